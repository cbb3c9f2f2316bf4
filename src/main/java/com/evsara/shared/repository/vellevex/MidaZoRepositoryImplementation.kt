/*
 * Loads lists of MidaZo entries through cached data sources keyed by timestamp, timezone and
 * selected facility, and keeps only those whose dateTime is after the current epoch. It places
 * holds through MidaZoService, then stores the resulting pending reservation and payment source in
 * local DAOs. It also fetches details for an entry that an earlier list load has already cached.
 * Error code 6 makes a list load return an empty default, but it makes a hold or details call
 * clear both list caches and throw ResourceNotAvailableException. All suspend work runs on the io
 * dispatcher.
 */
package com.evsara.shared.repository.vellevex

import app.payment.mappers.toPaymentSourceInfo
import app.midazo.api.MidaZoService
import app.midazo.mappers.toHoldMidaZoRequestDto
import app.midazo.mappers.toPendingReservation
import app.midazo.mappers.toMidaZoDetails
import app.midazo.mappers.toMidaZoDetailsRequest
import app.midazo.mappers.toMidaZoDetailsRequestWithPromo
import app.midazo.mappers.toMidaZoReservation
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.midazo.dto.PendingReservationDto
import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.utils.ResourceNotAvailableException
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
import com.evsara.shared.repository.vellevex.cache.PromoteVelleVexDataSource
import com.evsara.shared.repository.vellevex.cache.MidaZoDetailsDataSource
import com.evsara.shared.repository.vellevex.cache.VelleVexDataSource
import com.evsara.shared.storage.payment.PaymentSourceDao
import com.evsara.shared.storage.reservation.PendingReservationDao
import errors.toApiException
import host.HostEntityContextProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import reservation.HoldMidaZoRequest
import reservation.PendingReservation
import reservation.PromoteMidaZo
import reservation.MidaZo
import reservation.MidaZoCacheRequest
import reservation.MidaZoDetails
import reservation.MidaZoGroupSize

