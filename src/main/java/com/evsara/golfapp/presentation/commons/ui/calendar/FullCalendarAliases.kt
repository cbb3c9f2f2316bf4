package com.evsara.golfapp.presentation.commons.ui.calendar

import androidx.compose.runtime.Composable

/**
 * The calendar opened on [selectedDate] between [minDate] and [maxDate] (all in milliseconds):
 * confirming reports the picked date to [onDateSelected], the reset button runs [onConfirm].
 */
@Composable
fun FullCalendarScreen(
    selectedDate: Long,
    title: String,
    minDate: Long,
    maxDate: Long,
    onDateSelected: (Long) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = FullCalendarScreen(
    minDateMillis = minDate,
    title = title,
    onConfirmClick = onDateSelected,
    selectedDateMillis = selectedDate,
    maxDateMillis = maxDate,
    onDismiss = onDismiss,
    onCancel = onConfirm,
)
