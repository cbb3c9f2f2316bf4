/*
 * Carries a reservation id, two flags and an optional csc value.
 */
package app.booking

data class ReservationCheckoutRequest(
    val reservationId: Int,
    val useBrasaVio: Boolean,
    val yardsEnabled: Boolean,
    val csc: String?,
)
