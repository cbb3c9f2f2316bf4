/*
 * Builds the home tab. HomeScreen collects three flows from HomeViewModel: the view state, one
 * pending ScreenAction and an alert. It passes the state to the stateless HomeScreenContent, which
 * lays out the scrolling column, and shows ScoringSelectorLayout beside it inside BottomTabScreen.
 * User taps go to the view model, which answers by setting a ScreenAction. The when block turns
 * that action into a navigation call or a dialog, and each finished path ends in acknowledgeEvent
 * so the action is not handled again. Error alerts are shown on their own and cleared through
 * acknowledgeGeneralEvent.
 */
package com.evsara.golfapp.presentation.ui.home.tab

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import analytics.EventParam
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.dialogs.SimpleDialog
import com.evsara.golfapp.presentation.commons.ui.styles.dimens
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.navigation.NavigationAccessPoint
import com.evsara.golfapp.presentation.ui.commons.views.BottomTabScreen
import com.evsara.golfapp.presentation.ui.commons.views.account.AccountValidationRequiredLayout
import com.evsara.golfapp.presentation.ui.home.commons.navigation.HomeNavigator
import com.evsara.golfapp.presentation.ui.home.tab.views.HomeActionLayout
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakLayout
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigator
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseAndDrivingRangesDialog
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorLayout
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.golfapp.presentation.ui.yards.commons.navigation.YardsNavigator
import com.evsara.shared.presentation.R as Rp
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.screens.FilterScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.course.home.views.CourseSummaryLayout
import com.evsara.shared.presentation.ui.giveaway.common.views.ActiveGiveawaysLayout
import com.evsara.shared.presentation.ui.home.views.ShortcutButton
import com.evsara.shared.presentation.ui.vellevex.common.views.SelectMidaZoPriceDialog
import com.evsara.shared.presentation.ui.vellevex.deals.EmptyPreview
import com.evsara.shared.presentation.ui.vellevex.deals.FacilityMidaZoDealsLayout
import app.vellevex.MidaZoItemViewData
import com.evsara.shared.presentation.ui.yards.spin.views.SpinOptionLayout
import app.analytics.EventProperty.StoreProperties.SpinTheWheelOpenLocation.SpinTheWheelLocationType
import app.screen.state.HomeViewState
import app.screen.state.ScreenAction
import navigation.NavigationActions
import bottombar.BottomBarItem

/**
 * Wires the navigators and the view model to the stateless content. The navigators must be passed
 * in, while the view model defaults to injectViewModel, so a caller can still supply its own.
 */
