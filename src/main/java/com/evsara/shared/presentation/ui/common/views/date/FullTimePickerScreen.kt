/*
 * Shows a time picker in a bottom sheet and reports the chosen hour and minute.
 * FullTimePickerScreen owns the sheet's visibility state and wraps TimePickerLayout, closing the
 * sheet after it passes a confirm to the caller. TimePickerLayout hosts an Android TimePicker view
 * and copies its value into a remembered hour and minute pair. The confirm button reads that pair,
 * and each user change also goes to onTimeChanged. When disabled, the picker is dimmed and covered
 * by an overlay sized to the picker's measured height.
 */
package com.evsara.shared.presentation.ui.common.views.date

import android.widget.TimePicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.screens.OnTopBottomSheetScreen
import preview.SharedDarkPreview

@Composable
fun FullTimePickerScreen(
    buttonStyle: ButtonColors.Colors,
    onConfirmClick: (Int, Int) -> Unit,
    initialHour: Int? = null,
    initialMinute: Int? = null,
    confirmText: String = stringResource(R.string.General_Confirm),
    titleText: String = stringResource(R.string.General_TimePickerTitle),
    onTimeChanged: ((Int, Int) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // The sheet starts visible, and setting this state to false after a confirm is what closes it.
    val isVisible = remember { mutableStateOf(true) }
    OnTopBottomSheetScreen(
        title = titleText,
        isVisible = isVisible,
        onDismiss = onDismiss,
    ) {
        // Confirm calls the caller's callback first and then hides the sheet, so the callback gets
        // the time while the sheet is still showing.
        TimePickerLayout(
            buttonStyle = buttonStyle,
            initialHour = initialHour,
            initialMinute = initialMinute,
            onConfirmClick = { hour, minute -> onConfirmClick(hour, minute); isVisible.value = false },
            confirmText = confirmText,
            onTimeChanged = onTimeChanged
        )
    }
}

@Composable
fun TimePickerLayout(
    buttonStyle: ButtonColors.Colors,
    onConfirmClick: (Int, Int) -> Unit,
    initialHour: Int? = null,
    initialMinute: Int? = null,
    confirmText: String = stringResource(R.string.General_Confirm),
    enabled: Boolean = true,
    onTimeChanged: ((Int, Int) -> Unit)? = null
) {

    // Holds a nullable hour and minute. The view factory overwrites it with the picker's actual
    // values, so nulls here only last until the view is created.
    val selectedTime = remember { mutableStateOf(initialHour to initialMinute) }
    // Measured pixel height of the picker, used to size the disabled overlay. It is 0 until the
    // first layout pass.
    val timePickerHeight = remember { mutableStateOf(0) }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalSeparatorLine()
        Box {
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // A disabled picker is drawn at 30% opacity but still laid out at full
                        // size.
                        alpha = if (enabled) 1f else .3f
                    }
                    .onSizeChanged {
                        timePickerHeight.value = it.height
                    },
                factory = { context ->
                    TimePicker(context).apply {
                        // Each initial value is applied on its own, so a null hour leaves the
                        // picker's default hour in place.
                        initialHour?.let { hour ->
                            this.hour = hour
                            selectedTime.value = hour to selectedTime.value.second
                        }
                        initialMinute?.let { minute ->
                            this.minute = minute
                            selectedTime.value = selectedTime.value.first to minute
                        }
                        // The picker shows a 12-hour display, but its hour property and the
                        // listener still use hours 0 to 23.
                        setIs24HourView(false)

                        // Each change the user makes goes both to the optional onTimeChanged
                        // callback and to the pair that confirm reads.
                        setOnTimeChangedListener { _, hour, minute ->
                            onTimeChanged?.invoke(hour, minute)
                            selectedTime.value = hour to minute
                        }
                        // Stores the time the picker actually shows after setup. For example, with
                        // only initialMinute = 30, the hour comes from the picker's default rather
                        // than staying null.
                        selectedTime.value = hour to minute
                    }
                }
            )
            // Covers the picker while disabled so it takes no input
            if (!enabled) {
                // The picker's pixel height is converted to dp with the current density so the
                // overlay matches it. Until that height is measured, the overlay is 0 dp tall.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(with(LocalDensity.current) { timePickerHeight.value.toDp() })
                        .pointerInput(Unit) {}
                        .semantics(mergeDescendants = true) {
                            // Merges descendant semantics into one node whose click action does
                            // nothing but returns true.
                            onClick(action = { true })
                        },
                )
            }
        }
        HorizontalSeparatorLine()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.getSharedSpacing().toPaddingValues()),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sends the latest pair and turns a null part into 0, so (null, 15) is confirmed as
            // (0, 15).
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onConfirmClick(selectedTime.value.first ?: 0, selectedTime.value.second ?: 0) },
                text = confirmText,
                buttonStyle = buttonStyle
            )
        }
    }
}

@SharedDarkPreview
@Composable
private fun FullTimePickerPreview() {
    // Preview of the screen with default texts, no initial time and a confirm callback that does
    // nothing.
    FullTimePickerScreen(
        buttonStyle = MaterialTheme.getButtonColors().secondary2,
        onConfirmClick = { _, _ -> }
    )
}
