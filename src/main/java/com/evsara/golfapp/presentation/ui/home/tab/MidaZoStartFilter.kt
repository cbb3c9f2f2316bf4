/*
 * Builds calendar day items from the promoted deal dates. It keeps only timestamps at or after
 * startTime and treats startTime as today in the facility's time zone.
 */
package com.evsara.golfapp.presentation.ui.home.tab

import com.evsara.shared.presentation.ui.common.views.date.DateItem
import reservation.PromoteMidaZo

class MidaZoStartFilter(
    private val model: HomeViewModel,
    private val promoteMidaZo: PromoteMidaZo,
    private val startTime: Long
) {

    suspend operator fun invoke(): List<DateItem> {
        val filteredTimestamps = promoteMidaZo.dates
            .filter { it >= startTime }

        return model.horizontalCalendarDaysUseCase.buildDaysFromTimestamps(
            timestamps = filteredTimestamps,
            todayTimestamp = startTime,
            timezone = model.facilityTimeZone
        )
    }
}
