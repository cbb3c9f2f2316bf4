/*
 * Renders the profile tab and turns its taps into navigation or view-model calls. ProfileScreen
 * collects three flows from the view model (view state, a pending one-shot action and an alert
 * event) and passes the state to the stateless ProfileScreenContent, along with callbacks that
 * either go straight to a navigator or notify the view model. It then reacts to the current action
 * by showing a dialog, an invite screen or a loading overlay, or by navigating. Navigations and
 * dismissals call acknowledgeEvent. The preview feeds sample states through the same content
 * function.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyScreen
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.views.BottomTabScreen
import com.evsara.golfapp.presentation.ui.commons.views.account.AccountValidationRequiredLayout
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.buddies.profile.ProfileBuddiesLayout
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.theme.LoadingBackground
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.common.views.custom.menu.MenuItemLayout
import com.evsara.shared.presentation.ui.common.views.screens.FullScreenLoading
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.profile.views.ContactDialog
import com.evsara.shared.presentation.ui.profile.views.InviteBuddyWidgetLayout
import com.evsara.shared.presentation.ui.profile.views.ProfileHeaderLayout
import com.evsara.shared.presentation.ui.yards.common.views.YardsBalanceLayout
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty.StoreProperties.OpenLocation.OpenLocationType
import app.models.member.EntryType
import profile.ProfileAction
import profile.ProfileMenuItem
import profile.ProfileViewState
import analytics.EventParam

@Composable
fun ProfileScreen(
    navigator: ProfileNavigator,
    commonNavigator: Navigator,
    viewModel: ProfileViewModel = injectViewModel()
) {
    // Each collectAsState subscription makes this composable recompose whenever its flow emits,
    // and .value reads the latest snapshot. The action and alert values below are therefore
    // re-evaluated on every emission.
    val state = viewModel.state.collectAsState().value
    val action = viewModel.actions.collectAsState().value
    val alertState = viewModel.events.collectAsState().value

    // Some callbacks go straight to a navigator, while others log an analytics event through the
    // view model first and then navigate. The two invite entry points differ only in the source
    // they report: PROFILE here for the buddies section and PROFILE_WIDGET for the bottom widget.
    ProfileScreenContent(
        state = state,
        onEditProfile = navigator::toEditProfile,
        onYardsClick = {
            viewModel.trackEvent(AnalyticsEvent.YardsEvents.OpenStore(OpenLocationType.PROFILE))
            commonNavigator.toYardsStore()
        },
        onYardsInfoClick = {
            viewModel.trackEvent(AnalyticsEvent.YardsEvents.OpenHowToEarn(OpenLocationType.PROFILE))
            commonNavigator.toYardsInfo()
        },
        onValidateAccount = commonNavigator::toValidateAccount,
        onBuddyList = navigator::toBuddyList,
        onInviteBuddy = {
            viewModel.onInviteBuddyClick(EventParam.Navigation.Source.PROFILE)
        },
        onBuddySelected = viewModel::onBuddyClick,
        onMenuItemClick = {
            when(it) {
                ProfileMenuItem.AccountItem -> {
                    navigator.toAccount()
                }
                ProfileMenuItem.BookingsItem -> {
                    navigator.toBookings()
                }
                ProfileMenuItem.ContactUsItem -> {
                    // Contact us is the only menu item sent to the view model rather than directly
                    // to a navigator. Anything it leads to on screen arrives later as an action
                    // handled in the when block below.
                    viewModel.onContactUsClick()
                }
                ProfileMenuItem.GiveawaysItem -> {
                    navigator.toGiveaways()
                }
                ProfileMenuItem.MembershipItem -> {
                    navigator.toMembership()
                }
                ProfileMenuItem.RewardsItem -> {
                    navigator.toRewards()
                }
                ProfileMenuItem.ScoresItem -> {
                    navigator.toScores()
                }
                ProfileMenuItem.SettingsItem -> {
                    navigator.toSettings()
                }
            }
        },
        onInviteBuddyClick = {
            viewModel.onInviteBuddyClick(EventParam.Navigation.Source.PROFILE_WIDGET)
        }
    )

    // The action is a single pending value. Composable branches stay on screen for as long as the
    // action stays current. Navigation branches run their call during composition, so they would
    // repeat on each recomposition while the action stays unchanged, and each one is followed at
    // once by acknowledgeEvent.
    when (val value = action) {
        is ProfileAction.ShowContactUsDialog -> {
            // Arguments are positional, so their order is significant: chat availability, then the
            // course contact handler, the application contact handler, the facility handler and
            // finally dismissal.
            ContactDialog(
                value.isChatAvailable,
                {
                    commonNavigator.toContact(EntryType.COURSE)
                    viewModel.acknowledgeEvent()
                },
                {
                    commonNavigator.toContact(EntryType.APPLICATION)
                    viewModel.acknowledgeEvent()
                },
                viewModel::onContactFacilityClick,
                viewModel::acknowledgeEvent
            )
        }

        is ProfileAction.InviteBuddy -> {
            // The invite screen stays composed until its onDismiss acknowledges the action.
            InviteBuddyScreen(
                source = value.openLocation,
                onDismiss = {
                    viewModel.acknowledgeEvent()
                }
            )
        }

        is ProfileAction.BuddyDetails -> {
            // The buddy guid carried by the action is passed through unchanged to the buddy
            // profile route.
            navigator.toBuddyProfile(value.guid)
            viewModel.acknowledgeEvent()
        }

        is ProfileAction.ToChat -> {
            commonNavigator.navigateToChannel(value.channelId)
            viewModel.acknowledgeEvent()
        }

        // Back opens the contact entry with EntryType.COURSE, the same target as the dialog's
        // course option.
        ProfileAction.Back -> {
            commonNavigator.toContact(EntryType.COURSE)
            viewModel.acknowledgeEvent()
        }

        // Refresh draws a full-screen loader over the content and does not acknowledge. The
        // overlay therefore remains until the view model emits a different action.
        ProfileAction.Refresh -> {
            FullScreenLoading(LoadingBackground)
        }

        else -> {}
    }

    // The alert is checked independently of the action, so an error alert can appear on top of a
    // dialog or loader. Only the Error variant of AlertState produces UI here.
    if (alertState is AlertState.Error) {
        ErrorAlert(alertUI = alertState.alertUI)
    }
}

/**
 * Stateless layout: every value comes from state and every interaction leaves through a callback,
 * which lets the preview render it with no view model. Optional sections collapse entirely when
 * their state field is null.
 */
