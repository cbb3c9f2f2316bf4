/*
 * Chooses a heading for an epoch time in seconds. It gives the Today string when DateHelper says
 * the time is today. Otherwise it gives the Yesterday string when the time falls on the same day
 * as the instant one day before now. In all other cases it gives DateHelper's formatted date.
 */
package com.evsara.shared.presentation.usecase.common

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import javax.inject.Inject

/**
 * Title of a day group in a list: "Today", "Yesterday", or the date itself.
 */
class FormatTitleDateUseCase @Inject constructor(
    private val dateUtils: DateHelper,
    private val resourceProvider: ResourceProvider,
) {
    fun format(date: Long): String = when {
        dateUtils.isToday(date) -> resourceProvider.getString(R.string.General_Today)
        dateUtils.isSameDay(date, dateUtils.getCurrentEpoch() - SECONDS_PER_DAY) ->
            resourceProvider.getString(R.string.General_Yesterday)
        else -> dateUtils.formatDate(date)
    }

    private companion object {
        const val SECONDS_PER_DAY = 24 * 60 * 60L
    }
}
