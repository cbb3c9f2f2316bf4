/*
 * Declares the contract for date and time work on epoch values: reading the current time,
 * formatting and parsing in a named or the system zone, comparing days, and building CalendarDay
 * values and lists. Only the interface is given, so every result depends on whichever
 * implementation is supplied. Some methods take an explicit timezone string, while others take
 * none.
 */
package com.evsara.shared.common.utils

import android.content.Context

interface DateHelper {

    /**
     * The timezone is nullable and defaults to null here, unlike every other zone-taking method,
     * which requires one.
     */
    fun getCurrentDayEpoch(timezone: String? = null): Long

    fun formatTime(timeSeconds: Long): String

    fun formatDate(epoch: Long): String

    fun getCurrentZoneOffsetId(): String

    fun getCurrentEpoch(): Long

    fun addMonths(months: Long): Long

    fun formatDuration(durationSeconds: Long): String

    /**
     * Minutes are included and seconds are left out unless the caller overrides these flags.
     */
    fun formatRemainingTime(timeSeconds: Long,
                            includeMinutes: Boolean = true,
                            includeSeconds: Boolean = false): String

    fun formatRelativeDate(context: Context,
                           epoch: Long): String

    fun getHourOfDay(epoch: Long, timezone: String): Int

    fun isSameDay(firstEpochTime: Long, secondEpochTime: Long): Boolean
    fun getStartOfDay(fromEpoch: Long): Long

    fun isToday(epoch: Long): Boolean

    fun isYesterday(epoch: Long): Boolean

    fun isPast(epoch: Long): Boolean

    fun getCalendarDay(fromEpoch: Long, timezone: String): CalendarDay

    fun getCalendarDays(count: Int, timezone: String): MutableList<CalendarDay>

    fun getEpochOfMonth(month: Int, year: Int): Long

    fun getDurationBetween(firstEpochTime: Long, secondEpochTime: Long): Long

    /**
     * The parse and format methods share the default pattern yyyy-MM-dd HH:mm, so calls that omit
     * the pattern on both sides use the same pattern.
     */
    fun parseZonedDateTime(dateTime: String,
                           timezone: String,
                           format: String = "yyyy-MM-dd HH:mm"): Long

    fun formatZonedDateTime(epoch: Long,
                            timezone: String,
                            format: String = "yyyy-MM-dd HH:mm"): String

    fun formatSystemZonedDateTime(epoch: Long, format: String = "yyyy-MM-dd HH:mm"): String

    fun parseSystemDateTime(dateTime: String, format: String = "yyyy-MM-dd HH:mm"): Long

    fun getDayOfWeek(epoch: Long, timezone: String): Int

}
