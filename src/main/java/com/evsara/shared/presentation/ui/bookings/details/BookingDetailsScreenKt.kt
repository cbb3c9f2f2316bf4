/*
 * Shows the details of one booking: a toolbar with a title and the facility name, a scrollable
 * body, and a bottom bar with the total and the actions. The body shows either the booking data or
 * a shimmer placeholder, depending on the state. The caller supplies every callback and every
 * enabled flag; the only state the screen keeps is the remembered facility name. Data flows from
 * BookingDetailsScreen into BookingDetailsDataLayout, which stacks BookingDetailsLayout above
 * CostLayout. The bottom bar goes through ActionsLayout, which picks its buttons from the user's
 * status in the booking.
 */
package com.evsara.shared.presentation.ui.bookings.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.booking.ui.BookingState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appButtonSizes
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.OutlinedButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.DetailsSectionLayout
import com.evsara.shared.presentation.ui.common.views.custom.TitleValueEntryLayout
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityScreenToolbarTitleLayout
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.vellevex.common.views.BookingCostLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.BookingDetailsInfoLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.MidaZoBookingPlayersSection
import com.evsara.shared.presentation.ui.vellevex.common.views.MidaZoDetailsAmenitiesLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.MidaZoDetailsInfoLayout

/**
 * Each state from BookingDetailsPreviewProvider is rendered with all three action flags false, so
 * the preview shows the buttons disabled, and every callback does nothing.
 */
@Preview
@Composable
private fun BookingDetailsPreview(
    @PreviewParameter(BookingDetailsPreviewProvider::class) viewState: BookingState
) {
    BookingDetailsScreen(
        viewState,
        isCancelEnabled = false,
        isShareEnabled = false,
        isLeaveEnabled = false,
        onAddBuddyClick = {},
        onPlayersClick = {},
        onContactClick = {},
        onTermsClick = {},
        onShareClick = {},
        onCancelClick = {},
        onLeaveBookingClick = {}
    )
}

/**
 * Switches on viewState twice, once for the body and once for the bottom bar. The three enabled
 * flags and the share, cancel and leave callbacks only reach ActionsLayout, while the other four
 * callbacks only reach the body.
 */
@Composable
fun BookingDetailsScreen(
    viewState: BookingState,
    isCancelEnabled: Boolean,
    isShareEnabled: Boolean,
    isLeaveEnabled: Boolean,
    onAddBuddyClick: () -> Unit,
    onPlayersClick: () -> Unit,
    onContactClick: () -> Unit,
    onTermsClick: () -> Unit,
    onShareClick: () -> Unit,
    onCancelClick: () -> Unit,
    onLeaveBookingClick: () -> Unit
) {
    // Keyed on viewState, so the name is looked up again only when a different state arrives. For
    // the Empty state it is null, and the toolbar title gets a null facility.
    val facilityItem = remember(viewState) {
        (viewState as? BookingState.BookingDetails)?.facilityName
    }
    // The toolbar title lambda ignores its argument, and the zero elevation keeps the toolbar
    // flat.
    DefaultScrollableToolbarScreen(
        toolbarTitle = { _ ->
            FacilityScreenToolbarTitleLayout(
                title = stringResource(R.string.BookingDetails_Title),
                facility = facilityItem
            )
        },
        toolbarElevation = 0.dp,
        titlePadding = MaterialTheme.sharedSpacing.extraLarge,
        contentPadding = PaddingValues(bottom = MaterialTheme.sharedSpacing.small),
        content = {
            when (val state = viewState) {
                is BookingState.BookingDetails -> {
                    // Receives the smart-cast BookingDetails, so the nested layouts can read its
                    // fields without casting again.
                    BookingDetailsDataLayout(
                        viewState = state,
                        onAddBuddyClick = onAddBuddyClick,
                        onPlayersClick = onPlayersClick,
                        onContactClick = onContactClick,
                        onTermsClick = onTermsClick
                    )
                }

                // While no details are available, shimmer blocks stand in for the sections so the
                // body is not blank.
                BookingState.Empty -> {
                    BookingDetailsLoadingLayout()
                }
            }
        },
        bottomContent = {
            when (val state = viewState) {
                is BookingState.BookingDetails -> {
                    // Gets only the cost string and the user status from the state; everything
                    // else comes from the screen's parameters.
                    ActionsLayout(
                        totalCost = state.totalCost,
                        isCancelEnabled = isCancelEnabled,
                        isShareEnabled = isShareEnabled,
                        isLeaveEnabled = isLeaveEnabled,
                        userStatus = state.userStatusState,
                        onShareClick = onShareClick,
                        onCancelClick = onCancelClick,
                        onLeaveClick = onLeaveBookingClick
                    )
                }

                else -> {
                    // The empty state has no bottom bar.
                }
            }
        },
    )
}

