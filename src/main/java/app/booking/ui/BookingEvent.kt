/*
 * Defines the closed set of events the booking UI can raise: payload-free singletons for simple
 * actions, and data classes for actions that carry share text, a chat channel id, a booking id
 * with an analytics location, a success alert or terms text.
 */
package app.booking.ui

import analytics.EventParam.Booking.BookingAction
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

/**
 * Because the interface is sealed, a when expression covering every case here needs no else
 * branch.
 */
sealed interface BookingEvent {
    object Back : BookingEvent
    object Done : BookingEvent
    object Dismiss : BookingEvent
    object Invite : BookingEvent
    object Refresh : BookingEvent
    object Retry : BookingEvent
    object Confirm : BookingEvent
    object Cancel : BookingEvent
    object Warning : BookingEvent
    object CancelEnable : BookingEvent

    data class Share(val description: String) : BookingEvent
    data class ToChat(val channelId: String) : BookingEvent
    data class ToAddPlayers(val bookingId: Int, val openLocation: BookingAction) : BookingEvent
    data class LeaveSuccess(val alertUI: AlertUi) : BookingEvent
    data class CancelSuccess(val alertUI: AlertUi) : BookingEvent
    data class OpenTerms(val terms: String) : BookingEvent
}
