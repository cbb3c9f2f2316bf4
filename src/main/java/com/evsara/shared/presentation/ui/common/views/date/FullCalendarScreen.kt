/*
 * Shows a date picker in a bottom sheet: FullCalendarScreen wraps CalendarLayout, which hosts a
 * platform CalendarView above a reset button and a confirm button. Each day the user taps goes
 * through the view's listener and toEpochMillis into remembered selected state. A reset flag is
 * shared by the reset button, that listener and the view's update block, and it decides which date
 * is shown and confirmed. Confirming reports either the picked value or the fallback, after which
 * the screen hides the sheet.
 */
package com.evsara.shared.presentation.ui.common.views.date

import android.widget.CalendarView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.screens.OnTopBottomSheetScreen
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

/**
 * Confirm reports fallbackDateMillis while the reset flag is set, otherwise the last picked day.
 * If nothing was picked yet, that is initialDateMillis exactly as passed in, not truncated to
 * local midnight the way picked days are.
 */
@Suppress("FunctionName")
@Composable
fun CalendarLayout(
    initialDateMillis: Long,
    buttonStyle: ButtonColors.Colors,
    onConfirmClick: (dateMillis: Long) -> Unit,
    confirmText: String = stringResource(R.string.General_Confirm),
    fallbackDateMillis: Long = System.currentTimeMillis(),
    minDateMillis: Long? = null,
    maxDateMillis: Long? = null,
    onDateChanged: ((year: Int, month: Int, dayOfMonth: Int) -> Unit)? = null,
    onReset: (() -> Unit)? = null,
) {
    // Remembered with no key, so a new initialDateMillis passed in a later recomposition does not
    // replace the current value.
    var selected by remember { mutableStateOf(initialDateMillis) }

    // Set only by the reset button and cleared by any later date pick, so the most recent of the
    // two actions wins on confirm.
    var isReset by remember { mutableStateOf(false) }

    Column {

        HorizontalSeparatorLine()

        //Calendar:
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                CalendarView(context).apply {
                    // Min, max and the starting date are applied only once in the factory; the
                    // update block handles only reset, so later changes to these parameters never
                    // reach the view.
                    minDateMillis?.let { setMinDate(it) }
                    maxDateMillis?.let { setMaxDate(it) }
                    date = initialDateMillis
                    // CalendarView reports a zero-based month, so it is shifted by one for
                    // java.time and the callbacks; March arrives as 2 and is passed on as 3.
                    setOnDateChangeListener { _, year, month, dayOfMonth ->
                        isReset = false
                        selected = toEpochMillis(year, month + 1, dayOfMonth)
                        onDateChanged?.invoke(year, month + 1, dayOfMonth)
                    }
                }
            },
            update = { view ->
                if (isReset) {
                    // Update runs again when the isReset state it reads changes, moving the view
                    // to the fallback day; selected is left as it was, so confirm depends on the
                    // isReset branch.
                    view.date = fallbackDateMillis
                }
            }
        )

        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().contentSpacing))

        HorizontalSeparatorLine()

        //Buttons:
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.getSharedSpacing().contentSpacing,
                    vertical = MaterialTheme.getSharedSpacing().verticalSpacing
                )
        ) {

            // A square button whose side is the shared button height, holding the content from
            // FullCalendarComposables.
            Button(modifier = Modifier.size(MaterialTheme.getAppShapes().button.height),
                shape = RoundedCornerShape(MaterialTheme.getAppShapes().button.cornerRadius),
                onClick = {
                    isReset = true
                    onReset?.invoke()
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.getAppColors().buttonBackground,
                    contentColor = MaterialTheme.getAppColors().buttonContent,
                ),
                content = { FullCalendarComposables.fullCalendarLambda() }
            )

            Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().contentSpacing))

            // Fills the rest of the row after the reset button and spacer.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = confirmText,
                onClick = { onConfirmClick(if (isReset) fallbackDateMillis else selected) },
                buttonStyle = buttonStyle
            )
        }
    }
}

@Composable
fun FullCalendarScreen(
    initialDateMillis: Long,
    confirmText: String = stringResource(id = R.string.General_Confirm),
    fallbackDateMillis: Long = System.currentTimeMillis(),
    datePickerTitle: String? = stringResource(R.string.General_DatePickerTitle),
    buttonStyle: ButtonColors.Colors,
    onConfirmClick: (dateMillis: Long) -> Unit,
    minDateMillis: Long? = null,
    maxDateMillis: Long? = null,
    onDateChanged: ((year: Int, month: Int, dayOfMonth: Int) -> Unit)? = null,
    onReset: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Starts visible and is set to false here only after a confirm; it is handed to the sheet as
    // state rather than as a plain value.
    val showDialog = remember { mutableStateOf(true) }

    OnTopBottomSheetScreen(
        title = datePickerTitle.orEmpty(),
        isVisible = showDialog,
        onDismiss = onDismiss,
        content = {
            CalendarLayout(
                initialDateMillis = initialDateMillis,
                buttonStyle = buttonStyle,
                onConfirmClick = {
                    onConfirmClick(it)
                    showDialog.value = false
                },
                confirmText = confirmText,
                fallbackDateMillis = fallbackDateMillis,
                minDateMillis = minDateMillis,
                maxDateMillis = maxDateMillis,
                onDateChanged = onDateChanged,
                onReset = onReset,
            )
        }
    )
}


@Composable
@Preview(showBackground = true)
private fun FullCalendarPreview() {
    // The min date lies before the initial date, so the starting day can be picked.
    FullCalendarScreen(
        initialDateMillis = 1660752085000,
        confirmText = "Confirm",
        buttonStyle = ButtonColors.defaultColors,
        onConfirmClick = {},
        minDateMillis = 1660590087000
    )
}
/**
 * Builds the result from the current moment in the system default zone, replaces year, month and
 * day, then drops the time of day, so the result is local midnight of that date; for 2023, 3, 15
 * it gives the millis of 15 March 2023 at 00:00 local time.
 */
fun toEpochMillis(year: Int, month: Int, day: Int) : Long {
    var result : Long

    try {
        val date = ZonedDateTime.now()
            .withYear(year)
            .withMonth(month)
            .withDayOfMonth(day)
                //Second & nanoseconds will change even when it's the same date.
            .truncatedTo(ChronoUnit.DAYS)

        // Truncation already cleared the sub-second fields, so seconds times 1000 loses nothing.
        result = date.toEpochSecond() * 1000
    } catch (e : DateTimeParseException) {
        result = 0
    }

    return result
}
