/*
 * Renders a booking details screen from three view model flows: the details, a one-shot booking
 * event and an alert state. MidaZoDetailsScreen collects those flows and passes the details and a
 * loading flag to a stateless content layout. It then reacts to the current event by navigating,
 * showing a dialog or finishing. The content layout picks the data layout, shimmer placeholders or
 * nothing, depending on the MidaZoDetails subtype. Player-count taps and the confirm button call
 * back into the view model, so every visible change comes back through the collected flows.
 */
package com.evsara.shared.presentation.ui.vellevex.details

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.findActivity
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.common.views.dialogs.CustomMessageDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.custom.DetailsSectionLayout
import com.evsara.shared.presentation.ui.common.views.custom.TitleValueEntryLayout
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityScreenTitleLayout
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.vellevex.common.views.BulletListLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.MidaZoDetailsInfoLayout
import app.alert.state.AlertState
import booking2.BookingEvent
import booking2.MidaZoDetails

/**
 * The navigation callbacks come from the caller, and the view model defaults to injectViewModel(),
 * so tests and previews can pass their own.
 */
@Composable
fun MidaZoDetailsScreen(
    toCheckout: () -> Unit,
    toAddOnProducts: () -> Unit,
    finish: () -> Unit,
    viewModel: BaseMidaZoDetailsViewModel = injectViewModel()
) {
    // Each collectAsState subscription recomposes the screen when its flow emits, so details,
    // event and alert are always read together from the latest values.
    val details = viewModel.midaZoDetails.collectAsState().value
    val event = viewModel.event.collectAsState().value
    val alert = viewModel.alert.collectAsState().value
    // This is the hosting activity cast to AlertListener; if the activity does not implement it,
    // the value is null and any alert carried by a Close event is not shown.
    val alertListener = LocalContext.current.findActivity() as? AlertListener

    val onPlayerCountSelect = viewModel::onPlayerCountSelected
    // The confirm button only asks the view model to hold the booking; the outcome arrives later
    // as a new event value.
    val onBookingBtnClick = viewModel::holdMidaZo

    // The confirm button shows its loading state only while the event is BookingEvent.Confirm;
    // every other event, including null, gives false.
    MidaZoDetailsContentLayout(
        details = details,
        isLoading = event is BookingEvent.Confirm,
        onPlayerCountSelect = onPlayerCountSelect,
        onBookingBtnClick = onBookingBtnClick
    )

    // This block runs during composition, so a branch runs again on each recomposition for as long
    // as the event value stays the same; dialogs stay on screen until the view model replaces the
    // event.
    when (event) {
        BookingEvent.ToCheckout -> {
            toCheckout()
            // The navigation callback runs first and the event is acknowledged right after, so the
            // view model can move off ToCheckout.
            viewModel.onEventHandled()
        }

        BookingEvent.ToAddOnProducts -> {
            toAddOnProducts()
            viewModel.onEventHandled()
        }

        is BookingEvent.PriceChanged -> {
            // The changed amount is formatted into the description string. Accepting goes to
            // onPriceAccepted, while cancelling acknowledges the event and then leaves through
            // finish().
            MessageDialog(
                title = stringResource(R.string.MidaZoDetails_PriceChanged_Title),
                description = stringResource(
                    R.string.MidaZoDetails_PriceChanged_Description,
                    event.amount
                ),
                positiveButton = DialogButtonViewData(
                    title = stringResource(R.string.MidaZoDetails_PriceChanged_PositiveBtn),
                    onClick = viewModel::onPriceAccepted
                ),
                negativeButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = {
                        viewModel.onEventHandled()
                        finish()
                    }
                )
            )
        }

        is BookingEvent.MidaZoReplaced -> {
            // The description and the positive button label come from the event itself, and the
            // negative button shows a spinner while event.isNegativeLoading is true.
            CustomMessageDialog(
                title = stringResource(R.string.MidaZoDetails_TimeChanged_Title),
                content = {
                    AnnotatedText(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium),
                        text = event.description,
                        style = MaterialTheme.appTypography.body,
                        color = MaterialTheme.appColors.primary,
                        textAlign = TextAlign.Center,
                        fontWeights = listOf(FontWeight.Bold, FontWeight.Bold)
                    )
                },
                positiveButton = DialogButtonViewData(
                    title = event.positiveButton,
                    onClick = viewModel::onTimeChangeAccepted
                ),
                negativeButton = DialogButtonViewData(
                    title = stringResource(R.string.MidaZoDetails_TimeChanged_NegativeBtn),
                    onClick = viewModel::onTimeChangeRejected,
                    isLoading = event.isNegativeLoading
                )
            )
        }

        is BookingEvent.Close -> {
            // The alert is handed to the activity-level listener rather than composed here. A null
            // alertUI or a null listener skips straight to finish().
            event.alertUI?.let { alertUi ->
                alertListener?.showAlert(alertUi)
            }

            // Close is not acknowledged through onEventHandled, so finish() runs on every
            // composition that still sees this event.
            finish()
        }

        else -> Unit
    }

    (alert as? AlertState.Error)?.let {
        // Only AlertState.Error draws anything; dismissing it reports back through
        // onAlertDismissed.
        ErrorAlert(alertUI = it.alertUI) {
            viewModel.onAlertDismissed()
        }
    }
}

