/*
 * Implements ReservationApi by forwarding each call to the injected ContentApi Retrofit service
 * with the same argument. Return types are inferred from the service methods, so they are exactly
 * ContentApi's ApiResponse wrappers. Nothing is caught, so any exception from the network call
 * reaches the caller unchanged.
 */
package content

import app.network.reservation.ReservationApi
import com.evsara.shared.networkservice.api.reservation.dto.AcceptReservationInviteRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.AddPromoCodeRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.AddRewardCodeRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingPlayerRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.CancelBookingRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.CheckoutRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.GetReservationInviteUrlRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.ReleaseReservationRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.RemovePromoCodeRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.UpdateAddOnProductRequestDto
import javax.inject.Inject

/**
 * Thin adapter from ReservationApi to the Retrofit interface; each method forwards its argument
 * unchanged.
 */
class ReservationApiImpl @Inject constructor(private val service: ContentApi) : ReservationApi {
    /**
     * The inferred return type ties this override to ContentApi: changing a reply type there
     * changes it here, and it must still match ReservationApi.
     */
    override suspend fun getBookings() = service.getBookings()
    override suspend fun updateAddOnProducts(body: UpdateAddOnProductRequestDto) = service.updateAddOnProducts(body)
    override suspend fun getReservationInviteUrl(body: GetReservationInviteUrlRequestDto) = service.getReservationInviteUrl(body)
    override suspend fun getBookingDetailsByPlayer(body: BookingPlayerRequestDto) = service.getBookingDetailsByPlayer(body)
    /**
     * Unit reply: success or failure is all the caller learns.
     */
    override suspend fun releaseReservation(body: ReleaseReservationRequestDto) = service.releaseReservation(body)
    override suspend fun getPendingReservation(body: BookingPlayerRequestDto) = service.getPendingReservation(body)
    override suspend fun addRewardCode(body: AddRewardCodeRequestDto) = service.addRewardCode(body)
    override suspend fun removePromoCode(body: RemovePromoCodeRequestDto) = service.removePromoCode(body)
    /**
     * Passes the request through untouched.
     */
    override suspend fun acceptReservationInvite(body: AcceptReservationInviteRequestDto) = service.acceptReservationInvite(body)
    override suspend fun getBookingDetails(body: BookingDetailsRequestDto) = service.getBookingDetails(body)
    override suspend fun getPlayerBookingDetails(body: BookingPlayerRequestDto) = service.getPlayerBookingDetails(body)
    override suspend fun cancelBooking(body: CancelBookingRequestDto) = service.cancelBooking(body)
    override suspend fun addPromoCode(body: AddPromoCodeRequestDto) = service.addPromoCode(body)
    /**
     * Checkout replies with booking details, not with the pending reservation that the promo and
     * add-on calls return.
     */
    override suspend fun checkout(body: CheckoutRequestDto) = service.checkout(body)
    override suspend fun addReservationPlayer(body: BookingPlayerRequestDto) = service.addReservationPlayer(body)
    override suspend fun addBookingPlayer(body: BookingPlayerRequestDto) = service.addBookingPlayer(body)
    /**
     * Same body type as addBookingPlayer; only the target path differs.
     */
    override suspend fun removeBookingPlayer(body: BookingPlayerRequestDto) = service.removeBookingPlayer(body)
}
