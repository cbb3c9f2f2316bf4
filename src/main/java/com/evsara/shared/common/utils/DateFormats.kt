/*
 * Collects pattern strings in DateTimeFormatter syntax, plus a UTC zone id, as compile-time
 * constants so that formatting and parsing callers share one spelling of each layout.
 */
package com.evsara.shared.common.utils

object DateFormats {
    const val dateTimeFormat = "yyyy-MM-dd HH:mm"

    const val dateFormat = "yyyy-MM-dd"
    const val weekdayMonthDay = "EEE, MMM dd"
    const val monthDay = "MMM dd"
    const val monthDayYear = "MMM dd, yyyy"
    const val monthDayShortYear = "MMM dd, yy"
    const val timeFullDateYear = "h:mm a, MMMM dd, yyyy"
    const val timeFullDate = "h:mm a, MMMM dd"
    const val monthDayYearAtTime = "MMM dd, yyyy 'at' h:mm a"
    const val monthDayYearTime = "MMM dd, yyyy h:mm a"
    const val isoDateTime = "YYYY-MM-dd'T'HH:mm:ss"
    const val monthDayYearAtTimeZone = "MMM dd, YYYY 'at' h:mm a z"

    /**
     * These are time-only pieces. Here h is the 1 to 12 clock hour, so a full time needs the amPm
     * marker beside it.
     */
    const val time12h = "h:mm a"
    const val shortTime = "h:mm"
    const val amPm = "a"
    const val hour12 = "h"
    const val minute = "mm"

    const val utcZone = "UTC"
}
