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
     * Every network and cache call in this class runs on the IO dispatcher, except the two
     * cached-map lookups in getGiveawayById, which run on the caller's dispatcher.
     */
    override suspend fun getCheckoutData(request: GiveawayCheckoutDataRequest): GiveawayCheckoutData = withContext(dispatcherProvider.getIO()) {
        val dto = giveawayService.getGiveawayCheckoutData(request.toCheckoutDataRequestDto()).process()

        // Cache the payment processor data
        paymentProcessorDataProvider.cacheProcessorData(
            creditCardProcessorType = dto.creditCardProcessorType,
            metadata = dto.metadata,
            requiresCSC = dto.requiresCSC,
            supportsCSC = dto.supportsCSC,
            requiresAddress = dto.requiresAddress,
        )

        dto.toCheckoutData()
    }

    override suspend fun getEndedGiveaways(
        request: GiveawaysRequest,
        forceRefresh: Boolean,
    ): List<Giveaway> = withContext(dispatcherProvider.getIO()) {
        // A null giveaways list in the response becomes an empty list rather than null.
        endedGiveawaysDataSource.getData(request.toGiveawaysRequestDto(), forceRefresh)
            .giveaways
            ?.toDomainList(dateUtils)
            .orEmpty()
    }

    override suspend fun getGiveawayById(giveawayId: Int): Giveaway? {
        // Ended giveaways are looked up before active ones, so when both cached lists hold the
        // same id, the ended entry wins. The detail fetch runs only when neither cache holds the
        // id, and it reads the details cache rather than forcing a network refresh.
        endedGiveawaysDataSource.getValues().findGiveawayById(giveawayId)?.let { return it }
        activeGiveawaysDataSource.getValues().findGiveawayById(giveawayId)?.let { return it }
        return getGiveaway(giveawayId, false)
    }

    override suspend fun getGiveawayEntryOptions(giveawayId: Int, forceRefresh: Boolean): List<GiveawayEntryOption> = withContext(dispatcherProvider.getIO()) {
        giveawayEntryOptionsDataSource.getData(giveawayId, forceRefresh).toEntries()
    }

    override suspend fun saveActiveGiveawayCountVisit() {
        withContext(dispatcherProvider.getIO()) {
            // The visit time must be saved before the cache is cleared. That way the next count
            // load reads the new date rather than the old one.
            sessionDataStore.saveGiveawayCount(dateUtils.getCurrentEpoch())
            // Clear the cached count so it is loaded again
            giveawayCountCacheDataSource.clear()
        }
    }

    override suspend fun getActiveGiveaways(request: GiveawaysRequest, forceRefresh: Boolean): List<Giveaway> = withContext(dispatcherProvider.getIO()) {
        activeGiveawaysDataSource.getData(request.toGiveawaysRequestDto(), forceRefresh)
            .giveaways
            ?.toDomainList(dateUtils)
            .orEmpty()
    }

    override suspend fun getGiveaway(giveawayId: Int, forceRefresh: Boolean): Giveaway = withContext(dispatcherProvider.getIO()) {
        giveawayDetailsDataSource
            .getData(giveawayId, forceRefresh)
            .toDetails(dateUtils)
    }

    override suspend fun getActiveGiveawayCountSinceLastVisit(): ActiveGiveawayCount = withContext(dispatcherProvider.getIO()) {
        // first() takes only the current stored value and does not keep observing. A null value
        // means no visit was ever saved, and then the count request goes out with a null date.
        val lastSeenDate = sessionDataStore.observeGiveawayCount().first()
        val dateString = lastSeenDate?.let {
            // The stored epoch is formatted in UTC at minute precision, for example "2024-03-05
            // 14:07". Seconds are dropped, so a visit saved earlier in the same minute counts as
            // that minute.
            dateUtils.formatZonedDateTime(it, "UTC", "yyyy-MM-dd HH:mm")
        }

        giveawayCountCacheDataSource
            .getData(dateString)
            .toCount()
    }

    /**
     * A null date asks for the overall active count rather than the count since the last visit.
     */
    override suspend fun getActiveGiveawayCount(): ActiveGiveawayCount = withContext(dispatcherProvider.getIO()) {
        giveawayCountCacheDataSource
            .getData(null)
            .toCount()
    }

    override suspend fun cancelOrder(
        giveawayQuantity: Int,
        giveawayId: Int,
    ) = withContext(dispatcherProvider.getIO()) {
        // This sends a new order request carrying the quantity and id given by the caller. Any
        // error is handled by the default process() path, not by throwApiError.
        giveawayService.placeGiveawayOrder(
            GiveawayOrderRequestDto(
                giveawayQuantity,
                giveawayId,
            ),
        ).process()
        // Unit is returned explicitly so the function's type does not take on the type of the
        // processed response.
        Unit
    }

    override suspend fun redeem(giveawayRequest: GiveawayRedemptionRequest): Unit = withContext(dispatcherProvider.getIO()) {
        // Errors go through throwApiError, so a purchase-limit failure reaches the caller as
        // PurchaseLimitException.
        giveawayService.submitGiveawayOrder(giveawayRequest.toOrderRequestDto()).process { error ->
            throwApiError(error)
        }
    }

    override suspend fun getMyGiveaways(): List<Giveaway> = withContext(dispatcherProvider.getIO()) {
        giveawayService.getGiveawayList()
            .process()
            .giveaways
            ?.toDomainList(dateUtils)
            .orEmpty()
    }

    override suspend fun checkout(checkoutGiveawayRequest: CheckoutGiveawayRequest): Unit =
        withContext(dispatcherProvider.getIO()) {
            giveawayService.checkoutGiveaway(checkoutGiveawayRequest.toCheckoutRequestDto())
                .process { error -> throwApiError(error) }
        }

    /**
     * This searches every cached response for every request. Null responses and null giveaway
     * lists are skipped, and the first match in iteration order is mapped to the domain model.
     */
    private fun Map<GetGiveawaysRequestDto, GiveawaysDto?>.findGiveawayById(giveawayId: Int): Giveaway? {
        return values
            .mapNotNull { response -> response?.giveaways }
            .flatten()
            .firstOrNull { giveaway -> giveaway.id == giveawayId }
            ?.toDomain(dateUtils)
    }

    private fun throwApiError(error: ErrorDto): Nothing {
        // Error number 126 becomes a PurchaseLimitException so callers can catch that case by
        // type. Every other error becomes the generic API exception.
        if (error.number == 126) {
            throw PurchaseLimitException(error.description)
        }
        throw error.toApiException()
    }
}
