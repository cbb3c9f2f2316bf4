/*
 * Declares the contract for reservation data: suspend calls that read or change bookings, booking
 * details, invite codes and the cart, plus Flow-returning observers for ongoing updates. Most
 * lookups and the create call return nullable types, so callers must handle an absent result.
 */
package com.evsara.shared.repository.reservation

import app.booking.AcceptedInvitation
import app.booking.Booking
import app.booking.BookingDetails
import app.booking.CheckoutDetails
import app.booking.ReservationCheckoutRequest
import app.booking.ReservationInviteRequest
import app.booking.UpdateAddOnProductModel
import kotlinx.coroutines.flow.Flow
import reservation.PendingReservation

interface ReservationRepository {

    /* Reservation flow */
    suspend fun getBookings(fetch: Boolean = false): List<Booking>?

    suspend fun saveBookings(models: List<UpdateAddOnProductModel>)

    /**
     * Not a suspend call: it returns a Flow to collect, where getBookings returns a single list.
     */
    fun observeBookings() : Flow<List<Booking>>

    /**
     * Returns the same nullable PendingReservation type as getBookingStatus, redeemCode and
     * removeCode.
     */
    suspend fun refreshAll(): PendingReservation?

    suspend fun getBookingStatus(id: Int): PendingReservation?

    suspend fun createReservation(request: ReservationCheckoutRequest): CheckoutDetails?

    suspend fun checkIn(id: Int)

    /**
     * fetch defaults to false here, as in getBookings and getBookingDetailsFlow.
     */
    suspend fun getBookingDetails(id: Int, fetch: Boolean = false): BookingDetails?

    fun getBookingDetailsFlow(id: Int, fetch: Boolean = false)
        : Flow<BookingDetails>

    /**
     * Unlike getBookingDetailsFlow, this takes no fetch flag.
     */
    fun observeBookingDetails(id: Int): Flow<BookingDetails>

    /**
     * Removes the user identified by userGuid from the given reservation.
     */
    suspend fun leaveBooking(reservationId: Int, userGuid: String)

    /**
     * Cancels the whole reservation; only its owner may do so.
     */
    suspend fun cancelBooking(reservationId: Int)

    suspend fun updateBookingPlayers(bookingId: Int)

    /**
     * Unlike the lookups around it, this returns a non-null String.
     */
    suspend fun getInviteCode(reservationId: Int): String

    suspend fun redeemCode(code: String): PendingReservation?

    suspend fun getCurrentReservation(): AcceptedInvitation?

    suspend fun updateBookingStatus(request: ReservationInviteRequest)

    /**
     * Takes an Int id, whereas redeemCode takes the code text.
     */
    suspend fun removeCode(id: Int): PendingReservation?

    suspend fun observeCart(): Flow<PendingReservation>

    suspend fun clearCache()
}
