/*
 * Draws the booking checkout screen from a CheckoutState. It shows a toolbar with the title and
 * facility name, a scrolling body and a fixed footer. The body holds reservation details, optional
 * players, rewards, promo-code and payment sections, the policy checkbox and the cost breakdown.
 * The footer holds the total and the confirm button. Data flows one way: the caller passes the
 * state and the callbacks, MidaZoCheckoutScreen hands them to MidaZoCheckoutData and
 * BottomContentLayout, and every user action goes back out through a callback. Only the
 * CheckoutData case fills the body and footer. One scroll state is shared between the toolbar
 * screen and the body, and a local flag lets CSC focus scroll the body to its end.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.ScrimColor
import com.evsara.shared.presentation.ui.common.utils.BottomContentKeyboardPaddingHandler
import com.evsara.shared.presentation.ui.common.utils.ScrollToBottomHandler
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.DetailsSectionLayout
import com.evsara.shared.presentation.ui.common.views.custom.TitleValueEntryLayout
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityScreenToolbarTitleLayout
import com.evsara.shared.presentation.ui.common.views.custom.payment.PaymentMethodsList
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.section.PromoCodeSectionLayout
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreenWithContent
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout
import com.evsara.shared.presentation.ui.vellevex.checkout.views.CheckoutPolicyLayout
import com.evsara.shared.presentation.ui.vellevex.checkout.views.checkoutRewardsLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.BookingCostLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.BulletListLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.MidaZoBookingPlayersSection
import com.evsara.shared.presentation.ui.vellevex.common.views.MidaZoDetailsInfoLayout
import app.checkout.model2.PaymentMethodItem
import app.booking.ui2.CheckoutState

/**
 * Entry point for the screen; it is stateless apart from the remembered scroll state, so the
 * caller must feed back each change (policy check, payment selection, CSC text) as a new viewState
 * for the UI to reflect it.
 */
@Composable
internal fun MidaZoCheckoutScreen(
    viewState: CheckoutState,
    isScrimVisible: Boolean,
    onChooseRewardClick: () -> Unit,
    onRemoveRewardClick: (Int) -> Unit,
    onAddPromoCodeClick: () -> Unit,
    onBrowsePromoCodesClick: () -> Unit,
    onRemovePromoCodeClick: (Int) -> Unit,
    onPolicyCheckChange: (Boolean) -> Unit,
    onTermsClick: () -> Unit,
    onPaymentMethodCheckChange: (PaymentMethodItem) -> Unit,
    onChangeCardClick: () -> Unit,
    onReloadBrasaVioClick: () -> Unit,
    onCscChange: (String) -> Unit,
    onCscInfoClick: () -> Unit,
    onCscInputFocused: () -> Unit,
    onConfirmClick: () -> Unit,
    onAddBuddyClick: () -> Unit,
    onPlayersClick: () -> Unit,
) {
    // Created here rather than in MidaZoCheckoutData so the same instance drives both
    // ScrollableToolbarScreenWithContent and the body's verticalScroll.
    val scrollState = rememberScrollState()
    // May be null when no software keyboard controller is available, hence the safe call when
    // hiding it below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The bottom content height passed to the screen is the height of the checkout footer (total
    // and confirm button).
    val bottomBarHeight = MaterialTheme.appShapes.CheckoutBottomLayoutHeight

    // The toolbar subtitle falls back to null for any state that is not CheckoutData, so non-data
    // states get a title with no facility name.
    ScrollableToolbarScreenWithContent(
        toolbarTitle = {
            FacilityScreenToolbarTitleLayout(
                title = stringResource(R.string.MidaZoCheckout_Title),
                subtitle = (viewState as? CheckoutState.CheckoutData)?.facilityName,
            )
        },
        bottomContentHeight = bottomBarHeight,
        bottomContent = {
            BottomContentKeyboardPaddingHandler(bottomPadding = 0.dp) {
                // Smart casts cannot be reused across lambdas here, so the state is cast again;
                // for any other CheckoutState the footer stays empty while its height is still
                // reserved.
                val data = viewState as? CheckoutState.CheckoutData
                if (data != null) {
                    // Keyed on the controller and the callback so the wrapper lambda keeps its
                    // identity across recompositions and is rebuilt only if one of them changes.
                    val onConfirmDismiss = remember(keyboardController, onConfirmClick) {
                        {
                            // The keyboard is hidden before the confirm callback runs, so an open
                            // CSC keyboard is closed as the booking is confirmed; with a null
                            // controller only the callback runs.
                            keyboardController?.hide()
                            onConfirmClick()
                        }
                    }
                    // isScrimVisible doubles as the button's loading flag, so the button shows
                    // loading exactly while the scrim covers the screen.
                    BottomContentLayout(
                        buttonTitle = data.buttonTitle,
                        totalValue = data.cost.total,
                        isLoading = isScrimVisible,
                        isButtonEnabled = data.isButtonEnabled,
                        onButtonClick = onConfirmDismiss,
                    )
                }
            }
        },
        content = {
            if (viewState is CheckoutState.CheckoutData) {
                MidaZoCheckoutData(
                    viewState = viewState,
                    onChooseRewardClick = onChooseRewardClick,
                    onRemoveRewardClick = onRemoveRewardClick,
                    onAddPromoCodeClick = onAddPromoCodeClick,
                    onBrowsePromoCodesClick = onBrowsePromoCodesClick,
                    onRemovePromoCodeClick = onRemovePromoCodeClick,
                    onPolicyCheckChange = onPolicyCheckChange,
                    onTermsClick = onTermsClick,
                    onPaymentMethodCheckChange = onPaymentMethodCheckChange,
                    onChangeCardClick = onChangeCardClick,
                    onReloadBrasaVioClick = onReloadBrasaVioClick,
                    onCscChange = onCscChange,
                    onCscInfoClick = onCscInfoClick,
                    onCscInputFocused = onCscInputFocused,
                    onAddBuddyClick = onAddBuddyClick,
                    onPlayersClick = onPlayersClick,
                    scrollState = scrollState,
                    padding = it,
                )
            }
        },
        scrollState = scrollState,
    )
    // Emitted after the toolbar screen, so it comes later in composition order than the rest of
    // the checkout UI; it is shown only while isScrimVisible is true.
    if (isScrimVisible) {
        ScrimBackgroundLayout(color = ScrimColor)
    }
}

