package app.booking.ui2

import analytics.EventParam
import app.checkout.model.InputFieldViewData
import app.payment2.PaymentOption
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

/**
 * Sealed, so every intent is declared in this file and a `when` over BookingIntent can be
 * exhaustive without an else branch.
 */
sealed interface BookingIntent {

    data class AddCreditCard(val data: PaymentOption): BookingIntent
    data object CscInfo : BookingIntent

    /**
     * Checkout Functions
     */
    data class BookingCompleted(val data: BookingCompletedViewData, val shareData: ShareBookingViewData?) : BookingIntent
    /**
     * Stateless intents are singletons; equality is by identity, so repeated submits are
     * indistinguishable values.
     */
    object Submit : BookingIntent
    object Done : BookingIntent

    data class Close(val alertUI: AlertUi) : BookingIntent

    /**
     * Checkout Policy Functions
     */
    data class ConfirmPolicy(
        val description: String,
        val isRequired: Boolean,
        val isFromCheckout: Boolean,
    ) : BookingIntent

    /**
     * Checkout Player Functions
     */
    data class AddPlayers(
        val openLocation: EventParam.Booking.BookingAction,
    ) : BookingIntent

    /**
     * Checkout Promo Code Functions
     */
    data class AddPromoCode(
        val input: InputFieldViewData,
        val isButtonLoading: Boolean,
    ) : BookingIntent


    object Back : BookingIntent
    object BrowsePromoCodes : BookingIntent

    /** An error alert; once shown, checkout is left. */
    data class ShowAlert(val alertUI: AlertUi) : BookingIntent

    /** Opens the tee time with this id in place of checkout. */
    data class ShowMidaZo(val midaZoId: String) : BookingIntent

    /**
     * Amounts arrive as display strings, not numbers, so no arithmetic or comparison happens on
     * them here.
     */
    data class LowBrasaVioBalance(val brasaVioName: String, val balance: String, val amountToPay: String) : BookingIntent
}