@Composable
private fun ProfileScreenContent(
    state: ProfileViewState,
    onEditProfile: () -> Unit,
    onYardsClick: () -> Unit,
    onYardsInfoClick: () -> Unit,
    onValidateAccount: () -> Unit,
    onBuddyList: () -> Unit,
    onInviteBuddy: () -> Unit,
    onBuddySelected: (Int) -> Unit,
    onMenuItemClick: (ProfileMenuItem) -> Unit,
    onInviteBuddyClick: () -> Unit
) {
    BottomTabScreen {
        // Because statusBarsPadding and the vertical padding come after verticalScroll in the
        // chain, they apply to the scrolled content. As a result, the top inset scrolls away with
        // the content instead of staying fixed.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .statusBarsPadding()
                .padding(vertical = MaterialTheme.spacing.extraLarge)
        ) {

            // The whole header, including its horizontal padding, is the tap target for editing
            // the profile, and it shows no ripple.
            ProfileHeaderLayout(
                modifier =
                Modifier
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .noRippleClickable { onEditProfile() },
                title = state.name,
                initials = state.initials,
                profilePictureUrl = state.profilePictureUrl
            )

            // The spacer sits inside the let block, so a null yardsBalance removes both the gap
            // and the balance card and leaves no empty space.
            state.yardsBalance?.let {
                Spacer(
                    modifier =
                    Modifier
                        .height(MaterialTheme.spacing.medium)
                )
                YardsBalanceLayout(
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.regular),
                    balance = it,
                    onViewStoreClick = onYardsClick,
                    onEarnClick = onYardsInfoClick
                )
            }

            Spacer(
                modifier =
                Modifier
                    .height(MaterialTheme.spacing.large)
            )

            // While the account needs validation, the buddies section is replaced by a title plus
            // a prompt whose button leads to account validation.
            if (state.requiresValidation) {
                Column(
                    modifier =
                    Modifier
                        .padding(horizontal = MaterialTheme.spacing.regular)
                ) {
                    AutoSizeText(
                        text = stringResource(R.string.Profile_Buddies_NoCountTitle),
                        color = MaterialTheme.appColors.textPrimary,
                        style = MaterialTheme.appTypography.sectionTitle
                    )
                    Spacer(
                        modifier =
                        Modifier
                            .height(MaterialTheme.spacing.regular)
                    )
                    AccountValidationRequiredLayout(onValidateClick = onValidateAccount)
                }
            } else {
                // The arguments are positional: buddy data, then the list, invite and selection
                // callbacks. onBuddySelected receives an Int, which ProfileScreen hands to
                // viewModel.onBuddyClick.
                ProfileBuddiesLayout(
                    state.buddiesViewData,
                    onBuddyList,
                    onInviteBuddy,
                    onBuddySelected
                )
            }

            Spacer(
                modifier =
                Modifier
                    .height(MaterialTheme.spacing.large)
            )

            Column(
                modifier =
                Modifier
                    .padding(horizontal = MaterialTheme.spacing.regular)
            ) {
                // Items are drawn in the order of state.menuItems, so the view model controls both
                // which entries appear and their order. Each click passes its own ProfileMenuItem
                // back, and ProfileScreen maps it to a destination.
                state.menuItems.forEach {
                    MenuItemLayout(
                        title = it.titleRes,
                        icon = it.iconRes,
                    ) {
                        onMenuItemClick(it)
                    }
                }
            }

            Spacer(
                modifier =
                Modifier
                    .height(MaterialTheme.spacing.regular)
            )

            // The invite widget appears only when a yards amount is present. Its amount is
            // displayed as given and is not computed here.
            state.inviteBuddyYardsAmount?.let {
                InviteBuddyWidgetLayout(
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.regular),
                    yardsAmount = it,
                    onActionClicked = onInviteBuddyClick
                )
            }
        }
    }
}

/**
 * ProfilePreviewProvider supplies the states, and a separate preview is rendered for each one. All
 * callbacks are no-ops.
 */
@Preview(showBackground = true)
@Composable
private fun ProfileScreenContentPreview(@PreviewParameter(ProfilePreviewProvider::class) state: ProfileViewState)
{
    ProfileScreenContent(state,
        onEditProfile = {},
        onYardsClick = {},
        onYardsInfoClick = {},
        onValidateAccount = {},
        onBuddyList = {},
        onInviteBuddy = {},
        onBuddySelected = {},
        onMenuItemClick = {},
        onInviteBuddyClick = {})
}
