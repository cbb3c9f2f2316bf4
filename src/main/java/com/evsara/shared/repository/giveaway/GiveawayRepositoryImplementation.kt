/*
 * Loads giveaway lists, details, entry options, counts and checkout data from a remote giveaway
 * service and from cached data sources, mapping each DTO to a domain model. Most methods switch to
 * the IO dispatcher before touching the service or caches. The session store's last-seen epoch
 * links two calls: getGiveawayTotals records the current time and clears the count cache, and the
 * next getGiveawayStats call sends that time as a UTC string. Order and checkout submissions share
 * one error mapper, which turns error number 126 into a purchase-limit exception.
 */
package com.evsara.shared.repository.giveaway

import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawaysRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayOrderRequestDto
import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.evsara.shared.networkservice.common.models.dto.giveaways.GiveawaysDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawayCountDataSource
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawaysDataSource
import com.evsara.shared.repository.giveaway.cache.EndedGiveawaysDataSource
import com.evsara.shared.repository.giveaway.cache.GiveawayDetailsDataSource
import com.evsara.shared.repository.giveaway.cache.GiveawayEntryOptionsDataSource
import com.evsara.shared.repository.giveaway.models.PurchaseLimitException
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.storage.session.SessionStore
import app.giveaway.mapper2.toCheckoutDataRequestDto
import app.giveaway.mapper2.toCheckoutData
import app.giveaway.mapper2.toCheckoutRequestDto
import app.giveaway.mapper2.toCount
import app.giveaway.mapper2.toDetails
import app.giveaway.mapper2.toDomain
import app.giveaway.mapper2.toDomainList
import app.giveaway.mapper2.toEntries
import app.giveaway.mapper2.toGiveawaysRequestDto
import app.giveaway.mapper2.toOrderRequestDto
import app.giveaway2.ActiveGiveawayCount
import app.giveaway2.CheckoutGiveawayRequest
import app.giveaway2.Giveaway
import app.giveaway2.GiveawayCheckoutData
import app.giveaway2.GiveawayCheckoutDataRequest
import app.giveaway2.GiveawayEntryOption
import app.giveaway2.GiveawayRedemptionRequest
import app.giveaway2.GiveawaysRequest
import giveaway3.GiveawayService
import errors.toApiException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * getGiveawayById is the only override without its own withContext: its cache scans run on the
 * caller's context, and only its getGiveaway fallback moves to IO.
 */
