/*
 * Models the checkout screen as a sealed state that is either the shared no-data Defaults object
 * or one CheckoutData snapshot. A CheckoutData snapshot holds the booking, pricing, payment and
 * action-button values the screen renders. The companion function builds a CheckoutData from
 * differently named arguments and passes each value through unchanged.
 */
package app.booking.ui2

import app.booking2.BookingCostViewData
import app.checkout.model2.PaymentMethodItem
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import promo.viewdata.PromoCodeSectionViewData

/**
 * Defaults and CheckoutData are the shown subtypes, so a when over a CheckoutState can cover both.
 */
sealed interface CheckoutState {
    object Defaults : CheckoutState {
        /** The shared no-data state itself, as the checkout view model starts from it. */
        val DEFAULT: CheckoutState get() = this
    }

    /**
     * The players, rewards, promo-code and facility-name sections are nullable and may be absent,
     * while cost, policy and reservation summary are always present.
     */
    data class CheckoutData(
        val reservationInfo: RoundSummary,
        val playersInfo: MidaZoBookingPlayersViewData?,
        val cost: BookingCostViewData,
        val policy: MidaZoCheckoutPolicyViewData,

        val rewards: ReservationRewardsViewData?,
        val promoCodes: PromoCodeSectionViewData?,

        val isPaymentRequired: Boolean,
        val paymentMethods: List<PaymentMethodItem>,
        val selectedPaymentMethodPosition: Int,
        val buttonTitle: String,
        val isButtonEnabled: Boolean,
        val facilityName: FacilityNameViewData?,
    ) : CheckoutState

    /** The checkout data under the names the checkout previews give its fields. */
    companion object {
        /**
         * The parameter names differ from the constructor's, so named-argument calls resolve here.
         * isLoggedIn becomes isPaymentRequired, submitAmount becomes buttonTitle,
         * showConfirmationSwipe becomes isButtonEnabled, and content becomes facilityName.
         */
        fun CheckoutData(
            reservationData: RoundSummary,
            playersSelectionData: MidaZoBookingPlayersViewData?,
            costData: BookingCostViewData,
            policyData: MidaZoCheckoutPolicyViewData,
            rewardsData: ReservationRewardsViewData?,
            promoData: PromoCodeSectionViewData?,
            isLoggedIn: Boolean,
            paymentMethods: List<PaymentMethodItem>,
            selectedPaymentMethodPosition: Int,
            submitAmount: String,
            showConfirmationSwipe: Boolean,
            content: FacilityNameViewData?,
        ) = CheckoutData(
            reservationInfo = reservationData,
            playersInfo = playersSelectionData,
            cost = costData,
            policy = policyData,
            rewards = rewardsData,
            promoCodes = promoData,
            isPaymentRequired = isLoggedIn,
            paymentMethods = paymentMethods,
            selectedPaymentMethodPosition = selectedPaymentMethodPosition,
            buttonTitle = submitAmount,
            isButtonEnabled = showConfirmationSwipe,
            facilityName = content,
        )
    }
}
