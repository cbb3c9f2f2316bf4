/*
 * Draws the daily yards reminder sheet as a view over DailyYardsReminderViewState: a row with the
 * enable label, the formatted reminder time and an on/off switch, placed above a time picker. The
 * screen keeps no state of its own. Every toggle, time change, save and dismissal goes out through
 * the callbacks, and the switch shows only what the view state holds. The show flag is a
 * MutableState shared with the caller, so whoever holds it opens or closes the sheet. The preview
 * renders the screen with a fixed morning time and the reminder switched on.
 */
package com.evsara.shared.presentation.ui.yards.reminder

import yards.reminder.DailyYardsReminderViewState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.lightenColor
import com.evsara.shared.presentation.ui.common.views.date.TimePickerLayout
import com.evsara.shared.presentation.ui.common.views.screens.OnTopBottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Bottom sheet screen for enabling the daily yards reminder and picking its time.
 */
@Composable
fun DailyYardsReminderScreen(
    viewState: DailyYardsReminderViewState,
    show: MutableState<Boolean>,
    onSetCheckedChange: (Boolean) -> Unit,
    onTimeChange: (Int, Int) -> Unit,
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Visibility comes from the shared show state, not a local flag. onDismiss is passed as
    // onHidden, so it is tied to the sheet becoming hidden rather than to any control inside it.
    OnTopBottomSheetScreen(
        title = stringResource(R.string.YardsClaimed_DailyReminder_Title),
        isVisible = show,
        onHidden = onDismiss,
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(MaterialTheme.getSharedSpacing().contentPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                AutoSizeText(
                    text = stringResource(R.string.YardsClaimed_DailyReminder_EnableLabel),
                    style = MaterialTheme.getSharedTypography().label,
                    color = MaterialTheme.getAppColors().textPrimary
                )

                Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().itemSpacing))

                // The time arrives already formatted in the view state, so no formatting happens
                // here; the preview passes "9:41 AM" for hour 9 and minute 41.
                AutoSizeText(
                    text = viewState.formattedTime,
                    style = MaterialTheme.getSharedTypography().label,
                    color = MaterialTheme.getAppColors().accent
                )

                // This weighted spacer takes up whatever width is left after the two texts, which
                // pushes the switch to the trailing edge whatever the text lengths.
                Spacer(modifier = Modifier.weight(1f))

                // The switch is controlled: checked reads isSet and a tap only calls
                // onSetCheckedChange, so it stays in place until a view state with the new isSet
                // arrives. The checked track is a lightened accent, and the unchecked border is
                // transparent.
                Switch(
                    checked = viewState.isSet,
                    onCheckedChange = onSetCheckedChange,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.getAppColors().accent,
                        checkedTrackColor = MaterialTheme.getAppColors().accent.lightenColor(0.60f),
                        uncheckedThumbColor = MaterialTheme.getAppColors().thumbUnchecked,
                        uncheckedTrackColor = MaterialTheme.getAppColors().trackUnchecked,
                        uncheckedBorderColor = Color.Transparent
                    )
                )
            }
            val colors = MaterialTheme.getButtonColors().timePicker
            // The picker is enabled only while isSet is true, and it starts from the hour and
            // minute in the view state. The confirm lambda drops the picked hour and minute, so
            // the chosen time reaches the caller only through onTimeChange.
            TimePickerLayout(
                buttonStyle = colors,
                onConfirmClick = { _, _ -> onConfirmClick() },
                initialHour = viewState.hour,
                initialMinute = viewState.minute,
                confirmText = stringResource(R.string.General_Save),
                enabled = viewState.isSet,
                onTimeChanged = onTimeChange
            )
        }
    }
}

/**
 * Preview for Jetpack Compose UI Tooling
 */
@Preview
@Composable
private fun DailyReminderPreview() {
    // The show state is created with remember so the preview keeps the same state across
    // recompositions, and every callback is a no-op.
    DailyYardsReminderScreen(
        viewState = DailyYardsReminderViewState(
            hour = 9,
            minute = 41,
            isSet = true,
            formattedTime = "9:41 AM"
        ),
        show = remember { mutableStateOf(true) },
        onSetCheckedChange = {},
        onTimeChange = { _: Int, _: Int -> },
        onConfirmClick = {},
        onDismiss = {}
    )
}