public class GiveawayRepositoryImplementation @Inject internal constructor(
    private val giveawayService: GiveawayService,
    private val giveawayCountCacheDataSource: ActiveGiveawayCountDataSource,
    private val activeGiveawaysDataSource: ActiveGiveawaysDataSource,
    private val endedGiveawaysDataSource: EndedGiveawaysDataSource,
    private val giveawayDetailsDataSource: GiveawayDetailsDataSource,
    private val giveawayEntryOptionsDataSource: GiveawayEntryOptionsDataSource,
    private val paymentProcessorDataProvider: PaymentProcessorDataProvider,
    private val sessionDataStore: SessionStore,
    private val dateUtils: DateHelper,
    private val dispatcherProvider: DispatcherProvider,
) : GiveawayRepository {
    /**
     * Despite its name, this returns checkout data. The processor settings are cached before the
     * mapped result is returned, so payment code reading the provider sees values from this
     * response.
     */
    override suspend fun getGiveawayCount(requestData: GiveawayCheckoutDataRequest): GiveawayCheckoutData = withContext(dispatcherProvider.io) {
        val dto = giveawayService.getGiveawayCheckoutData(requestData.toCheckoutDataRequestDto()).process()

        // Cache the payment processor data
        paymentProcessorDataProvider.cacheProcessorData(
            creditCardProcessorType = dto.creditCardProcessorType,
            metadata = dto.metadata,
            requiresCscForCheckout = dto.requiresCSC,
            requiresCscForNewCard = dto.supportsCSC,
            requiresAddress = dto.requiresAddress,
        )

        dto.toCheckoutData()
    }

    override suspend fun getEndedGiveaways(
        request: GiveawaysRequest,
        forceRefresh: Boolean,
    ): List<Giveaway> = withContext(dispatcherProvider.io) {
        // A response whose giveaways list is null gives an empty list, never null.
        endedGiveawaysDataSource.getData(request.toGiveawaysRequestDto(), forceRefresh)
            .giveaways
            ?.toDomainList(dateUtils)
            .orEmpty()
    }

    /**
     * The ended cache is checked first, so an id present in both caches resolves from the ended
     * one. Only if neither cache holds it is the details source queried, with forceRefresh false.
     */
    override suspend fun getGiveawayById(id: Int): Giveaway? {
        endedGiveawaysDataSource.getValues().findGiveawayById(id)?.let { return it }
        activeGiveawaysDataSource.getValues().findGiveawayById(id)?.let { return it }
        return getGiveaway(id, false)
    }

    /**
     * The forceRefresh flag is passed straight to the entry options source, and the result is
     * mapped with toEntries.
     */
    override suspend fun getGiveawayEntryOptions(giveawayId: Int, forceRefresh: Boolean): List<GiveawayEntryOption> = withContext(dispatcherProvider.io) {
        giveawayEntryOptionsDataSource.getData(giveawayId, forceRefresh).toEntries()
    }

    override suspend fun getGiveawayTotals() {
        withContext(dispatcherProvider.io) {
            // The stored epoch becomes the last-seen time that getGiveawayStats later formats and
            // sends.
            sessionDataStore.saveGiveawayCount(dateUtils.getCurrentEpoch())
            // Clear the cached count so it is loaded again
            giveawayCountCacheDataSource.clear()
        }
    }

    override suspend fun getActiveGiveaways(request: GiveawaysRequest, forceRefresh: Boolean): List<Giveaway> = withContext(dispatcherProvider.io) {
        activeGiveawaysDataSource.getData(request.toGiveawaysRequestDto(), forceRefresh)
            .giveaways
            ?.toDomainList(dateUtils)
            .orEmpty()
    }

    override suspend fun getGiveaway(giveawayId: Int, forceRefresh: Boolean): Giveaway = withContext(dispatcherProvider.io) {
        giveawayDetailsDataSource
            .getData(giveawayId, forceRefresh)
            .toDetails(dateUtils)
    }

    override suspend fun getGiveawayStats(): ActiveGiveawayCount = withContext(dispatcherProvider.io) {
        // Only the first emission is read. A null value means no time was ever saved, so
        // dateString stays null.
        val lastSeenDate = sessionDataStore.observeGiveawayCount().first()
        val dateString = lastSeenDate?.let {
            // The time is formatted in UTC at minute precision, which drops seconds from the
            // stored epoch.
            dateUtils.formatZonedDateTime(it, "UTC", "yyyy-MM-dd HH:mm")
        }

        // After getGiveawayTotals clears this source, this call cannot reuse the earlier cached
        // count.
        giveawayCountCacheDataSource
            .getData(dateString)
            .toCount()
    }

    override suspend fun getGiveawayCount(): ActiveGiveawayCount = withContext(dispatcherProvider.io) {
        // Passing null asks for the count without a last-seen date, the same request
        // getGiveawayStats makes before any time is saved.
        giveawayCountCacheDataSource
            .getData(null)
            .toCount()
    }

    override suspend fun getGiveawayRedemption(
        redemptionId: Int,
        giveawayId: Int,
    ) = withContext(dispatcherProvider.io) {
        // This cancels the order with the redemption and giveaway id given by the caller (the
        // service's placeGiveawayOrder posts Giveaway/CancelGiveawayOrder). Any error is handled
        // by the default process() path, not by throwApiError.
        giveawayService.placeGiveawayOrder(
            GiveawayOrderRequestDto(
                redemptionId,
                giveawayId,
            ),
        ).process()
        // This explicit Unit makes Unit the block's value, so process()'s result is not returned.
        Unit
    }

    override suspend fun enterGiveaway(request: GiveawayRedemptionRequest): Unit = withContext(dispatcherProvider.io) {
        // A service error goes to throwApiError, so callers see either PurchaseLimitException or
        // the mapped API exception.
        giveawayService.submitGiveawayOrder(request.toOrderRequestDto()).process { error ->
            throwApiError(error)
        }
    }

    /**
     * This always calls the service and never reads or fills the list caches.
     */
    override suspend fun getAllGiveaways(): List<Giveaway> = withContext(dispatcherProvider.io) {
        giveawayService.getGiveawayList()
            .process()
            .giveaways
            ?.toDomainList(dateUtils)
            .orEmpty()
    }

    override suspend fun enterGiveaway(request: CheckoutGiveawayRequest): Unit =
        withContext(dispatcherProvider.io) {
            // Errors are mapped the same way as in the redemption overload of enterGiveaway.
            giveawayService.checkoutGiveaway(request.toCheckoutRequestDto())
                .process { error -> throwApiError(error) }
        }

    /**
     * The scan skips null responses, merges the giveaways from every cached request, and maps only
     * the first giveaway whose id matches.
     */
    private fun Map<GetGiveawaysRequestDto, GiveawaysDto?>.findGiveawayById(giveawayId: Int): Giveaway? {
        return values
            .mapNotNull { response -> response?.giveaways }
            .flatten()
            .firstOrNull { giveaway -> giveaway.id == giveawayId }
            ?.toDomain(dateUtils)
    }

    /**
     * Returning Nothing lets this be the final expression of the process error lambdas. Error
     * number 126 becomes a PurchaseLimitException carrying the error's description, and every
     * other number goes through toApiException.
     */
    private fun throwApiError(error: ErrorDto): Nothing {
        if (error.number == 126) {
            throw PurchaseLimitException(error.description)
        }
        throw error.toApiException()
    }
}