/**
 * Body of the checkout, laid out top to bottom in a fixed order. Optional sections are skipped
 * along with their leading spacer when their state is null or empty, so no stray gaps remain. The
 * policy and cost come last.
 */
@Composable
private fun MidaZoCheckoutData(
    padding: PaddingValues,
    viewState: CheckoutState.CheckoutData,
    scrollState: ScrollState,
    onChooseRewardClick: () -> Unit,
    onRemoveRewardClick: (Int) -> Unit,
    onAddPromoCodeClick: () -> Unit,
    onBrowsePromoCodesClick: () -> Unit,
    onRemovePromoCodeClick: (Int) -> Unit,
    onPolicyCheckChange: (Boolean) -> Unit,
    onTermsClick: () -> Unit,
    onPaymentMethodCheckChange: (PaymentMethodItem) -> Unit,
    onChangeCardClick: () -> Unit,
    onReloadBrasaVioClick: () -> Unit,
    onCscChange: (String) -> Unit,
    onCscInfoClick: () -> Unit,
    onCscInputFocused: () -> Unit,
    onAddBuddyClick: () -> Unit,
    onPlayersClick: () -> Unit,
) {
    // Set once the CSC input gets focus, so the content scrolls to the bottom
    val scrollToBottom = remember { mutableStateOf(false) }
    // Receives the flag and the shared scroll state; the flag is only ever set to true in this
    // file, by the CSC focus callback below.
    ScrollToBottomHandler(scrollToBottom, scrollState)

    // Only the top and bottom insets of the screen padding are used. Because padding and
    // imePadding come before verticalScroll, they shrink the scroll viewport instead of scrolling
    // with the content, so the keyboard never covers the last rows.
    Column(modifier = Modifier.padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()).imePadding().verticalScroll(scrollState)) {

        // Inner column groups the stacked detail sections, which the spacers below then separate
        // from the policy and cost at the end.
        Column {
            // Reservation info
            val reservationInfo = viewState.reservationInfo
            // playerCount serves both as the plural quantity and as the format argument. For
            // example, 3 picks the plural form for 3 and formats the number 3 into it.
            MidaZoDetailsInfoLayout(
                modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                reservationDate = reservationInfo.date,
                reservationTime = reservationInfo.time,
                reservationPlayers = pluralStringResource(R.plurals.MidaZoCheckout_PlayersLabel, reservationInfo.playerCount, reservationInfo.playerCount),
                reservationNotes = reservationInfo.playersNote,
            )

            // Players section
            val playersInfo = viewState.playersInfo
            // The players section and its larger spacer appear only when playersInfo is present;
            // its two callbacks are passed through unchanged.
            if (playersInfo != null) {
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
                MidaZoBookingPlayersSection(
                    playersInfo = playersInfo,
                    onPlayersClick = onPlayersClick,
                    onAddBuddyClick = onAddBuddyClick,
                )
            }

            // Unlike the optional sections, the course name is always shown, with a small gap
            // above it.
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
            DetailsSectionLayout(
                modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                title = stringResource(R.string.MidaZoCheckout_CourseTitle),
                content = {
                    Text(
                        text = viewState.reservationInfo.courseName,
                        style = MaterialTheme.sharedTypography.bodyMedium,
                        color = MaterialTheme.appColors.themeColor24,
                    )
                }
            )

            // Amenities
            if (viewState.reservationInfo.amenities.isNotEmpty()) {
                // Amenities render as a bullet list only when the list has at least one entry; an
                // empty list drops the whole section, title included.
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
                DetailsSectionLayout(
                    modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                    title = stringResource(R.string.MidaZoCheckout_AmenitiesTitle),
                    content = { BulletListLayout(viewState.reservationInfo.amenities) },
                )
            }

            // Rewards
            val rewards = viewState.rewards
            // A null rewards state hides the section; reward removal reports an Int back through
            // onRemoveRewardClick.
            if (rewards != null) {
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
                checkoutRewardsLayout(
                    modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                    reward = rewards,
                    onChooseRewardClick = onChooseRewardClick,
                    onRemoveRewardClick = onRemoveRewardClick,
                )
            }

            // Promo codes
            val promoCodes = viewState.promoCodes
            // Same pattern as rewards: null hides the promo-code section, and removal reports an
            // Int through onRemovePromoCodeClick.
            if (promoCodes != null) {
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
                PromoCodeSectionLayout(
                    modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                    promoCodeSectionState = promoCodes,
                    onAddPromoCodeClick = onAddPromoCodeClick,
                    onBrowsePromoCodesClick = onBrowsePromoCodesClick,
                    onRemovePromoCodeClick = onRemovePromoCodeClick,
                )
            }

            // Payment methods
            if (viewState.isPaymentRequired) {
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
                // Keyed only on the forwarded callback; scrollToBottom is a remembered state
                // object with a stable identity, so it need not be a key.
                val onKeyboardDismissed = remember(onCscInputFocused) {
                    {
                        // Raising the flag before forwarding the event asks ScrollToBottomHandler
                        // to bring the lower part of the form into view once the CSC field gains
                        // focus.
                        scrollToBottom.value = true
                        onCscInputFocused()
                    }
                }
                // Selection is driven entirely by selectedPaymentMethodPosition from the state; a
                // tap only reports the item through onPaymentMethodCheckChange, and the
                // highlighted method changes when the caller sends a new state.
                PaymentMethodsList(
                    modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                    state = viewState.paymentMethods,
                    selectedPaymentPosition = viewState.selectedPaymentMethodPosition,
                    onPaymentMethodCheckedChange = onPaymentMethodCheckChange,
                    onCscChange = onCscChange,
                    onCscInputFocused = onKeyboardDismissed,
                    onCardChangeClick = onChangeCardClick,
                    onReloadBrasaVioClick = onReloadBrasaVioClick,
                    onCscInfoClick = onCscInfoClick,
                )
            }
        }
        // A small fixed gap always separates the detail sections from the policy block, whether or
        // not the payment section is shown.
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        Spacer(modifier = Modifier.weight(1f))

        // Policy
        CheckoutPolicyLayout(
            modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
            policyState = viewState.policy,
            onPolicyCheckChange = onPolicyCheckChange,
            onTermsClick = onTermsClick,
        )
        // Medium gap before the cost breakdown, which is the last item in the scrolling body.
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

        // Cost
        BookingCostLayout(state = viewState.cost)
    }
}