/**
 * The preview draws each provided MidaZoDetails value with isLoading false and no-op callbacks, so
 * no view model is needed.
 */
@Preview(showBackground = true)
@Composable
private fun MidaZoDetailsContentPreview(
    @PreviewParameter(MidaZoDetailsProvider::class) details: MidaZoDetails
) {
    MidaZoDetailsContentLayout(
        details = details,
        isLoading = false,
        onPlayerCountSelect = { },
        onBookingBtnClick = { }
    )
}

/**
 * This layout holds no state of its own: everything it shows comes from its arguments, and user
 * actions leave only through the two lambdas. The toolbar main title and the bottom confirm button
 * appear only for MidaZoDetailsData.
 */
@Composable
private fun MidaZoDetailsContentLayout(
    details: MidaZoDetails,
    isLoading: Boolean,
    onPlayerCountSelect: (Int) -> Unit,
    onBookingBtnClick: () -> Unit
) {
    // The horizontal padding is zero so that each section adds its own spacing.large padding,
    // while the shimmer placeholders and the separator line span the full width.
    DefaultScrollableToolbarScreen(
        toolbar = { _ ->
            FacilityScreenTitleLayout(
                title = stringResource(R.string.MidaZoDetails_Title),
                mainTitle = (details as? MidaZoDetails.MidaZoDetailsData)?.let { it.solriNo }
            )
        },
        horizontalPadding = 0.dp,
        contentSpacing = MaterialTheme.spacing.extraLarge,
        bottomContent = {
            if (details is MidaZoDetails.MidaZoDetailsData) {
                // The confirm button appears only once data is loaded, and isLoading swaps its
                // label for a progress state.
                TextButton(
                    text = stringResource(R.string.MidaZoDetails_ConfirmBtn),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.large),
                    onClick = onBookingBtnClick,
                    colors = MaterialTheme.buttonColors.primary,
                    isLoading = isLoading
                )
            }
        },
        content = {
            when (details) {
                is MidaZoDetails.MidaZoDetailsData -> {
                    MidaZoDetailsDataLayout(details = details, onPlayerCountSelect = onPlayerCountSelect)
                }

                // Empty is the pre-load state and shows shimmer placeholders; any other
                // MidaZoDetails type leaves the content area blank.
                MidaZoDetails.Empty -> {
                    MidaZoDetailsLoadingLayout()
                }

                else -> Unit
            }
        }
    )
}

/**
 * Four shimmer blocks mimic the data layout while details are Empty. Their widths are 100%, 80%,
 * 30% and 60% of the row, their heights are 74, 96, 56 and 76 dp, and medium spacing separates
 * them.
 */
