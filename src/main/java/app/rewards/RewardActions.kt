/*
 * Declares reward operations: a Flow of YardReward values to observe, and suspending calls to add,
 * earn, report and log rewards, where reporting and logging take an optional analytics type.
 */
package app.rewards

import analytics.EventParam.Yards.YardsReceivedLocation.YardsReceivedType
import kotlinx.coroutines.flow.Flow
import yards2.EarnType
import yards2.YardReward
import yards2.YardsInfo

interface RewardActions {
    fun observeState(): Flow<YardReward>

    suspend fun addReward(rewardAmount: Int)

    /**
     * Callers that omit delayType get DelayType.NONE.
     */
    suspend fun earnYards(type: EarnType, delayType: YardReward.DelayType = YardReward.DelayType.NONE)

    suspend fun reportRewardInfo(
        info: YardsInfo,
        analyticsType: YardsReceivedType?,
    )

    suspend fun logReward(
        reward: YardReward?,
        analyticsType: YardsReceivedType?,
    )
}