/**
 * Footer content placed in the fixed bottom area of the screen: a separator, the total and the
 * confirm button. The total is shown as the preformatted string it receives. Its layout is meant
 * to fit the CheckoutBottomLayoutHeight reserved by the caller.
 */
@Composable
private fun BottomContentLayout(
    buttonTitle: String,
    totalValue: String,
    isLoading: Boolean,
    isButtonEnabled: Boolean,
    onButtonClick: () -> Unit,
) {
    // Children stack in order: separator line, gap, total row, gap, then the full-width button.
    Column {
        HorizontalSeparatorLine()
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
        // Title and value share the titleMedium style so the total row reads as one line of equal
        // weight.
        TitleValueEntryLayout(
            modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
            title = stringResource(R.string.MidaZoCheckout_TotalTitle),
            titleStyle = MaterialTheme.sharedTypography.titleMedium,
            value = totalValue,
            valueStyle = MaterialTheme.sharedTypography.titleMedium,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
        // Enabled state and loading state are independent inputs, so the button can be enabled yet
        // loading while the scrim is up.
        TextButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.sharedSpacing.medium),
            text = buttonTitle,
            type = MaterialTheme.buttonColors.primary,
            enabled = isButtonEnabled,
            isLoading = isLoading,
            onClick = onButtonClick
        )
    }
}

/**
 * Preview fed by CheckoutPolicyPreviewProvider; a non-data state renders only the toolbar title
 * with an empty body and footer.
 */
@Composable
@Preview(showBackground = true)
private fun MidaZoCheckoutScreenPreview(
    @PreviewParameter(CheckoutPolicyPreviewProvider::class) viewState: CheckoutState
) {
    // All callbacks are no-ops and the scrim is off, so the preview shows the static layout with
    // the button out of loading state.
    MidaZoCheckoutScreen(
        viewState = viewState,
        isScrimVisible = false,
        onChooseRewardClick = {},
        onRemoveRewardClick = {},
        onAddPromoCodeClick = {},
        onBrowsePromoCodesClick = {},
        onRemovePromoCodeClick = {},
        onPolicyCheckChange = {},
        onTermsClick = {},
        onPaymentMethodCheckChange = {},
        onChangeCardClick = {},
        onReloadBrasaVioClick = {},
        onCscChange = {},
        onCscInfoClick = {},
        onCscInputFocused = {},
        onConfirmClick = {},
        onAddBuddyClick = {},
        onPlayersClick = {},
    )
}
