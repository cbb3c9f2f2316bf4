package booking2

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.texts.MultiAnnotatedTextViewData

sealed interface BookingEvent {
    object Confirm : BookingEvent
    data class MidaZoReplaced(
        val description: MultiAnnotatedTextViewData,
        val positiveButton: String,
        val isNegativeLoading: Boolean,
    ) : BookingEvent

    object Reload : BookingEvent
    object Dismiss : BookingEvent

    /**
     * Close can carry an alert to show; it defaults to null, so closing without an alert needs no
     * argument.
     */
    data class Close(val alertUI: AlertUi? = null) : BookingEvent
    /**
     * newPrice is a String, so the price arrives already formatted.
     */
    data class PriceChanged(val newPrice: String) : BookingEvent
    object Cancel : BookingEvent
    object NoEvent : BookingEvent

    companion object {
        /** A hold without add-on products goes straight on to checkout. */
        val ToCheckout: BookingEvent get() = Dismiss

        /** A hold with add-on products goes on to pick them first. */
        val ToAddOnProducts: BookingEvent get() = Reload
    }
}
