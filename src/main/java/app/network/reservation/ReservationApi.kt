/*
 * Declares suspend calls that read and change reservations: listing bookings, fetching details,
 * managing players, promo and reward codes, add-ons, invites, checkout, release and cancellation.
 * Every call except getBookings takes a request DTO, and each wraps its result in ApiResponse.
 * Calls that change a pending reservation return the updated PendingReservationDto. Checkout
 * returns BookingDetailsDto, while release, cancel and the player changes return Unit.
 */
package app.network.reservation

import com.evsara.shared.networkservice.api.reservation.dto.AcceptInviteDto
import com.evsara.shared.networkservice.api.reservation.dto.AcceptReservationInviteRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.AddPromoCodeRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.AddRewardCodeRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingPlayerRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingsDto
import com.evsara.shared.networkservice.api.reservation.dto.CancelBookingRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.CheckoutRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.GetReservationInviteUrlRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.ReleaseReservationRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.RemovePromoCodeRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.ReservationInviteUrlDto
import com.evsara.shared.networkservice.api.reservation.dto.UpdateAddOnProductRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.PendingReservationDto
import com.evsara.shared.networkservice.common.models.ApiResponse

interface ReservationApi {
    suspend fun getBookings(): ApiResponse<BookingsDto>

    /**
     * Like addRewardCode, addPromoCode and removePromoCode, this returns the updated pending
     * reservation, so callers can refresh their state from the response instead of making a second
     * fetch.
     */
    suspend fun updateAddOnProducts(body: UpdateAddOnProductRequestDto): ApiResponse<PendingReservationDto>

    suspend fun getReservationInviteUrl(body: GetReservationInviteUrlRequestDto): ApiResponse<ReservationInviteUrlDto>

    /**
     * BookingPlayerRequestDto is shared with getPendingReservation, getPlayerBookingDetails and
     * the three player add and remove calls, so any change to that DTO affects six endpoints.
     */
    suspend fun getBookingDetailsByPlayer(body: BookingPlayerRequestDto): ApiResponse<BookingDetailsDto>

    /**
     * A Unit body means success carries no data, so after a release, cancel or player change,
     * callers have to fetch again to see the new state.
     */
    suspend fun releaseReservation(body: ReleaseReservationRequestDto): ApiResponse<Unit>

    suspend fun getPendingReservation(body: BookingPlayerRequestDto): ApiResponse<PendingReservationDto>

    suspend fun addRewardCode(body: AddRewardCodeRequestDto): ApiResponse<PendingReservationDto>

    suspend fun removePromoCode(body: RemovePromoCodeRequestDto): ApiResponse<PendingReservationDto>

    suspend fun acceptReservationInvite(body: AcceptReservationInviteRequestDto): ApiResponse<AcceptInviteDto>

    suspend fun getBookingDetails(body: BookingDetailsRequestDto): ApiResponse<BookingDetailsDto>

    suspend fun getPlayerBookingDetails(body: BookingPlayerRequestDto): ApiResponse<BookingDetailsDto>

    suspend fun cancelBooking(body: CancelBookingRequestDto): ApiResponse<Unit>

    suspend fun addPromoCode(body: AddPromoCodeRequestDto): ApiResponse<PendingReservationDto>

    /**
     * Checkout returns BookingDetailsDto, the same type the detail lookups return, rather than a
     * pending reservation.
     */
    suspend fun checkout(body: CheckoutRequestDto): ApiResponse<BookingDetailsDto>

    suspend fun addReservationPlayer(body: BookingPlayerRequestDto): ApiResponse<Unit>

    suspend fun addBookingPlayer(body: BookingPlayerRequestDto): ApiResponse<Unit>

    suspend fun removeBookingPlayer(body: BookingPlayerRequestDto): ApiResponse<Unit>
}