@Composable
private fun MidaZoDetailsLoadingLayout() {
    Column {
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(74.dp).roundedShimmer()
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        Box(
            modifier = Modifier.fillMaxWidth(0.8f)
                .height(96.dp).roundedShimmer()
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        Box(
            modifier = Modifier.fillMaxWidth(0.3f)
                .height(56.dp).roundedShimmer()
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        Box(
            modifier = Modifier.fillMaxWidth(0.6f)
                .height(76.dp).roundedShimmer()
        )
    }
}

/**
 * The sections stack in a fixed order: the info boxes, the players section, then an optional
 * course, optional amenities and an optional note.
 */
@Composable
private fun MidaZoDetailsDataLayout(
    details: MidaZoDetails.MidaZoDetailsData,
    onPlayerCountSelect: (Int) -> Unit
) {
    Column {
        // The info layout's two boxes take midaZo/price and openSpots/description as title/value
        // pairs.
        MidaZoDetailsInfoLayout(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large),
            firstBoxTitle = details.midaZo,
            firstBoxValue = details.price,
            secondBoxTitle = details.openSpots,
            secondBoxValue = details.description
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // Players Section
        DetailsSectionLayout(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large),
            title = stringResource(R.string.MidaZoDetails_PlayersTitle)
        ) {
            // The selected count is read back from details, so a tap only shows as selected after
            // the view model emits updated details.
            PlayerCountLayout(
                options = details.playerCountOptions,
                selectedPlayerCount = details.selectedPlayersCount,
                onClick = onPlayerCountSelect,
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // Course Section
        if (details.course.isNotBlank()) {
            // The trailing Spacer sits inside this if, so a blank course leaves no extra gap
            // before the amenities.
            DetailsSectionLayout(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large),
                title = stringResource(R.string.MidaZoDetails_CourseTitle)
            ) {
                Text(
                    text = details.course,
                    color = MaterialTheme.appColors.textPrimary,
                    style = MaterialTheme.appTypography.body
                )
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        }

        // Amenities Section
        if (details.amenities.isNotEmpty()) {
            DetailsSectionLayout(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large),
                title = stringResource(R.string.MidaZoDetails_AmenitiesTitle)
            ) {
                // The amenities section carries no trailing Spacer, so the note section's own
                // small top spacing follows it directly.
                BulletListLayout(details.amenities)
            }
        }

        // The note section is drawn only when note is non-null; it is set off by a separator line,
        // with small spacing above it and large spacing below.
        details.note?.let { checkoutNote ->
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

            HorizontalSeparatorLine()

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

            TitleValueEntryLayout(
                modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.large),
                title = checkoutNote.title,
                value = checkoutNote.value,
            )
        }
    }
}

/**
 * The layout draws one 60 dp tile per option in a horizontally scrollable row. A tile counts as
 * selected when its option equals selectedPlayerCount, so a null count highlights nothing and
 * duplicate options are highlighted together. For example, with options [1, 2, 3, 4] and a
 * selected count of 2, the second tile gets a primary background with tertiary text and the rest
 * get a secondary background with primary text.
 */
@Composable
private fun PlayerCountLayout(
    options: List<Int>,
    selectedPlayerCount: Int?,
    onClick: (Int) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
        options.forEach { option ->
            val selected = selectedPlayerCount == option
            val bg = if (selected) MaterialTheme.appColors.primary else MaterialTheme.appColors.secondary
            val fg = if (selected) MaterialTheme.appColors.tertiary else MaterialTheme.appColors.primary

            Box(
                modifier = Modifier
                    .size(60.dp)
                    .background(bg, RoundedCornerShape(MaterialTheme.appShapes.cornerRadius))
                    .noRippleClickable {
                        // The callback receives the option value, not its index in the list.
                        onClick.invoke(option)
                    },
                contentAlignment = Alignment.Center
            ) {
                AutoSizeText(
                    text = option.toString(),
                    color = fg,
                    style = MaterialTheme.appTypography.headline
                )
            }

            // A Spacer follows every tile, including the last one, so the scrollable row ends with
            // an extraLarge gap.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.extraLarge))
        }
    }
}