/**
 * Lays out a separator, the total row and then the actions chosen by user status. A holder of an
 * active booking gets Share and Cancel. A holder of an inactive booking gets no buttons, only the
 * total. A player gets a single Leave button, and only when isLeaveBookingVisible is true. The
 * enabled flags grey a button out but never hide it.
 */
@Composable
private fun ActionsLayout(
    totalCost: String,
    isCancelEnabled: Boolean,
    isShareEnabled: Boolean,
    isLeaveEnabled: Boolean,
    userStatus: BookingState.BookingDetails.UserStatus,
    onShareClick: () -> Unit,
    onCancelClick: () -> Unit,
    onLeaveClick: () -> Unit,
) {
    // Fills the full width and paints the app background colour behind the separator, the total
    // and the buttons.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.appColors.background)
    ) {
        HorizontalSeparatorLine()
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
        // The title and the total use the same title style, so the label and the amount read as
        // one line.
        TitleValueEntryLayout(
            modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
            title = stringResource(R.string.BookingDetails_TotalTitle),
            titleStyle = MaterialTheme.sharedTypography.titleStyle,
            value = totalCost,
            valueStyle = MaterialTheme.sharedTypography.titleStyle
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
        // Both UserStatus subtypes are handled; any case whose flag is false draws nothing below
        // the spacing after the total.
        when (userStatus) {
            is BookingState.BookingDetails.UserStatus.BookingHolder -> {
                if (userStatus.isBookingActive) {
                    // Only active booking have actions, otherwise we show the total amount only.
                    Row(
                        modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium)
                    ) {
                        // The weights split the row, minus the small spacer, in the ratio 1 to
                        // 1.35, so Share gets about 43% and Cancel about 57% of the remaining
                        // width.
                        TextButton(
                            modifier = Modifier.weight(1f),
                            onClick = onShareClick,
                            text = stringResource(R.string.BookingDetails_ShareBtn),
                            colors = MaterialTheme.appButtonColors.primary,
                            enabled = isShareEnabled
                        )
                        Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.small))
                        OutlinedButton(
                            modifier = Modifier.weight(1.35f),
                            onClick = onCancelClick,
                            text = stringResource(R.string.BookingDetails_CancelBookingBtn),
                            buttonStyle = MaterialTheme.appButtonColors.primary,
                            enabled = isCancelEnabled
                        )
                    }
                }
            }

            is BookingState.BookingDetails.UserStatus.Player -> {
                // Unlike the holder branch, this button spans the whole padded width because it is
                // the only action.
                if (userStatus.isLeaveBookingVisible) {
                    TextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.sharedSpacing.medium),
                        onClick = onLeaveClick,
                        text = stringResource(R.string.BookingDetails_LeaveBookingBtn),
                        colors = MaterialTheme.appButtonColors.primary,
                        enabled = isLeaveEnabled
                    )
                }
            }
        }
    }
}

/**
 * Stacks the booking information above the cost section with a large gap between them.
 * onTermsClick is handed to CostLayout, where it fires from the cancellation-policy title.
 */
