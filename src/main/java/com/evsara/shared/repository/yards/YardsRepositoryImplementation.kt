/*
 * Implements the yards repository on top of a remote yards API, single-value caches, list
 * resources that serve either a flow or a one-shot result, a local order DAO and balance and
 * reward processors. Each suspend call switches to the IO dispatcher with withContext, and each
 * flow is moved there with flowOn. Every server response passes through process() before it is
 * mapped to a model. Redemptions clear the store-history and item-details caches after the server
 * call, and collecting yards by date clears the weekly-streak cache. findYardDetails relies on
 * shopItemDetailsId to know which item the single details cache currently holds.
 */
package com.evsara.shared.repository.yards

import com.evsara.shared.networkservice.api.yards.dto.RedeemYardsPromoItemRequestDto
import com.evsara.shared.networkservice.api.yards.dto.GetWeeklyStreakRequestDto
import com.evsara.shared.networkservice.api.yards.dto.GetYardShopItemDetailsRequestDto
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.yards.dto.CancelYardRedemptionDto
import com.evsara.shared.networkservice.api.yards.dto.CollectYardsRequestDto
import com.evsara.shared.networkservice.api.yards.dto.CompleteYardRedemptionRequestDto
import com.evsara.shared.networkservice.api.yards.dto.EarnYardsRequestDto
import com.evsara.shared.networkservice.api.yards.dto.GetEarnedEldeNexInfoRequestDto
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.yards.resource.YardsEventsResource
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource
import com.evsara.shared.repository.yards.resource.YardsOrdersResource
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource
import com.evsara.shared.storage.yards.YardsOrderDao
import app.yards.api.YardsApi
import app.rewards.RewardActions
import balance.YardsBalanceProcessor
import host.HostEntityContextProvider
import analytics.EventParam
import yards2.EarnType
import yards2.YardReward
import yards2.YardReward.DelayType
import yards2.YardsInfo
import yards3.CheckoutYardsStoreItemRequest
import yards3.EarnYardsEventInfo
import yards3.StoreItemDetails
import yards3.StoreOrder
import yards3.WeeklyStreak
import yards3.EldeNex
import yards3.YardStoreItem
import yards3.YardStoreItemType
import yards3.SolbeZoItem
import mappers2.toDelayInfo
import mappers2.toEarnEldeNexInfo
import mappers2.toInfoModel
import mappers2.toOrderEntity
import mappers2.toOrderModel
import mappers2.toRedeemRequestDto
import mappers2.toShopItemDetails
import mappers2.toWeeklyStreakDays
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Holds one mutable field; everything else is injected and used as is.
 */