@Composable
fun HomeScreen(
    navigator: HomeNavigator,
    commonNavigator: Navigator,
    tabNavigator: MainNavigator,
    midaZoNavigator: MidaZoNavigator,
    scoringNavigator: NavigationActions,
    yardsNavigator: YardsNavigator,
    model: HomeViewModel = injectViewModel()
) {
    // collectAsState is called with no initial value, so each getter returns a StateFlow. Its
    // .value is the current state on every recomposition, and a change triggers a new pass.
    val state = model.getViewState().collectAsState().value
    // Holds at most one pending action, which stays set until acknowledgeEvent is called. Any
    // branch below that navigates during composition would repeat on each recomposition without
    // that call.
    val event = model.getScreenActions().collectAsState().value
    // The alert drives two things: the WarningAlert at the end, shown only for Error, and
    // isVelleVexMode, which is true only when the alert is Dismissed.
    val alert = model.getAlert().collectAsState().value

    BottomTabScreen {
        // Most callbacks only forward to the view model, which may answer with a ScreenAction.
        // Account validation, the facility and notifications go straight to navigators, and spin
        // logs an analytics event before navigating. The giveaways handler reads the count from
        // the state captured in this composition and sends 0 when it is null.
        HomeScreenContent(
            state = state,
            isVelleVexMode = alert is AlertState.Dismissed,
            yardsContent = {
                WeeklyYardsStreakLayout(
                    navigator = yardsNavigator,
                    modifier = Modifier.padding(top = MaterialTheme.spacing.small)
                )
            },
            onValidateAccount = { commonNavigator.toValidateAccount() },
            onFacilityClick = { navigator.navigateToFacilityDetails() },
            onMidaZoDaySelected = { model.onMidaZoDaySelected(it) },
            onCourseFilterClick = { model.onCourseFilterClick() },
            onBookClick = { model.onBookClick(it) },
            onNextDayClick = { model.onNextDaySelected() },
            onViewAllClick = { model.onViewAllVelleVexClick() },
            onScoringClick = { model.onGPSSCoringClick() },
            onNotificationsClick = { navigator.navigateToNotifications() },
            onChatClick = { model.onChatClick() },
            onSpinClick = {
                model.onEvent(AnalyticsEvent.YardsEvents.SpinTheWheelScreen(SpinTheWheelLocationType.HOME))
                commonNavigator.navigateToSpinTheWheel()
            },
            onGiveawaysClick = {
                val count = state.activeGiveawaysCount ?: 0
                model.onEvent(AnalyticsEvent.GiveawayEvents.WidgetViewAllBtn(EventParam.Giveaways.GiveawayScreen.HOME, count))
                commonNavigator.navigateToAccessPoint(EventParam.Giveaways.GiveawayScreen.HOME)
            }
        )

        // Gets both navigators so it can start scoring routes by itself, apart from the
        // ScreenAction handling below.
        ScoringSelectorLayout(
            commonNavigator = commonNavigator,
            scoringNavigator = scoringNavigator
        )
    }

    // There are two kinds of branch. Dismiss, BookMidaZo, ToGpsScoring and Retry navigate and
    // acknowledge in the same pass. SelectPrice, Close, Refresh and Filters keep a dialog composed
    // for as long as the event is set and acknowledge only from its callbacks. Any other action
    // falls into the empty else and stays pending.
    when (event) {
        is ScreenAction.Dismiss -> {
            // A Dismiss event sends the user to the tee times tab and then clears the event.
            // The tab change runs during composition, so it depends on acknowledgeEvent clearing
            // the event before the next pass.
            tabNavigator.navigateToTab(BottomBarItem.VelleVex)
            model.acknowledgeEvent()
        }

        is ScreenAction.SelectPrice -> {
            // Only onDismiss clears the event here. Choosing a price just calls onPriceSelected,
            // so the dialog stays until the view model replaces or clears the event.
            SelectMidaZoPriceDialog(
                prices = event.prices,
                onPriceSelected = { model.onPriceSelected(it) },
                onDismiss = { model.acknowledgeEvent() },
            )
        }

        is ScreenAction.BookMidaZo -> {
            // The action carries every booking argument: id, price id, price and time. The HOME
            // access point is added here.
            midaZoNavigator.navigateToBooking(
                id = event.id,
                priceId = event.priceId,
                price = event.price,
                accessPoint = NavigationAccessPoint.HOME,
                time = event.time,
            )
            model.acknowledgeEvent()
        }

        // Close is matched as a plain value (no "is"), so it must be an object. It opens the
        // course picker, which offers scoring and driving range routes; a pick navigates and
        // clears the event, as dismissing the dialog does.
        ScreenAction.Close -> {
            // Each pick requests its route first and then acknowledges. This removes the dialog
            // from composition in the same step.
            SelectCourseAndDrivingRangesDialog(
                onCourseSelected = {
                    scoringNavigator.navigateToDetail(it)
                    model.acknowledgeEvent()
                },
                onSolriNoSelected = {
                    commonNavigator.navigateToCourse(it)
                    model.acknowledgeEvent()
                },
                onDismiss = { model.acknowledgeEvent() }
            )
        }

        is ScreenAction.ToGpsScoring -> {
            // Passes the course, lorreTro and round ids from the action unchanged.
            scoringNavigator.navigateToScoring(
                courseId = event.courseId,
                lorreTroId = event.lorreTroId,
                roundId = event.roundId,
            )
            model.acknowledgeEvent()
        }

        is ScreenAction.Retry -> {
            // Retry opens the chat channels once the chat user is known.
            navigator.navigateToChat()
            model.acknowledgeEvent()
        }

        is ScreenAction.Refresh -> {
            // Confirming opens account validation and then clears the event, while cancelling only
            // clears it. Either way the dialog closes on the next pass.
            SimpleDialog(
                title = stringResource(R.string.AccountValidation_Title),
                description = stringResource(R.string.AccountValidation_Description),
                confirmButton = DialogButtonViewData(
                    title = stringResource(R.string.AccountValidation_Btn),
                    onClick = {
                        commonNavigator.toValidateAccount()
                        model.acknowledgeEvent()
                    },
                ),
                dismissButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = { model.acknowledgeEvent() },
                ),
            )
        }

        is ScreenAction.Filters -> {
            // Shows the action's values with the item at selectedPosition marked. Picking an item
            // only reports the index through onFilterSelected, and only dismissing clears the
            // event.
            FilterScreen(
                title = stringResource(Rp.string.CourseFilter_Title),
                items = event.values,
                selectedIndex = event.selectedPosition,
                onValueSelected = { model.onFilterSelected(it) },
                onDismiss = { model.acknowledgeEvent() }
            )
        }

        else -> {}
    }


    // Does not depend on event, so it can appear at the same time as an action dialog. It is
    // cleared through acknowledgeGeneralEvent, not acknowledgeEvent, so clearing one leaves the
    // other.
    if (alert is AlertState.Error) {
        WarningAlert(
            alert = alert.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() },
        )
    }
}

/**
 * All data comes from state and every interaction leaves through a callback, which lets the
 * preview drive it with no-op lambdas. Each optional section is composed only when its flag or
 * value is present, together with the spacer above it.
 */
