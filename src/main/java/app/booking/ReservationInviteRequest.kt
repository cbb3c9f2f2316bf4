/*
 * Carries buddy identifiers, a new-customer flag, reservation id and optional facility id.
 */
package app.booking

data class ReservationInviteRequest(
    val buddyId: Int,
    val buddyGuid: String,
    val isNewCustomer: Boolean,
    val reservationId: Int,
    val facilityId: Int?,
)
