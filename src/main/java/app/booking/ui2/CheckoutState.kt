package app.booking.ui2

import app.booking2.BookingCostViewData
import app.checkout.model2.PaymentMethodItem
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import promo.viewdata.PromoCodeSectionViewData

sealed interface CheckoutState {
    /**
     * Single shared instance with no data, used before a Data state exists.
     */
    object Defaults : CheckoutState

    data class Data(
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
}