class YardsRepositoryImplementation @Inject constructor(
    private val yardsEventsResource: YardsEventsResource,
    private val weeklyStreakDataSource: CacheDataSource<YardsWeeklyStreakDto>,
    private val yardsStoreItemResource: YardsStoreItemResource,
    private val solbeZoItemResource: SolbeZoItemResource,
    private val yardsOrdersResource: YardsOrdersResource,
    private val yardsOrderDao: YardsOrderDao,
    private val yardsStoreHistoryDataSource: CacheDataSource<YardsStoreHistoryDto>,
    private val yardsService: YardsApi,
    private val yardRewardsProcessor: RewardActions,
    private val yardsBalanceProcessor: YardsBalanceProcessor,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val yardsShopItemDetailsDataSource: CacheDataSource<YardShopItemDetailsDto>,
    private val paymentProcessorDataProvider: PaymentProcessorDataProvider,
    private val dateUtils: DateHelper,
    private val dispatcherProvider: DispatcherProvider,
) : YardRepository {
    /**
     * Id of the item whose details are in yardsShopItemDetailsDataSource. It is null until the
     * first findYardDetails call, so that first call always reloads. It is not reset when
     * submitRequest or updateYardType clear the details cache.
     */
    private var shopItemDetailsId: Int? = null

    /**
     * Reads the balance from the balance processor, not from the server.
     */
    override suspend fun count(): Int = withContext(dispatcherProvider.io) {
        yardsBalanceProcessor.getYardsBalance()
    }

    // The reward is reported even when the response carries no yards info.
    override suspend fun countUnsynced(): Int = withContext(dispatcherProvider.io) {
        // Returns the amount of the collected info, or 0 when the info or its model is absent.
        // Unlike spendCredits, the balance processor is not credited here.
        yardsService.collectYards().process().info.also { info ->
            yardRewardsProcessor.logReward(info.toDelayInfo(DelayType.NONE), EventParam.Yards.YardsReceivedLocation.YardsReceivedType.SPIN_THE_WHEEL)
        }?.toInfoModel()?.amount ?: 0
    }

    override suspend fun deleteById(id: Int) {
        withContext(dispatcherProvider.io) {
            // The response value is discarded, and no cache or local order row is changed after
            // the cancel.
            yardsService.cancelYardRedemption(CancelYardRedemptionDto(id = id)).process()
        }
    }

    /**
     * The literal true is passed to the resource along with fetch. flowOn moves the upstream work
     * to IO, while collection stays in the caller's context.
     */
    override fun observeYardEvents(fetch: Boolean): Flow<List<SolbeZoItem>> =
        solbeZoItemResource.asFlow(true, fetch).flowOn(dispatcherProvider.io)

    override suspend fun loadYardEvents(fetch: Boolean): List<SolbeZoItem> =
        withContext(dispatcherProvider.io) {
            // One-shot counterpart of observeYardEvents, built on the same resource.
            solbeZoItemResource.asOutput(fetch)
        }

    override suspend fun findYardById(id: Int): EarnYardsEventInfo =
        withContext(dispatcherProvider.io) {
            // The date is the current time in the system zone, with a literal T and seconds. The
            // other calls here send a minute-level format with a space instead.
            val request = GetEarnedEldeNexInfoRequestDto(
                id = id,
                date = dateUtils.formatSystemZonedDateTime(
                    dateUtils.getCurrentEpoch(),
                    format = "yyyy-MM-dd'T'HH:mm:ss",
                ),
            )
            yardsService.getEarnedEldeNexInfo(request).process().toEarnEldeNexInfo()
        }

    override suspend fun findYardDetails(id: Int, fetch: Boolean): StoreItemDetails =
        withContext(dispatcherProvider.io) {
            // With shouldFetch false the cached details may be returned without a network call.
            // The cache holds one item, so a different id than the cached one forces a fetch.
            yardsShopItemDetailsDataSource.getData(
                requestData = { yardsService.getYardShopItemDetails(GetYardShopItemDetailsRequestDto(id)).process() },
                reload = fetch || shopItemDetailsId != id,
            ).also {
                // Set before the processor data is cached, so a later call with the same id and
                // fetch false may use the cache. Example: loading 5 and then 7 reloads both, and a
                // further call for 7 with fetch false does not force a reload.
                shopItemDetailsId = id
                // The card's rules (CSC, address) come with the details, as with the other checkouts.
                paymentProcessorDataProvider.cacheProcessorData(it.creditCardProcessorType, it.metadata, it.requiresCSC, it.supportsCSC, it.requiresAddress)
            }.toShopItemDetails()
        }

    override suspend fun findYardByNumber(number: Int, fetch: Boolean): StoreOrder =
        withContext(dispatcherProvider.io) {
            // first() throws NoSuchElementException when no order has that number, so a missing
            // order ends in an exception, not null.
            yardsOrdersResource.asOutput(true, fetch).first { order -> order.number == number }
        }

    override suspend fun submitRequest(request: CheckoutYardsStoreItemRequest) =
        withContext(dispatcherProvider.io) {
            yardsService.redeemYardStoreItem(
                request.toRedeemRequestDto(),
            ).process()
            // The caches are cleared only after process() returns. shopItemDetailsId keeps its
            // value here.
            yardsStoreHistoryDataSource.clear()
            yardsShopItemDetailsDataSource.clear()
            // Makes the block's value Unit rather than the result of the last clear().
            Unit
        }

    override suspend fun countYards(): Int =
        withContext(dispatcherProvider.io) {
            // A missing, zero or negative amount returns 0 and skips both side effects. For
            // example, an amount of 3 clears the streak cache, passes 3 to addReward and returns
            // 3.
            yardsService.collectYardsByDate(
                CollectYardsRequestDto(
                    userDate = dateUtils.formatSystemZonedDateTime(
                        dateUtils.getCurrentEpoch(),
                        format = "yyyy-MM-dd HH:mm",
                    ),
                ),
            ).process().info?.amount?.takeIf { it > 0 }
                ?.also {
                    // Empties the streak cache, so the next loadYardSummaries call cannot return
                    // the streak held before this collection.
                    weeklyStreakDataSource.clear()
                    yardRewardsProcessor.addReward(it)
                } ?: 0
        }

    override suspend fun observeEventsList(fetch: Boolean): Flow<List<EldeNex>> =
        yardsEventsResource.asFlow(fetch).flowOn(dispatcherProvider.io)

    /**
     * The literal true is passed to the resource along with fetch, as in observeYardEvents.
     */
    override suspend fun observeYards(fetch: Boolean): Flow<List<YardStoreItem>> =
        yardsStoreItemResource.asFlow(true, fetch).flowOn(dispatcherProvider.io)

    override suspend fun spendCredits(amount: Int): YardsInfo =
        withContext(dispatcherProvider.io) {
            // Sends an earn request of the SPIN_AND_WIN type with the given amount. The balance is
            // credited with the amount from the returned info, not the requested one. A missing
            // info throws IllegalStateException via error().
            yardsService.earnYards(
                EarnYardsRequestDto(
                    id = EarnType.SPIN_AND_WIN.yards,
                    userDate = dateUtils.formatSystemZonedDateTime(
                        dateUtils.getCurrentEpoch(),
                        format = "yyyy-MM-dd HH:mm",
                    ),
                    amount = amount,
                ),
            ).process().info?.toInfoModel()?.also { info ->
                yardsBalanceProcessor.addYards(info.amount)
            } ?: error("Unable to parse yards info")
        }

    override suspend fun loadYardsList(fetch: Boolean): List<StoreOrder> =
        withContext(dispatcherProvider.io) {
            // The same resource call as findYardByNumber, returning the whole list unfiltered.
            yardsOrdersResource.asOutput(true, fetch)
        }

    override suspend fun loadYardSummaries(fetch: Boolean): List<WeeklyStreak> =
        withContext(dispatcherProvider.io) {
            // reload follows fetch alone. The date is read only when the request lambda runs, so a
            // cached streak keeps the date of the fetch that produced it.
            weeklyStreakDataSource.getData(
                requestData = {
                    yardsService.getWeeklyStreak(
                        GetWeeklyStreakRequestDto(
                            dateUtils.formatSystemZonedDateTime(dateUtils.getCurrentEpoch(), "yyyy-MM-dd HH:mm"),
                        ),
                    ).process()
                },
                reload = fetch,
            ).toWeeklyStreakDays()
        }

    /**
     * Returns the reward processor's state flow with no flowOn added here.
     */
    override fun observeCredits(): Flow<YardReward> =
        yardRewardsProcessor.observeState()

    override suspend fun findYardByCode(code: String): StoreOrder =
        withContext(dispatcherProvider.io) {
            // The completed order is inserted into the DAO before it is mapped with the host
            // timezone, so observeYardsList emits it as well. A null item throws
            // IllegalStateException and inserts nothing.
            yardsService.completeYardRedemption(
                CompleteYardRedemptionRequestDto(
                    code = code,
                ),
            ).process().item?.toOrderModel()?.also { item -> yardsOrderDao.insert(item) }?.toOrderEntity(
                dateUtils = dateUtils,
                timezone = hostEntityContextProvider.getTimezone(),
            ) ?: error("Unable to parse the yards store order")
        }

    override suspend fun loadEvents(fetch: Boolean): List<EldeNex> =
        withContext(dispatcherProvider.io) {
            // One-shot counterpart of observeEventsList, built on the same events resource.
            yardsEventsResource.asOutput(fetch)
        }

    // Maps the stored order entities to store orders of the current host.
    override fun observeYardsList(): Flow<List<StoreOrder>> =
        yardsOrderDao.observeOrders()
            .map { orders ->
                val timezone = hostEntityContextProvider.getTimezone()
                // The timezone is read again on each emission, so a host change is picked up with
                // the next DAO update.
                orders.map { order -> order.toOrderEntity(dateUtils = dateUtils, timezone = timezone) }
            }
            .flowOn(dispatcherProvider.io)

    /**
     * The id is used both as the redemption request id and as the order number for the local
     * lookup. Only PROMO_CODE and COUPON reach the server. Any other type leaves the caches alone,
     * yet still updates the local row.
     */
    override suspend fun updateYardType(id: Int, type: YardStoreItemType) {
        withContext(dispatcherProvider.io) {
            // Promo codes and coupons are redeemed on the server under their own paths; the
            // caches are cleared after a successful redemption, as for store items.
            val request = RedeemYardsPromoItemRequestDto(id)
            when (type) {
                // The two types share one request body but go to different endpoints.
                YardStoreItemType.PROMO_CODE -> yardsService.redeemYardsPromo(request).process()
                YardStoreItemType.COUPON -> yardsService.redeemYardsPromoItem(request).process()
                else -> null
            }?.let {
                yardsStoreHistoryDataSource.clear()
                yardsShopItemDetailsDataSource.clear()
            }
            // The local order row, if any, takes the redeemed type.
            yardsOrderDao.getOrderByNumber(id)?.let { yardsOrderDao.update(it.copy(redemptionOptionType = type.value)) }
        }
    }
}