@Composable
private fun BookingDetailsDataLayout(
    viewState: BookingState.BookingDetails,
    onAddBuddyClick: () -> Unit,
    onPlayersClick: () -> Unit,
    onContactClick: () -> Unit,
    onTermsClick: () -> Unit,
) {
    Column {
        BookingDetailsLayout(
            viewState = viewState,
            onAddBuddyClick = onAddBuddyClick,
            onPlayersClick = onPlayersClick,
            onContactClick = onContactClick,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
        CostLayout(viewState, onTermsClick)
    }
}

@Composable
private fun BookingDetailsLayout(
    viewState: BookingState.BookingDetails,
    onAddBuddyClick: () -> Unit,
    onPlayersClick: () -> Unit,
    onContactClick: () -> Unit,
) {
    Column {
        // The player count is passed twice to pluralStringResource: once to pick the plural form
        // and once as the format argument. For example, 1 selects the singular form and 4 the
        // plural form, each with the number filled in.
        BookingDetailsInfoLayout(
            modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
            dayOfWeek = viewState.dayOfWeek,
            date = viewState.date,
            numberOfPlayers = pluralStringResource(
                R.plurals.MidaZoCheckout_PlayersLabel,
                viewState.numberOfPlayers,
                viewState.numberOfPlayers
            ),
            time = viewState.time,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        // No horizontal padding is applied here, unlike the sections around it, so any inset is
        // left to the players section itself.
        MidaZoBookingPlayersSection(
            buddies = viewState.addedPlayers,
            onPlayersClick = onPlayersClick,
            onAddBuddyClick = onAddBuddyClick
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
        // The course section is always shown, even when amenities or add-ons are absent.
        DetailsSectionLayout(
            modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
            title = stringResource(R.string.MidaZoCheckout_CourseTitle)
        ) {
            MidaZoDetailsInfoLayout(courseName = viewState.courseName)
        }
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
        // The amenities section and its trailing spacer appear only together, so an empty list
        // leaves neither an empty header nor a doubled gap.
        if (viewState.amenities.isNotEmpty()) {
            DetailsSectionLayout(
                modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                title = stringResource(R.string.MidaZoCheckout_AmenitiesTitle),
            ) {
                MidaZoDetailsAmenitiesLayout(viewState.amenities)
            }
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
        }
        // Add-ons reuse the amenities layout under their own title and follow the same rule: the
        // section and its spacer are shown only when the list is non-empty.
        if (viewState.addOns.isNotEmpty()) {
            DetailsSectionLayout(
                modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                title = stringResource(R.string.BookingDetails_AddonsTitle),
            ) {
                MidaZoDetailsAmenitiesLayout(viewState.addOns)
            }
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
        }
        DetailsSectionLayout(
            modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
            title = stringResource(R.string.BookingDetails_HaveQuestionsTitle)
        ) {
            // The contact button is disabled while isContactBtnLoading is true, so taps during
            // that time do not call onContactClick.
            TextButton(
                onClick = onContactClick,
                text = stringResource(R.string.BookingDetails_ContactBtn),
                colors = MaterialTheme.appButtonColors.secondary,
                enabled = !viewState.isContactBtnLoading,
                size = MaterialTheme.appButtonSizes.small,
                contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.medium)
            )
        }
    }
}

/**
 * Five shimmer boxes of set heights and fractional widths sketch the sections while details are
 * missing. For example, 0.8f takes 80% of the width left after the medium horizontal padding. Each
 * box is followed by a small spacer except the last.
 */
@Composable
private fun BookingDetailsLoadingLayout() {
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.sharedSpacing.medium)
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(74.dp)
                .roundedShimmer()
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        Box(
            Modifier
                .fillMaxWidth(0.8f)
                .height(96.dp)
                .roundedShimmer()
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        Box(
            Modifier
                .fillMaxWidth(0.3f)
                .height(56.dp)
                .roundedShimmer()
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        Box(
            Modifier
                .fillMaxWidth(0.6f)
                .height(76.dp)
                .roundedShimmer()
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        Box(
            Modifier
                .fillMaxWidth(0.3f)
                .height(56.dp)
                .roundedShimmer()
        )
    }
}

/**
 * Emits its text and cost without a container of its own, so the two children rely on the
 * enclosing Column in BookingDetailsDataLayout to stack vertically. The title is clickable without
 * a ripple and calls onCancellationPolicyClick, which receives the screen's onTermsClick.
 */
@Composable
private fun CostLayout(
    viewState: BookingState.BookingDetails,
    onCancellationPolicyClick: () -> Unit
) {
    AutoSizeText(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.sharedSpacing.medium)
            .noRippleClickable { onCancellationPolicyClick() },
        text = stringResource(R.string.BookingDetails_CancellationPolicyTitle),
        color = MaterialTheme.appColors.accent,
        style = MaterialTheme.sharedTypography.subtitleStyle
    )
    Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
    // The cost breakdown is drawn from viewState.cost.
    BookingCostLayout(data = viewState.cost)
}
