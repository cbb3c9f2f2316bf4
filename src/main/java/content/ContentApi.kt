/*
 * Declares the reservation endpoints as a Retrofit interface. Every call is a POST under the
 * shared URL prefix that suspends until the reply arrives and returns it wrapped in ApiResponse.
 * Request DTOs go as the JSON body, and calls without a parameter send none. Several actions share
 * BookingPlayerRequestDto, so only the path tells them apart. The add-on, promo and reward calls
 * all answer with PendingReservationDto. ReservationApiImpl forwards to these methods one to one.
 */
package content

import app.feed.api2.URL
import com.evsara.shared.networkservice.api.midazo.dto.PendingReservationDto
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
import com.evsara.shared.networkservice.common.models.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Reservation endpoints of the backend; paths follow {Controller}/{Action} like the other services.
 */
interface ContentApi {
    /**
     * A POST with no body at all.
     */
    @POST("$URL/Reservation/GetBookings")
    suspend fun getBookings(): ApiResponse<BookingsDto>

    @POST("$URL/Reservation/UpdateAddOnProducts")
    suspend fun updateAddOnProducts(@Body body: UpdateAddOnProductRequestDto): ApiResponse<PendingReservationDto>

    @POST("$URL/Reservation/GetReservationInviteUrl")
    suspend fun getReservationInviteUrl(@Body body: GetReservationInviteUrlRequestDto): ApiResponse<ReservationInviteUrlDto>

    /**
     * Same body type as getPendingReservation, getPlayerBookingDetails and the player add/remove
     * calls.
     */
    @POST("$URL/Reservation/GetBookingDetailsByPlayer")
    suspend fun getBookingDetailsByPlayer(@Body body: BookingPlayerRequestDto): ApiResponse<BookingDetailsDto>

    /**
     * A Unit reply: the ApiResponse wrapper is the only sign of success or failure.
     */
    @POST("$URL/Reservation/ReleaseReservation")
    suspend fun releaseReservation(@Body body: ReleaseReservationRequestDto): ApiResponse<Unit>

    @POST("$URL/Reservation/GetPendingReservation")
    suspend fun getPendingReservation(@Body body: BookingPlayerRequestDto): ApiResponse<PendingReservationDto>

    /**
     * Answers with the pending reservation as it stands after the change, the same type
     * addPromoCode and removePromoCode return.
     */
    @POST("$URL/Reservation/AddRewardCode")
    suspend fun addRewardCode(@Body body: AddRewardCodeRequestDto): ApiResponse<PendingReservationDto>

    @POST("$URL/Reservation/RemovePromoCode")
    suspend fun removePromoCode(@Body body: RemovePromoCodeRequestDto): ApiResponse<PendingReservationDto>

    /**
     * Returns AcceptInviteDto, the same reply type as acceptBuddyInvite in LoyaltyApi.
     */
    @POST("$URL/Reservation/AcceptReservationInvite")
    suspend fun acceptReservationInvite(@Body body: AcceptReservationInviteRequestDto): ApiResponse<AcceptInviteDto>

    /**
     * The only call taking BookingDetailsRequestDto; the by-player lookups take
     * BookingPlayerRequestDto.
     */
    @POST("$URL/Reservation/GetBookingDetails")
    suspend fun getBookingDetails(@Body body: BookingDetailsRequestDto): ApiResponse<BookingDetailsDto>

    @POST("$URL/Reservation/GetPlayerBookingDetails")
    suspend fun getPlayerBookingDetails(@Body body: BookingPlayerRequestDto): ApiResponse<BookingDetailsDto>

    @POST("$URL/Reservation/CancelBooking")
    suspend fun cancelBooking(@Body body: CancelBookingRequestDto): ApiResponse<Unit>

    @POST("$URL/Reservation/AddPromoCode")
    suspend fun addPromoCode(@Body body: AddPromoCodeRequestDto): ApiResponse<PendingReservationDto>

    /**
     * Answers with BookingDetailsDto, the type the detail lookups also return.
     */
    @POST("$URL/Reservation/Checkout")
    suspend fun checkout(@Body body: CheckoutRequestDto): ApiResponse<BookingDetailsDto>

    /**
     * AddReservationPlayer and AddBookingPlayer are separate paths with an identical body type.
     */
    @POST("$URL/Reservation/AddReservationPlayer")
    suspend fun addReservationPlayer(@Body body: BookingPlayerRequestDto): ApiResponse<Unit>

    @POST("$URL/Reservation/AddBookingPlayer")
    suspend fun addBookingPlayer(@Body body: BookingPlayerRequestDto): ApiResponse<Unit>

    /**
     * Another Unit reply, so callers must reload details to see the new player list.
     */
    @POST("$URL/Reservation/RemoveBookingPlayer")
    suspend fun removeBookingPlayer(@Body body: BookingPlayerRequestDto): ApiResponse<Unit>
}