class MidaZoRepositoryImplementation @Inject constructor(
    private val velleVexDataSource: VelleVexDataSource,
    private val promoteMidaZoDataSource: PromoteVelleVexDataSource,
    private val midaZoDetailsDataSource: MidaZoDetailsDataSource,
    private val midaZoService: MidaZoService,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val reservationDao: PendingReservationDao,
    private val paymentSourceDao: PaymentSourceDao,
    private val paymentProcessorDataProvider: PaymentProcessorDataProvider,
    private val reservationPlayersProvider: ReservationPlayersProvider,
    private val dateUtils: DateHelper,
    private val serializerUtils: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
) : MidaZoRepository {

    /**
     * The comparison is strict, so an entry whose dateTime equals now is dropped. With now = 1000,
     * an entry at 1000 is removed and one at 1001 is kept. It runs on every call, so cached lists
     * are re-filtered against the current time.
     */
    private fun filterUpcoming(velleVex: List<MidaZo>): List<MidaZo> {
        val now = dateUtils.getCurrentEpoch()
        return velleVex.filter { it.dateTime > now }
    }

    /** Code 6, the one that getVelleVex reads as "no tee times here", also ends a hold or details call. */
    private val serviceNotAvailableError = listOf(ErrorDto.ERROR_CODE_6)

    // A day whose load has not produced its tee times (still running, or cancelled with its screen) holds no value
    // yet and is skipped.
    private fun findPromoteMidaZo(uniqueId: String) =
        promoteMidaZoDataSource.getValues().values.filterNotNull().map { it.velleVex }.flatten().find { it.uniqueId == uniqueId }

    /**
     * Only days already loaded into the list cache are searched, and null day values are skipped.
     * The first match in the map's iteration order wins.
     */
    private fun findMidaZo(uniqueId: String) =
        velleVexDataSource.getValues().values.filterNotNull().flatten().find { it.uniqueId == uniqueId }

    /**
     * Only an ApiException whose code is 6 is swallowed here. Other codes are rethrown, and
     * exceptions of other types pass straight through. This matches the literal 6 rather than
     * serviceNotAvailableError.
     */
    private suspend fun <T> processVelleVex(
        request: suspend () -> T,
        defaultResult: () -> T
    ) = try {
        request()
    } catch (e: ApiException) {
        when (e.code) {
            // Error code 6 yields the default result instead of failing
            6 -> defaultResult()
            else -> throw e
        }
    }

    override suspend fun getVelleVex(timestamp: Long, forceRefresh: Boolean): List<MidaZo> {
        return withContext(dispatcherProvider.io) {
            // The cache key includes timezone and facility, so switching facility looks up a
            // separate cache entry. forceRefresh is handed to the data source as forceReload.
            val velleVex = processVelleVex({
                val timezone = hostEntityContextProvider.getTimezone()
                val facility = hostEntityContextProvider.getSelectedId()
                val currentRequest = MidaZoCacheRequest(timestamp, timezone, facility)
                velleVexDataSource.getData(key = currentRequest, forceReload = forceRefresh)
            }) { listOf() }
            filterUpcoming(velleVex)
        }
    }

    /**
     * Only the two list caches are cleared; midaZoDetailsDataSource keeps its entries.
     */
    override fun refresh() {
        velleVexDataSource.clear()
        promoteMidaZoDataSource.clear()
    }

    /**
     * A count equal to MidaZoGroupSize.FOUR.value yields false, and one more yields true.
     */
    override fun isGroupSizeAllowed(playerCount: Int) = playerCount > MidaZoGroupSize.FOUR.value

    override suspend fun reserveMidaZo(model: HoldMidaZoRequest): PendingReservation {
        return withContext(dispatcherProvider.io) {
            val timezone = hostEntityContextProvider.getTimezone()
            val response = midaZoService.holdMidaZo(model.toHoldMidaZoRequestDto())
            // On error, code 6 clears the list caches before throwing
            // ResourceNotAvailableException with the error's number and description. Any other
            // error is converted to an ApiException.
            val pendingReservationDto: PendingReservationDto = response.process {
                when (it.number) {
                    in serviceNotAvailableError -> {
                        refresh()
                        throw ResourceNotAvailableException(
                            it.number,
                            it.description
                        )
                    }

                    else -> throw it.toApiException()
                }
            }
            pendingReservationDto.run {
                // Processor settings from the hold response are cached before anything is written
                // locally, so later payment steps can read them.
                paymentProcessorDataProvider.cacheProcessorData(
                    creditCardProcessorType,
                    metadata,
                    requiresCSC,
                    supportsCSC,
                    requiresAddress
                )
                // Stored payment sources are wiped first, so after this call the table holds at
                // most the response's source. It stays empty when paymentSource is null.
                paymentSourceDao.deleteAll()
                pendingReservationDto.paymentSource?.toPaymentSourceInfo()?.let {
                    paymentSourceDao.insert(it)
                }
                val pendingReservationEntity = toPendingReservation(
                    serializerUtils,
                    dateUtils,
                    timezone
                )
                // Players are reset and stored reservations are deleted before the insert, so this
                // method leaves only the new pending reservation in the DAO.
                reservationPlayersProvider.reset()
                reservationDao.deleteAll()
                reservationDao.insert(pendingReservationEntity)
                // The flag passed here is true only when the response's error number is 7.
                val midaZoReservation = pendingReservationEntity.toMidaZoReservation(
                    serializerUtils,
                    error?.number == 7
                )
                // When the conversion reports the selected entry as replaced, the list caches are
                // cleared so the next list load fetches fresh data.
                if (midaZoReservation.selectedMidaZoIsNotAvailableAndHasBeenReplaced) refresh()
                midaZoReservation
            }
        }
    }

    override suspend fun getMidaZoDetails(
        uniqueId: String,
        priceId: String,
        pricingId: Int?
    ): MidaZoDetails {
        return withContext(dispatcherProvider.io) {
            // The regular list cache is searched before the promote cache, so this call fails
            // unless one of the list loads has already cached the entry.
            val midaZo = findMidaZo(uniqueId) ?: findPromoteMidaZo(uniqueId)
            ?: throw IllegalStateException("The selected tee time could not be found")
            val timezone = hostEntityContextProvider.getTimezone()
            // A non-null promoteId selects the promo request mapper; otherwise the plain request
            // is built.
            val request = when (midaZo.promoteId) {
                null -> midaZo.toMidaZoDetailsRequest(priceId, pricingId)
                else -> midaZo.toMidaZoDetailsRequestWithPromo(priceId, pricingId)
            }
            try {
                // Code 6 from the details data source is handled like the hold path: the list
                // caches are cleared and ResourceNotAvailableException is thrown with the
                // exception's code and message.
                midaZoDetailsDataSource.getData(key = request)
            } catch (e: ApiException) {
                when (e.code) {
                    in serviceNotAvailableError -> {
                        refresh()
                        throw ResourceNotAvailableException(e.code, e.message)
                    }

                    else -> throw e
                }
            }.let { details ->
                details.toMidaZoDetails(
                    dateUtils,
                    timezone,
                    midaZo.prices.find { it.priceId == priceId }?.priceName ?: ""
                )
            }.also {
                // A replaced selection clears the list caches after the details are built. The
                // details themselves are still returned.
                if (it.selectedMidaZoIsNotAvailableAndHasBeenReplaced) {
                    this@MidaZoRepositoryImplementation.refresh()
                }
            }
        }
    }

    /**
     * A null timestamp is passed into the cache key as is.
     */
    override suspend fun getPromoteVelleVex(timestamp: Long?): PromoteMidaZo {
        return withContext(dispatcherProvider.io) {
            val promoModel = processVelleVex({
                val facility = hostEntityContextProvider.getSelectedId()
                val timezone = hostEntityContextProvider.getTimezone()
                val currentRequest = MidaZoCacheRequest(timestamp, timezone, facility)
                promoteMidaZoDataSource.getData(key = currentRequest)
            }) { PromoteMidaZo(listOf(), listOf()) }
            promoModel.run {
                // copy replaces only velleVex with the filtered list and keeps every other field.
                copy(velleVex = filterUpcoming(velleVex))
            }
        }
    }
}
