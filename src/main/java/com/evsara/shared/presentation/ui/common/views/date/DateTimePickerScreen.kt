/*
 * Shows a two-step date-then-time picker in a bottom sheet and reports one combined epoch-millis
 * value to the caller. selectedMillis holds the chosen day, time holds the hour and minute,
 * showTimePickerView switches between the calendar and time views, and isDateTimePickerShown
 * controls whether the sheet is visible. A day chosen in CalendarLayout is stored and switches to
 * the time view. TimePickerLayout's confirm then merges the hour and minute into that day and
 * hands the result to onConfirmClick.
 */
package com.evsara.shared.presentation.ui.common.views.date

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar

@Composable
fun DateTimePickerScreen(
    initialMillis: Long,
    buttonStyle: ButtonColors.Colors,
    onConfirmClick: (Long) -> Boolean,
    minDateMillis: Long? = null,
    maxDateMillis: Long? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Remembered without keys, so a changed initialMillis after the first composition does not
    // reset the selection.
    val selectedMillis = remember { mutableStateOf(initialMillis) }

    // Hour and minute of the initial value, using the current offset of the system zone
    val time = remember {
        // Integer division by 1000 drops the milliseconds, since only hour and minute are read
        // from the result.
        val dateTime = LocalDateTime.ofEpochSecond(
            initialMillis / 1000, 0, ZoneId.systemDefault().rules.getOffset(Instant.now())
        )
        // Kept in sync through onTimeChanged, so going back to the calendar and returning restores
        // the hour and minute last edited.
        mutableStateOf(Pair(dateTime.hour, dateTime.minute))
    }
    val showTimePickerView = remember { mutableStateOf(false) }
    // Passed to the sheet as state; this code sets it to false only after the caller accepts a
    // confirmed value.
    val isDateTimePickerShown = remember { mutableStateOf(true) }

    // The title and the leading back button both follow showTimePickerView, so the header always
    // matches the visible view.
    TitledBottomSheetScreen(
        title = if (showTimePickerView.value) {
            stringResource(id = R.string.General_TimePickerTitle)
        } else {
            stringResource(id = R.string.General_DatePickerTitle)
        },
        leading = {
            if (showTimePickerView.value) {
                // Returns to the calendar while keeping selectedMillis and time, so neither choice
                // is lost.
                IconButton(onClick = { showTimePickerView.value = false }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        isVisible = isDateTimePickerShown,
        onDismiss = onDismiss,
    ) {
        if (showTimePickerView.value) {
            // The confirm handler uses a Calendar in the default zone to overwrite only the hour
            // and minute of the stored day. For example, a day at 00:00 confirmed with 14 and 30
            // gives 14:30 on that day. Seconds and milliseconds carry over from selectedMillis
            // unchanged.
            TimePickerLayout(
                buttonStyle = buttonStyle,
                onConfirmClick = { hour, minute ->
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = selectedMillis.value
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    if (onConfirmClick.invoke(calendar.timeInMillis)) {
                        // When the callback returns false, the sheet stays open so another time
                        // can be picked.
                        isDateTimePickerShown.value = false
                    }
                },
                initialHour = time.value.first,
                initialMinute = time.value.second,
                onTimeChanged = { hour, minute ->
                    time.value = Pair(hour, minute)
                },
            )
        } else {
            // Either callback stores the new day and moves on to the time view. onDateChanged
            // rebuilds millis from year, month and dayOfMonth through toEpochMillis, while
            // onConfirmClick takes millis as given.
            CalendarLayout(
                initialDateMillis = selectedMillis.value,
                buttonStyle = buttonStyle,
                onConfirmClick = { millis ->
                    selectedMillis.value = millis
                    showTimePickerView.value = true
                },
                minDateMillis = minDateMillis,
                maxDateMillis = maxDateMillis,
                onDateChanged = { year, month, dayOfMonth ->
                    selectedMillis.value = toEpochMillis(
                        year = year,
                        month = month,
                        day = dayOfMonth,
                    )
                    showTimePickerView.value = true
                },
            )
        }
    }
}

/**
 * Renders the picker with a fixed start value and no date limits, with confirm always accepted.
 */
@Preview
@Composable
private fun DateTimePickerPreview() {
    DateTimePickerScreen(
        initialMillis = 1674769200000,
        onConfirmClick = { true },
        buttonStyle = MaterialTheme.buttonColors.secondary2,
    )
}
