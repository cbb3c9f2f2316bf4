/*
 * Maps yards streak and reward info DTOs into domain models, and drops any reward whose amount is
 * missing or not positive.
 */
package mappers2

import com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto
import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import yards2.YardReward
import yards2.YardsInfo
import yards3.WeeklyStreak

fun YardsWeeklyStreakDto.toWeeklyStreakDays(): List<WeeklyStreak> {
    // Each list position becomes a day numbered from 1, and only the value 1 counts as claimed.
    // For example, [1, 0, 1] gives days 1 to 3, with days 1 and 3 claimed. A null list yields no
    // days.
    return weeklyStreak?.mapIndexed { index, day ->
        WeeklyStreak(
            weekDayNumber = index + 1,
            isClaimed = day == 1
        )
    } ?: emptyList()
}

fun YardsInfoDto?.toDelayInfo(delayType: YardReward.DelayType = YardReward.DelayType.NONE): YardReward? {
    if (this == null) {
        return null
    }
    // Returns null for a missing, zero or negative amount, so callers get no reward rather than an
    // empty one.
    val amount = amount?.takeIf { it > 0 } ?: return null
    val description = description ?: ""
    return YardReward(
        amount = amount,
        description = description,
        delayType = delayType,
    )
}

fun YardsInfoDto.toInfoModel(): YardsInfo? {
    val amount = amount?.takeIf { it > 0 } ?: return null
    val description = description ?: ""
    val limit = limit ?: 0
    return YardsInfo(amount, description, limit)
}
