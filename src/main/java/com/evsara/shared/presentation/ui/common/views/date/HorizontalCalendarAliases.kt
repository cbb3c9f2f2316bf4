package com.evsara.shared.presentation.ui.common.views.date

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** The day strip with [selectedDay] highlighted. */
@Composable
fun HorizontalCalendar(
    days: List<DateItem>,
    selectedDay: Int?,
    contentPadding: PaddingValues,
    onDayClick: (Int) -> Unit,
) = HorizontalCalendar(days = days, selectedIndex = selectedDay, contentPadding = contentPadding, onDayClick = onDayClick)
