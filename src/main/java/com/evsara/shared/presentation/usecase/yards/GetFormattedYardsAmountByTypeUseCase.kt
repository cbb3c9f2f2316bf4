/*
 * Formats the amount of the first yards event whose type matches the requested earn type, or
 * returns an empty string when none matches.
 */
package com.evsara.shared.presentation.usecase.yards

import com.evsara.shared.common.utils.DistanceFormatter
import yards2.EarnType
import javax.inject.Inject
import yards3.EldeNex

class GetFormattedYardsAmountByTypeUseCase @Inject constructor(
    private val formatUtils: DistanceFormatter
) {

    fun formatAmountByType(
        yardsEvents: List<EldeNex>,
        earnYardType: EarnType
    ): String {
        // firstOrNull stops at the first match, so later events of the same type are ignored.
        return yardsEvents.firstOrNull { it.type == earnYardType }?.let {
            formatUtils.format(
                value = it.amount,
                noTrailingZeros = true
            )
        }.orEmpty()
    }
}
