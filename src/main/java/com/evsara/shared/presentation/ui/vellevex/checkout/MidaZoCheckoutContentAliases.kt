/*
 * Wraps shared checkout composables and view data under the names the checkout content uses, so
 * that content can call them with its own parameter names. The shared composables are imported
 * with a Shared prefix because the wrappers here reuse their names; without those aliases, each
 * wrapper would resolve to itself. Every wrapper only renames arguments, with two exceptions: the
 * keyboard handler builds its padding from the theme spacing, and the details layout reorders
 * values between its two boxes. None of the wrappers adds state.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.booking.ui2.MidaZoBookingPlayersViewData
import app.booking.ui2.MidaZoCheckoutPolicyViewData
import app.booking.ui2.MidaZoCheckoutReservationViewData
import app.booking2.BookingCostViewData
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import promo.viewdata.PromoCodeSectionViewData
import com.evsara.shared.presentation.ui.common.utils.BottomContentKeyboardPaddingHandler as SharedBottomContentKeyboardPaddingHandler
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton as SharedTextButton
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityScreenToolbarTitleLayout as SharedFacilityScreenToolbarTitleLayout
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.section.PromoCodeSectionLayout as SharedPromoCodeSectionLayout
import com.evsara.shared.presentation.ui.vellevex.checkout.views.CheckoutPolicyLayout as SharedCheckoutPolicyLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.BookingCostLayout as SharedBookingCostLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.MidaZoBookingPlayersSection as SharedMidaZoBookingPlayersSection
import com.evsara.shared.presentation.ui.vellevex.common.views.MidaZoDetailsInfoLayout as SharedMidaZoDetailsInfoLayout

/** The day of the week, shown as the first box's title above the date. */
internal val MidaZoCheckoutReservationViewData.playersNote: String get() = dayOfWeek

/** Toolbar title with the facility under it when [subtitle] is given. */
@Composable
internal fun FacilityScreenToolbarTitleLayout(title: String, subtitle: FacilityNameViewData?) =
    SharedFacilityScreenToolbarTitleLayout(title = title, facility = subtitle)

/** The bottom bar lifted above the keyboard, with [bottomPadding] under it. */
@Composable
internal fun BottomContentKeyboardPaddingHandler(bottomPadding: Dp, content: @Composable BoxScope.() -> Unit) =
    SharedBottomContentKeyboardPaddingHandler(
        paddingValues = PaddingValues(
            start = MaterialTheme.getSharedSpacing().defaultPadding,
            end = MaterialTheme.getSharedSpacing().defaultPadding,
            bottom = bottomPadding,
        ),
        content = content,
    )

/** Day and date in the first box, the players label and the time in the second. */
@Composable
internal fun MidaZoDetailsInfoLayout(
    modifier: Modifier = Modifier,
    reservationDate: String,
    reservationTime: String,
    reservationPlayers: String,
    reservationNotes: String,
) = SharedMidaZoDetailsInfoLayout(
    modifier = modifier,
    firstBoxTitle = reservationNotes,
    firstBoxValue = reservationDate,
    secondBoxTitle = reservationPlayers,
    secondBoxValue = reservationTime,
)

/**
 * playersInfo is handed over as buddies; both click callbacks pass through untouched.
 */
@Composable
internal fun MidaZoBookingPlayersSection(
    playersInfo: MidaZoBookingPlayersViewData,
    onPlayersClick: () -> Unit,
    onAddBuddyClick: () -> Unit,
) = SharedMidaZoBookingPlayersSection(buddies = playersInfo, onPlayersClick = onPlayersClick, onAddBuddyClick = onAddBuddyClick)

/**
 * The remove callback receives the id of the code to remove. Arguments are matched by name, so
 * their order here does not need to follow the shared layout.
 */
@Composable
internal fun PromoCodeSectionLayout(
    modifier: Modifier = Modifier,
    promoCodeSectionState: PromoCodeSectionViewData,
    onAddPromoCodeClick: () -> Unit,
    onBrowsePromoCodesClick: () -> Unit,
    onRemovePromoCodeClick: (Int) -> Unit,
) = SharedPromoCodeSectionLayout(
    modifier = modifier,
    data = promoCodeSectionState,
    onAddClick = onAddPromoCodeClick,
    onRemoveClick = onRemovePromoCodeClick,
    onBrowseClick = onBrowsePromoCodesClick,
)

/**
 * onPolicyCheckChange becomes onCheckedChange and receives the new checkbox value.
 */
@Composable
internal fun CheckoutPolicyLayout(
    modifier: Modifier = Modifier,
    policyState: MidaZoCheckoutPolicyViewData,
    onPolicyCheckChange: (Boolean) -> Unit,
    onTermsClick: () -> Unit,
) = SharedCheckoutPolicyLayout(modifier = modifier, data = policyState, onCheckedChange = onPolicyCheckChange, onTermsClick = onTermsClick)

/**
 * Passes state as data with no modifier, so the cost layout uses its own defaults.
 */
@Composable
internal fun BookingCostLayout(state: BookingCostViewData) = SharedBookingCostLayout(data = state)

/**
 * type chooses the button colours. enabled defaults to true and isLoading to false, so a plain
 * call gives an active button with no spinner.
 */
@Composable
internal fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonColors.Colors,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) = SharedTextButton(modifier = modifier, text = text, colors = type, enabled = enabled, isLoading = isLoading, onClick = onClick)
