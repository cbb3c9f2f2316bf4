/*
 * Manages the reservation cart, bookings and reservation invites by calling the reservation and
 * yards APIs and writing the results into local DAOs and the session store. Most write methods
 * send a request, map the response, and upsert it, so the flows that observe those DAOs emit the
 * new state. The pending reservation row acts as the cart, and the promo code, reward code and
 * add-on methods all act on its id. An invite is stored as JSON by updateBookingStatus and is
 * later read, cleared and accepted by getCurrentReservation, so the two must run in that order.
 */
package com.evsara.shared.repository.reservation

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import com.evsara.shared.networkservice.api.reservation.dto.CancelBookingRequestDto
import booking.mappers.toBookingSummary
import app.midazo.mappers.toMidaZoReservation
import analytics.EventParam.Yards.YardsReceivedLocation.YardsReceivedType
import app.analytics.AnalyticsEvent
import analytics.EventParam
import app.booking.AcceptedInvitation
import app.booking.Booking
import app.booking.BookingDetails
import app.booking.CheckoutDetails
import app.booking.ReservationCheckoutRequest
import app.booking.ReservationInviteRequest
import app.booking.UpdateAddOnProductModel
import app.network.reservation.ReservationApi
import app.rewards.RewardActions
import app.midazo.mappers.toPendingReservation
import app.yards.api.YardsApi
import booking.mappers.toAcceptReservationInviteRequest
import booking.mappers.toBookingDetails
import booking.mappers.toBookingDetailsData
import booking.mappers.toCheckoutRequest
import booking.mappers.toUpdateAddOnProduct
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.reservation.dto.AcceptReservationInviteRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.AddPromoCodeRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.AddRewardCodeRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingPlayerRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.RemovePromoCodeRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.ReleaseReservationRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.UpdateAddOnProductRequestDto
import com.evsara.shared.networkservice.api.yards.dto.EarnYardsRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.networkservice.common.models.processNullable
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.reservation.cache.BookingDetailsDataSource
import com.evsara.shared.repository.reservation.cache.ReservationInviteUrlDataSource
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
import com.evsara.shared.repository.reservation.resource.BookingListResource
import com.evsara.shared.repository.reservation.resource.BookingResource
import com.evsara.shared.storage.buddy.BuddyDao
import com.evsara.shared.repository.common.utils.upsert
import com.evsara.shared.storage.reservation.BookingDao
import com.evsara.shared.storage.reservation.BookingDetailsDao
import com.evsara.shared.storage.reservation.PendingReservationDao
import com.evsara.shared.storage.session.SessionStore
import host.HostEntityContextProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import reservation.PendingReservation
import mapper.invite.toInvite
import mappers2.toInfoModel
import yards2.EarnType

