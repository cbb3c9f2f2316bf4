/*
 * Immutable value pairing a timestamp with its month, weekday names and day of month.
 */
package com.evsara.shared.common.utils

data class CalendarDay(
    val timestamp: Long,
    val month: String,
    val shortDayOfWeek: String,
    val dayOfWeek: String,
    val dayOfMonth: Int)
