package com.evsara.shared.repository.yards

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
import com.evsara.shared.repository.common.utils.asFlow
import com.evsara.shared.repository.common.utils.asOutput
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.yards.resource.YardsEventsResource
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource
import com.evsara.shared.repository.yards.resource.YardsOrdersResource
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource
import com.evsara.shared.storage.common.db.insert
import com.evsara.shared.storage.yards.YardsOrderDao
import app.yards.api.YardsApi
import app.rewards.RewardActions
import balance.YardsBalanceProcessor
import host.HostEntityContextProvider
import analytics.EventParam
import yards2.EarnType
import yards2.YardReward
import yards2.YardReward.DelayType
import yards.YardsInfo
import yards3.CheckoutYardsStoreItemRequest
import yards3.EarnYardsEventInfo
import yards3.StoreItemDetails
import yards3.StoreOrder
import yards3.WeeklyStreak
import yards3.EldeNex
import yards3.YardStoreItem
import yards3.YardStoreItemType
import yards3.SolbeZoItem
import mappers.toDelayInfo
import mappers.toEarnEldeNexInfo
import mappers.toInfoModel
import mappers.toOrderEntity
import mappers.toOrderModel
import mappers.toRedeemRequestDto
import mappers.toShopItemDetails
import mappers.toWeeklyStreakDays
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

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
    override suspend fun getBalance(): Int = withContext(dispatcherProvider.IO) {
        yardsBalanceProcessor.getBalance()
    }

    // The reward is reported even when the response carries no yards info.
    override suspend fun redeemWatchAdReward(): Int = withContext(dispatcherProvider.IO) {
        // The result is 0 when either the info or its mapped amount is null.
        yardsService.redeemWatchAdReward().process().yardsInfo.also { info ->
            yardRewardsProcessor.logReward(info.toDelayInfo(DelayType.NONE), EventParam.Yards.YardsReceivedLocation.YardsReceivedType.SPIN_THE_WHEEL)
        }?.toInfoModel()?.amount ?: 0
    }

    override suspend fun cancelOrder(id: Int) {
        withContext(dispatcherProvider.IO) {
            // The result of process() is discarded. Only a thrown failure tells the caller the
            // cancel did not happen. No cache is cleared here.
            yardsService.cancelRedemption(CancelYardRedemptionDto(id = id)).process()
        }
    }

    override fun observeYardEvents(fetch: Boolean): Flow<List<SolbeZoItem>> =
        solbeZoItemResource.observe(true, fetch).flowOn(dispatcherProvider.IO)

    override suspend fun getHistoryAsOutput(fetchFromRemote: Boolean): List<SolbeZoItem> =
        withContext(dispatcherProvider.IO) {
            solbeZoItemResource.asOutput(fetchFromRemote)
        }

    override suspend fun getEarnEldeNexInfo(id: Int): EarnYardsEventInfo =
        withContext(dispatcherProvider.IO) {
            // The local time is sent with seconds and without a zone or offset, as in
            // "2024-05-01T09:30:00" style text. The collect and earn requests use the shorter
            // "yyyy-MM-dd HH:mm" form instead.
            val request = GetEarnedEldeNexInfoRequestDto(
                yardsId = id,
                localTime = dateUtils.formatSystemZonedDateTime(
                    dateUtils.getCurrentEpoch(),
                    format = "yyyy-MM-dd'T'HH:mm:ss",
                ),
            )
            yardsService.getEarnedEldeNexInfo(request).process().toEarnEldeNexInfo()
        }

    override suspend fun getStoreItemDetails(id: Int, fetchFromRemote: Boolean): StoreItemDetails =
        withContext(dispatcherProvider.IO) {
            // With shouldFetch false the cached details may be returned without a network call.
            // The id is used only by the fetcher, not as a cache key here.
            yardsShopItemDetailsDataSource.getData(
                dataFetcher = { yardsService.getShopItemDetails(id).process() },
                shouldFetch = fetchFromRemote,
            ).toShopItemDetails()
        }

    override suspend fun findYardByNumber(number: Int, fetch: Boolean): StoreOrder =
        withContext(dispatcherProvider.IO) {
            // first throws NoSuchElementException when no order has this number, including when
            // the list is empty.
            yardsOrdersResource.asOutput(true, fetch).first { order -> order.number == number }
        }

    override suspend fun redeemProductItem(request: CheckoutYardsStoreItemRequest) =
        withContext(dispatcherProvider.IO) {
            yardsService.redeemStoreItem(
                data = request.toRedeemRequestDto(),
            ).process()
            // The caches are cleared only after the redeem call succeeds. If process() throws, the
            // cached store history and item details are kept, and later reads still see the state
            // from before the failed redemption.
            yardsStoreHistoryDataSource.clear()
            yardsShopItemDetailsDataSource.clear()
            // This makes the lambda, and so this expression-bodied override, return Unit instead
            // of the last clear() result.
            Unit
        }

    override suspend fun claimDailyYards(): Int =
        withContext(dispatcherProvider.IO) {
            yardsService.collectYards(
                CollectYardsRequestDto(
                    time = dateUtils.formatSystemZonedDateTime(
                        dateUtils.getCurrentEpoch(),
                        format = "yyyy-MM-dd HH:mm",
                    ),
                ),
            ).process().yardsInfo?.amountValue?.takeIf { it > 0 }
                ?.also {
                    // The streak cache is dropped so the next getWeeklyStreak call fetches again
                    // and shows the day just claimed.
                    weeklyStreakDataSource.clear()
                    yardRewardsProcessor.addReward(it)
                } ?: 0
        }

    override suspend fun observeEventsList(fetch: Boolean): Flow<List<EldeNex>> =
        yardsEventsResource.asFlow(fetch).flowOn(dispatcherProvider.IO)

    override suspend fun observeYards(fetch: Boolean): Flow<List<YardStoreItem>> =
        yardsStoreItemResource.observe(true, fetch).flowOn(dispatcherProvider.IO)

    override suspend fun earnGarteRixYards(data: Int): YardsInfo =
        withContext(dispatcherProvider.IO) {
            // The balance is updated only with a parsed amount. A response without yards info
            // throws IllegalStateException even though the server call itself succeeded.
            yardsService.earnYards(
                data = EarnYardsRequestDto(
                    source = EarnType.SPIN_AND_WIN.yards,
                    time = dateUtils.formatSystemZonedDateTime(
                        dateUtils.getCurrentEpoch(),
                        format = "yyyy-MM-dd HH:mm",
                    ),
                    valueToSpin = data,
                ),
            ).process().yardsInfo?.toInfoModel()?.also { info ->
                yardsBalanceProcessor.updateBalance(info.amount)
            } ?: error("Unable to parse yards info")
        }

    override suspend fun getStoreOrders(fetchFromRemote: Boolean): List<StoreOrder> =
        withContext(dispatcherProvider.IO) {
            yardsOrdersResource.asOutput(true, fetchFromRemote)
        }

    override suspend fun getWeeklyStreak(fetchFromRemote: Boolean): List<WeeklyStreak> =
        withContext(dispatcherProvider.IO) {
            // The streak is cached as the raw DTO and mapped to days on every read.
            weeklyStreakDataSource.getData(
                dataFetcher = { yardsService.getWeeklyStreak().process() },
                shouldFetch = fetchFromRemote,
            ).toWeeklyStreakDays()
        }

    override fun observeCredits(): Flow<YardReward> =
        yardRewardsProcessor.observeState()

    override suspend fun completeItemRedemption(code: String): StoreOrder =
        withContext(dispatcherProvider.IO) {
            // The order is stored in the DAO before it is mapped, so a failed mapping still leaves
            // the stored row and still throws.
            yardsService.completeRedemption(
                CompleteYardRedemptionRequestDto(
                    code = code,
                ),
            ).process().item?.toOrderModel()?.also { item -> yardsOrderDao.insert(item) }?.toOrderEntity(
                dateUtils = dateUtils,
                hostId = hostEntityContextProvider.getHostId(),
            ) ?: error("Unable to parse the yards store order")
        }

    override suspend fun getYardEvents(fetchFromRemote: Boolean): List<EldeNex> =
        withContext(dispatcherProvider.IO) {
            yardsEventsResource.asOutput(fetchFromRemote)
        }

    // Maps the stored order entities to store orders of the current host.
    override fun observeYardsList(): Flow<List<StoreOrder>> =
        yardsOrderDao.observeOrders()
            .map { orders ->
                val hostId = hostEntityContextProvider.getHostId()
                // The host id is read again on each emission, so a host change is picked up with
                // the next DAO update. Entities that map to null are dropped from the list.
                orders.mapNotNull { order -> order.toOrderEntity(dateUtils = dateUtils, hostId = hostId) }
            }
            .flowOn(dispatcherProvider.IO)

    override suspend fun updateYardType(id: Int, type: YardStoreItemType) {
        withContext(dispatcherProvider.IO) {
            // This changes only the local DAO row. No request is sent to the server.
            yardsOrderDao.updateType(id, type)
        }
    }
}