class ReservationRepositoryImplementation @Inject constructor(
    private val reservationService: ReservationApi,
    private val reservationDao: PendingReservationDao,
    private val bookingDetailsDao: BookingDetailsDao,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val bookingDao: BookingDao,
    private val bookingListResource: BookingListResource,
    private val bookingDetailsDataSource: BookingDetailsDataSource,
    private val reservationInviteUrlDataSource: ReservationInviteUrlDataSource,
    private val yardRewardsProcessor: RewardActions,
    private val playersProvider: ReservationPlayersProvider,
    private val buddyDao: BuddyDao,
    private val buddiesResource: BuddiesResource,
    private val yardsService: YardsApi,
    private val sessionDataStore: SessionStore,
    private val serializerUtils: JsonConverter,
    private val analyticsTracker: AnalyticsTracker,
    private val dateUtils: DateHelper,
    private val dispatcherProvider: DispatcherProvider,
) : ReservationRepository {

    /**
     * Null rows are dropped, so collectors get emissions only while a pending reservation exists,
     * and the DAO-to-model mapping runs on the io dispatcher because of flowOn.
     */
    override suspend fun observeCart(): Flow<PendingReservation> = reservationDao.observePendingReservation()
        .filterNotNull().map { it.toMidaZoReservation(serializerUtils) }.flowOn(dispatcherProvider.io)

    override suspend fun getCurrentReservation(): AcceptedInvitation? = withContext(dispatcherProvider.io) {
        // Only the currently stored invite is read, once. If none is stored, null is returned and
        // no request is made.
        val inviteJson = sessionDataStore.observeReservationInvite().firstOrNull() ?: return@withContext null
        // If the stored JSON cannot be parsed into the DTO, null is returned and the stored invite
        // is left in place.
        val request = serializerUtils.fromJson(inviteJson, AcceptReservationInviteRequestDto::class.java) ?: return@withContext null
        // The invite is cleared before the network call. If the accept request below fails, the
        // stored invite is already gone and will not be sent again.
        sessionDataStore.clearReservationInvite()

        // The user's local time is sent formatted to the minute, with the same pattern that
        // createReservation uses for earning yards.
        val userDate = dateUtils.formatSystemZonedDateTime(dateUtils.getCurrentEpoch(), "yyyy-MM-dd HH:mm")
        // When the invite names a facility, it becomes the selected host entity before the accept
        // request is sent.
        request.facilityId?.let { hostEntityContextProvider.setSelectedId(it) }
        reservationService.acceptReservationInvite(
            request.copy(userDate = userDate),
        ).process().let { reservationInviteDto ->
            reservationInviteDto.yardsInfo?.toInfoModel()?.let { yards ->
                yardRewardsProcessor.reportRewardInfo(yards, YardsReceivedType.BUDDY_RESERVATION_ACCEPTED)
            }
            // The buddy list is fetched again with the refresh flag, and its size is reported as
            // the user's buddy count, so the new buddy is included.
            analyticsTracker.track(AnalyticsEvent.Buddies.AddedBuddyToReservationFromLink)
            buddiesResource.asOutput(true).also {
                analyticsTracker.identify(EventParam.UserProfile.BuddiesNumberParam(it.size))
            }
            // The caller gets the accepted invite mapped from the server response, not from the
            // request that was stored.
            reservationInviteDto.toInvite()
        }
    }

    override suspend fun createReservation(request: ReservationCheckoutRequest): CheckoutDetails = withContext(dispatcherProvider.io) {
        // Each guid held by the players provider is added to the reservation, one request per guid
        // in list order, before checkout is requested.
        playersProvider.getGuids().forEach { guid ->
            reservationService.addReservationPlayer(BookingPlayerRequestDto(request.reservationId, guid))
        }
        // process() unwraps the checkout response, which is then converted to the stored booking
        // details form.
        val checkoutDetails = reservationService.checkout(request.toCheckoutRequest()).process()
        val bookingDetailsData = checkoutDetails.toBookingDetailsData(serializerUtils)
        // The details are stored before anything else. This lets observeBookingDetails emit them
        // and makes clearCache treat this reservation as booked, so it is not released.
        bookingDetailsDao.upsert(bookingDetailsData)

        // The host context timezone is what is passed, under this variable name, as the zone
        // argument of the conversion.
        val userEntityGuid = hostEntityContextProvider.getTimezone()

        val bookingDetails = bookingDetailsData.toBookingDetails(dateUtils, userEntityGuid, serializerUtils)

        // Yards are earned only when the request enables them. If the response carries no info, or
        // yards are disabled, yardsInfo is null and nothing is reported.
        val yardsInfo = when {
            request.yardsEnabled -> {
                yardsService.earnYards(
                    EarnYardsRequestDto(
                        id = EarnType.BOOK_TEE_TIME.yards,
                        userDate = dateUtils.formatSystemZonedDateTime(dateUtils.getCurrentEpoch(), "yyyy-MM-dd HH:mm"),
                    ),
                ).process()
                    .info?.toInfoModel()?.also { yardsInfo ->
                        yardRewardsProcessor.reportRewardInfo(yardsInfo, YardsReceivedType.TEE_TIME)
                    }
            }

            else -> {
                null
            }
        }

        // The result pairs the converted booking details with the optional yards info.
        CheckoutDetails(bookingDetails, yardsInfo)
    }

    override suspend fun leaveBooking(reservationId: Int, userGuid: String): Unit = withContext(dispatcherProvider.io) {
        reservationService.removeBookingPlayer(
            BookingPlayerRequestDto(reservationId, userGuid),
        ).processNullable()
        // The booking list is fetched again with the refresh flag, so the cached list reflects
        // that the user left.
        bookingListResource.asOutput(true)
    }

    override suspend fun cancelBooking(reservationId: Int): Unit = withContext(dispatcherProvider.io) {
        // The cancel request is sent with an empty string as its second field.
        reservationService.cancelBooking(CancelBookingRequestDto(reservationId, "")).processNullable()
        // Both the list and the details are read again, so the booking shows as cancelled.
        bookingListResource.asOutput(true)
        getBookingDetails(reservationId, fetch = true)
    }

    override suspend fun clearCache(): Unit = withContext(dispatcherProvider.io) {
        // With no pending reservation there is nothing to release, and the method returns quietly.
        val pendingReservation = reservationDao.getPendingReservation() ?: return@withContext
        // Stored booking details under the pending id mean the cart was already checked out, so it
        // is kept rather than released.
        if (bookingDetailsDao.getBookingDetailsById(pendingReservation.id) != null) {
            return@withContext
        } else {
            // The release response is not processed. The local cart and the provider's player
            // guids are then cleared so the next cart starts empty.
            reservationService.releaseReservation(ReleaseReservationRequestDto(pendingReservation.id))
            reservationDao.deleteAll()
            playersProvider.reset()
        }
    }

    override suspend fun saveBookings(models: List<UpdateAddOnProductModel>): Unit = withContext(dispatcherProvider.io) {
        // Unlike redeemCode and removeCode, a missing cart here returns without error.
        val pendingReservation = reservationDao.getPendingReservation() ?: return@withContext

        val updateAddOns = models.map { it.toUpdateAddOnProduct() }

        // The server returns the updated cart, which is mapped and upserted so observeCart emits
        // it.
        reservationService.updateAddOnProducts(
            UpdateAddOnProductRequestDto(reservationId = pendingReservation.id, products = updateAddOns),
        ).process().toPendingReservation(serializerUtils, dateUtils, hostEntityContextProvider.getTimezone()).also {
            reservationDao.upsert(it)
        }
    }

    override suspend fun updateBookingPlayers(bookingId: Int): Unit = withContext(dispatcherProvider.io) {
        // Both a missing row and a null conversion raise the same IllegalStateException.
        val bookingDetailEntity = bookingDetailsDao.getBookingDetailsById(bookingId)
            ?: throw IllegalStateException("Unable to find booking with id: $bookingId")
        val userEntityGuid = hostEntityContextProvider.getTimezone()
        val bookingDetails = bookingDetailEntity.toBookingDetails(dateUtils, userEntityGuid, serializerUtils)
            ?: throw IllegalStateException("Unable to find booking with id: $bookingId")

        // Players without a username are skipped, because buddies are matched to booking players
        // by username.
        val currentBookingPlayerUsernames = bookingDetails.addedPlayers.mapNotNull { it.username }

        val buddies = buddyDao.getAll()

        // Example: the booking has usernames a and b, buddies map a to g1, b to g2 and c to g3,
        // and the provider holds g2 and g3. The chosen guids become g1 and g2, so g1 is removed
        // below and g3 is added.
        val choseBuddiesGuid = buddies.filter { currentBookingPlayerUsernames.contains(it.username) }.map { it.guid }
        val currentReservations = playersProvider.getGuids()

        // Booking buddies missing from the provider's guids are removed, and provider guids not yet
        // on the booking are added. The two lists are compared as plain lists, one after another.
        choseBuddiesGuid.filterNot { currentReservations.contains(it) }.forEach { addGuid ->
            reservationService.removeBookingPlayer(BookingPlayerRequestDto(bookingId, addGuid)).process()
        }

        // Each call is processed, so the loop stops at the first failed request, and the changes
        // already made stay in place.
        currentReservations.filterNot { choseBuddiesGuid.contains(it) }.forEach { removeGuid ->
            reservationService.addBookingPlayer(BookingPlayerRequestDto(bookingId, removeGuid)).process()
        }

        // The details are fetched from the network so the stored booking shows the new player
        // list.
        getBookingDetails(bookingId, true)
    }

    /**
     * The stored cart is required here, and the return type is inferred as the mapped
     * PendingReservation.
     */
    override suspend fun redeemCode(code: String) = withContext(dispatcherProvider.io) {
        val pendingReservation = reservationDao.getPendingReservation()
            ?: throw IllegalStateException("There has to be a pending reservation in order to apply a promo code")
        reservationService.addPromoCode(
            AddPromoCodeRequestDto(
                reservationId = pendingReservation.id,
                promoCode = code,
            ),
        ).process().toPendingReservation(serializerUtils, dateUtils, hostEntityContextProvider.getTimezone()).also {
            // The updated cart is stored before being mapped for the caller, so observers and the
            // caller see the same state.
            reservationDao.upsert(it)
        }.toMidaZoReservation(serializerUtils)
    }

    override suspend fun updateBookingStatus(request: ReservationInviteRequest): Unit = withContext(dispatcherProvider.io) {
        // Only one invite is kept at a time. If one is already stored, a later invite is ignored
        // until getCurrentReservation consumes the first.
        if (sessionDataStore.observeReservationInvite().firstOrNull() != null) return@withContext
        // The request is converted to the same DTO class that getCurrentReservation parses, so the
        // two sides agree on the JSON shape.
        val requestJson = request.toAcceptReservationInviteRequest().let {
            serializerUtils.toJson(it, AcceptReservationInviteRequestDto::class.java)
        }
        sessionDataStore.saveReservationInvite(requestJson)
    }

    /**
     * The host context timezone is read again for each emitted row, so a change of selected entity
     * affects later emissions.
     */
    override fun observeBookingDetails(id: Int): Flow<BookingDetails> = bookingDetailsDao.observeBookingDetailsById(id)
        .filterNotNull().map { it.toBookingDetails(dateUtils, hostEntityContextProvider.getTimezone(), serializerUtils) }.flowOn(dispatcherProvider.io)

    /**
     * Only the stored cart is read, with no network call and no explicit dispatcher switch, and a
     * missing cart throws.
     */
    override suspend fun refreshAll(): PendingReservation = reservationDao.getPendingReservation()?.toMidaZoReservation(serializerUtils)
        ?: throw IllegalStateException("There is no pending reservation")

    override fun observeBookings(): Flow<List<Booking>> = bookingDao.observeAllBookings()
        .map { bookings ->
            val timezone = hostEntityContextProvider.getTimezone()
            // Each emission is converted with a single timezone read and then sorted by dateTime,
            // earliest first.
            bookings.map { it.toBookingSummary(dateUtils, timezone) }.sortedBy { it.dateTime }
        }.flowOn(dispatcherProvider.io)

    override suspend fun removeCode(id: Int): PendingReservation = withContext(dispatcherProvider.io) {
        val pendingReservation = reservationDao.getPendingReservation()
            ?: throw IllegalStateException("There has to be a pending reservation in order to remove a promo code")

        reservationService.removePromoCode(
            RemovePromoCodeRequestDto(
                reservationId = pendingReservation.id,
                codeId = id,
            ),
        ).process().toPendingReservation(serializerUtils, dateUtils, hostEntityContextProvider.getTimezone()).also {
            // As in redeemCode, the server's cart replaces the stored one before it is returned.
            reservationDao.upsert(it)
        }.toMidaZoReservation(serializerUtils)
    }

    override suspend fun getInviteCode(reservationId: Int): String {
        // The data source is called with false as its flag. A null result or a null url both end
        // in IllegalArgumentException.
        val result = reservationInviteUrlDataSource.getData(reservationId, false)

        return result?.url ?: throw IllegalArgumentException("Unable to parse reservation invite url")
    }

    /**
     * A new BookingResource is built for each call, and the fetch flag decides whether asFlow
     * requests fresh data.
     */
    override fun getBookingDetailsFlow(id: Int, fetch: Boolean): Flow<BookingDetails> {
        return BookingResource(
            id = id,
            bookingDetailsDataSource = bookingDetailsDataSource,
            bookingDetailsDao = bookingDetailsDao,
            hostEntityContextProvider = hostEntityContextProvider,
            dateUtils = dateUtils,
            serializerUtils = serializerUtils,
        ).asFlow(fetch).flowOn(dispatcherProvider.io)
    }

    override suspend fun getBookings(fetch: Boolean): List<Booking> {
        return withContext(dispatcherProvider.io) {
            // The bookings are sorted by date after loading, whether or not a refresh was
            // requested.
            bookingListResource.asOutput(fetch)
                .sortedBy { it.dateTime }
        }
    }

    /**
     * This is the one-shot counterpart of getBookingDetailsFlow. It may return null, and
     * cancelBooking and updateBookingPlayers call it with fetch set to refresh.
     */
    override suspend fun getBookingDetails(id: Int, fetch: Boolean): BookingDetails? {
        return withContext(dispatcherProvider.io) {
            BookingResource(
                id = id,
                bookingDetailsDataSource = bookingDetailsDataSource,
                bookingDetailsDao = bookingDetailsDao,
                hostEntityContextProvider = hostEntityContextProvider,
                dateUtils = dateUtils,
                serializerUtils = serializerUtils,
            ).asOutput(fetch)
        }
    }

    override suspend fun checkIn(id: Int) {
        return withContext(dispatcherProvider.io) {
            // The backend has no check-in call: nothing is sent and the booking stays as it is.
            throw UnsupportedOperationException("The backend has no check-in call")
        }
    }

    override suspend fun getBookingStatus(id: Int): PendingReservation {
        return withContext(dispatcherProvider.io) {
            // The id parameter is sent as the reward code id against the current cart.
            val pendingReservation = reservationDao.getPendingReservation() ?: throw IllegalStateException(
                "There has to be a pending reservation in order to apply a reward code",
            )

            // The reward code is added through the cart's id, and the returned cart is converted,
            // stored and mapped as in the promo code methods.
            reservationService.addRewardCode(
                AddRewardCodeRequestDto(reservationId = pendingReservation.id, promoCodeId = id),
            ).process().toPendingReservation(serializerUtils, dateUtils, hostEntityContextProvider.getTimezone())
                .also {
                    reservationDao.upsert(it)
                }.toMidaZoReservation(serializerUtils)
        }
    }
}