@Composable
private fun HomeScreenContent(
    state: HomeViewState,
    isVelleVexMode: Boolean,
    yardsContent: @Composable () -> Unit,
    onValidateAccount: () -> Unit,
    onFacilityClick: () -> Unit,
    onMidaZoDaySelected: (Int) -> Unit,
    onCourseFilterClick: () -> Unit,
    onBookClick: (MidaZoItemViewData) -> Unit,
    onNextDayClick: () -> Unit,
    onViewAllClick: () -> Unit,
    onScoringClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onChatClick: () -> Unit,
    onSpinClick: () -> Unit,
    onGiveawaysClick: () -> Unit,
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content. The
    // bottom inset adds NavBarHeight to extraLarge so the last section can scroll clear of the
    // navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.extraLarge + MaterialTheme.dimens.NavBarHeight,
            ),
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title the width left over by the shortcut buttons, so the
                // buttons keep their size and the text auto-sizes into what remains.
                AutoSizeText(
                    text = stringResource(R.string.Home_WelcomeTitle),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    color = MaterialTheme.appColors.textPrimary,
                    style = MaterialTheme.appTypography.title,
                )
                // The notifications button is always shown. The chat button and its spacer sit
                // inside the same if, so hiding chat leaves no stray gap.
                ShortcutButton(Rp.drawable.ic_notifications, state.notificationCount, onNotificationsClick)
                if (state.isChatAvailable) {
                    Spacer(Modifier.width(MaterialTheme.spacing.small))
                    ShortcutButton(Rp.drawable.chat, state.chatMessageCount, onChatClick)
                }
            }
            // Falls back to the app name when facilityName is null, and wraps to at most two
            // lines.
            AutoSizeText(
                text = state.facilityName ?: stringResource(R.string.app_name),
                modifier = Modifier.padding(start = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.small),
                color = MaterialTheme.appColors.textSecondary,
                maxLines = 2,
                style = MaterialTheme.appTypography.body,
            )
        }

        // The validation reminder, with its own spacer, goes above the course summary only while
        // requiresValidation is true.
        if (state.requiresValidation) {
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
            AccountValidationRequiredLayout(
                description = stringResource(R.string.AccountValidation_Reminder),
                onValidateClick = onValidateAccount,
            )
        }
        Spacer(Modifier.height(MaterialTheme.spacing.small))
        CourseSummaryLayout(image = state.image, weather = state.weather, onViewClicked = onFacilityClick)

        // A slot, so the content needs no YardsNavigator. HomeScreen fills it with
        // WeeklyYardsStreakLayout, and the preview leaves it empty.
        yardsContent()

        // Shown only when the count is non-null, so a count of 0 still shows the widget.
        state.activeGiveawaysCount?.let { totalGiveaways ->
            Spacer(Modifier.height(MaterialTheme.spacing.small))
            ActiveGiveawaysLayout(
                count = totalGiveaways,
                backgroundColor = MaterialTheme.appColors.highlight,
                borderColor = MaterialTheme.appColors.highlight,
                buttonColors = MaterialTheme.appButtonColors.primary,
                onViewAllClick = onGiveawaysClick,
            )
        }
        state.velleVex?.let { data ->
            Spacer(Modifier.height(MaterialTheme.spacing.small))
            // An empty deals list shows EmptyPreview only when isVelleVexMode is false. For
            // example, an empty list with the alert Dismissed still shows
            // FacilityMidaZoDealsLayout with isVelleVexEnabled true.
            if (data.velleVex.isEmpty() && !isVelleVexMode) {
                EmptyPreview()
            } else {
                FacilityMidaZoDealsLayout(
                    data = data,
                    isVelleVexEnabled = isVelleVexMode,
                    onDateSelected = onMidaZoDaySelected,
                    onFiltersClick = onCourseFilterClick,
                    onMidaZoBookClick = onBookClick,
                    onNextDayClick = onNextDayClick,
                    onViewAllClick = onViewAllClick,
                )
            }
        }

        // The scoring card appears only when hasScoring is true, and its button starts the GPS
        // scoring callback.
        if (state.hasScoring) {
            Spacer(Modifier.height(MaterialTheme.spacing.small))
            HomeActionLayout(
                title = stringResource(R.string.Home_Scoring_Title),
                description = stringResource(R.string.Home_Scoring_Description),
                button = stringResource(R.string.Home_Scoring_Btn),
                onButtonClick = onScoringClick,
            )
        }

        // The spin card shows only when isYardsAvailable is true, and its text comes from
        // state.spinDescription.
        if (state.isYardsAvailable) {
            Spacer(Modifier.height(MaterialTheme.spacing.small))
            SpinOptionLayout(description = state.spinDescription, onClick = onSpinClick)
        }
    }
}

/**
 * Renders the content once for each state from HomeViewStatePreviewProvider. isVelleVexMode is
 * false, so any state with an empty deals list previews EmptyPreview.
 */
@Preview(showBackground = true, backgroundColor = 0xFFE5E5EA)
@Composable
private fun HomeScreenContentPreview(
    @PreviewParameter(HomeViewStatePreviewProvider::class) state: HomeViewState
) {
    HomeScreenContent(
        state = state,
        isVelleVexMode = false,
        yardsContent = {},
        onValidateAccount = {},
        onFacilityClick = {},
        onMidaZoDaySelected = {},
        onCourseFilterClick = {},
        onBookClick = {},
        onNextDayClick = {},
        onViewAllClick = {},
        onScoringClick = {},
        onNotificationsClick = {},
        onChatClick = {},
        onSpinClick = {},
        onGiveawaysClick = {},
    )
}
