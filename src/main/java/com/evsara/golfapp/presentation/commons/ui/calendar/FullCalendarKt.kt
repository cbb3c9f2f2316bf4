/*
 * Adapts the shared full-screen calendar to this app. It fixes the button colors to secondary2,
 * takes the title and confirm text from shared string resources by default, and reorders the
 * date-change callback so callers get day, month and year.
 */
package com.evsara.golfapp.presentation.commons.ui.calendar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.views.date.FullCalendarScreen as SharedFullCalendarScreen

/**
 * todayMillis defaults to the current clock time, read again on each call, unless a caller pins
 * it.
 */
@Composable
fun FullCalendarScreen(
    minDateMillis: Long,
    confirmText: String = stringResource(id = R.string.General_Confirm),
    todayMillis: Long = System.currentTimeMillis(),
    title: String = stringResource(id = R.string.General_DatePickerTitle),
    onConfirmClick: (Long) -> Unit,
    selectedDateMillis: Long? = null,
    maxDateMillis: Long? = null,
    onDateSelected: ((day: Int, month: Int, year: Int) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    val colors = MaterialTheme.buttonColors.secondary2

    // With no selection, the picker opens on todayMillis, which is also the fallback date. The
    // shared callback's (year 1, month 2, day 3) arrives as onDateSelected(3, 2, 1). onCancel is
    // wired to onReset.
    SharedFullCalendarScreen(
        buttonStyle = colors,
        minDateMillis = minDateMillis,
        maxDateMillis = maxDateMillis,
        datePickerTitle = title,
        fallbackDateMillis = todayMillis,
        initialDateMillis = selectedDateMillis ?: todayMillis,
        confirmText = confirmText,
        onConfirmClick = onConfirmClick,
        onDateChanged = onDateSelected?.let { onDate -> { year, month, day -> onDate(day, month, year) } },
        onDismiss = onDismiss, onReset = onCancel
    )
}
