/*
 * Grants yards rewards: it asks the yards API to award an earn type, turns the answer into a
 * reward, publishes it to observers, adds its amount to the balance and can log analytics. The
 * reward path through handleYardsReward first reads the stored facility and stops if yards are
 * disabled there. Balance changes go through addReward, which empties the cached store and event
 * data before calling the balance processor. Most work runs on the IO dispatcher.
 */
package com.evsara.golfapp.repository.yards.provider

import app.scoring.mapping.toFeedEvent
import app.analytics.AnalyticsEvent
import analytics.EventParam.Yards.YardsReceivedLocation.YardsReceivedType
import app.rewards.RewardActions
import com.evsara.golfapp.storage.facility.FacilityDao
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.yards.dto.EarnYardsRequestDto
import com.evsara.shared.networkservice.api.yards.dto.YardEventsDto
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import mappers2.toDelayInfo
import balance.YardsBalanceProcessor
import app.yards.api.YardsApi
import yards2.EarnType
import yards2.YardReward
import yards2.YardsInfo

@Singleton
class YardRewardsProcessorImplementation @Inject constructor(
    private val facilityDao: FacilityDao,
    private val yardsService: YardsApi,
    private val yardsStoreDataSource: CacheDataSource<YardsStoreDto>,
    private val yardEventsDataSource: CacheDataSource<YardEventsDto>,
    private val yardsBalanceProcessor: YardsBalanceProcessor,
    private val dateUtils: DateHelper,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider,
) : RewardActions {

    /**
     * No replay and no buffer: an emit with no collector is dropped, and with collectors it
     * suspends until each has received the value, so observers only see rewards emitted after they
     * subscribe.
     */
    private val rewardsFlow = MutableSharedFlow<YardReward>(replay = 0)

    override suspend fun earnYards(type: EarnType, delayType: YardReward.DelayType) {
        withContext(dispatcherProvider.io) {
            if (isYardsDisabled()) return@withContext
            // Sends the id from type.yards with the current time, to the minute, in the
            // "yyyy-MM-dd HH:mm" pattern.
            val request = EarnYardsRequestDto(
                id = type.yards,
                userDate = dateUtils.formatSystemZonedDateTime(dateUtils.getCurrentEpoch(), "yyyy-MM-dd HH:mm")
            )
            val yardsInfo = yardsService.earnYards(request).process().info
            val delayInfo = yardsInfo.toDelayInfo(delayType)
            // This value is passed as handleYardsReward's analytics type, so it decides whether
            // the reward is tracked.
            val reward = type.toFeedEvent(false)
            handleYardsReward(delayInfo, reward)
        }
    }

    override suspend fun addReward(rewardAmount: Int) {
        withContext(dispatcherProvider.io) {
            yardsStoreDataSource.clear()
            yardEventsDataSource.clear()

            yardsBalanceProcessor.addYards(rewardAmount)
        }
    }

    override suspend fun logReward(reward: YardReward?, analyticsType: YardsReceivedType?) {
        handleYardsReward(reward, analyticsType)
    }

    override fun observeState(): Flow<YardReward> = rewardsFlow

    /**
     * Unlike logReward, this adds the amount without the facility disable check and emits nothing
     * on rewardsFlow.
     */
    override suspend fun reportRewardInfo(info: YardsInfo, analyticsType: YardsReceivedType?) {
        addReward(info.amount)
        analyticsType?.let {
            analyticsTracker.track(AnalyticsEvent.Yards.YardsReceived(info.amount, info.description, analyticsType))
        }
    }

    private suspend fun handleYardsReward(reward: YardReward?, analyticsType: YardsReceivedType?) {
        if (isYardsDisabled()) return
        reward?.also {
            // Observers get the reward before the caches are cleared and the balance is updated.
            rewardsFlow.emit(it)
            addReward(it.amount)
            analyticsType?.let {
                analyticsTracker.track(
                    AnalyticsEvent.Yards.YardsReceived(reward.amount, reward.description, analyticsType)
                )
            }
        }
    }

    private suspend fun isYardsDisabled() = withContext(dispatcherProvider.io){
        // A missing facility or a null flag counts as yards enabled.
        val disableYards = facilityDao.getFacility()?.disableYards ?: false
        disableYards
    }

}
