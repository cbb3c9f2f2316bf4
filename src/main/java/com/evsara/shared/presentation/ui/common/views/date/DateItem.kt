/*
 * Models a date entry as either a month, weekday and day label set or a single title, each
 * carrying a timestamp.
 */
package com.evsara.shared.presentation.ui.common.views.date

sealed class DateItem(open val timestamp: Long) {
    data class Full(
        override val timestamp: Long,
        val month: String,
        val dayOfWeek: String,
        val day: String,
    ) : DateItem(timestamp)

    data class TitleOnly(
        override val timestamp: Long,
        val title: String
    ) : DateItem(timestamp)
}
