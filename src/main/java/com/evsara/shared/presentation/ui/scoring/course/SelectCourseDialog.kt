/*
 * Shows a course-selection dialog built from an options state. The dialog has one button per
 * option, labeled with its name, and tapping it reports that option. A separate Cancel button
 * calls onDismiss. Both composables behave identically, and any state other than an option list
 * draws nothing.
 */
package com.evsara.shared.presentation.ui.scoring.course

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import lessons.CourseOption
import lessons.OptionsState

@Composable
fun SelectCourseAndDrivingRangesDialog(
    viewState: OptionsState,
    onItemSelected: (CourseOption) -> Unit,
    onDismiss: () -> Unit
) {
    // Idle, or any other state, shows no dialog, so a caller hides it by moving the state away
    // from OptionList.
    when (viewState) {
        is OptionsState.OptionList -> {
            val text = stringResource(R.string.Scoring_SelectCourseTitle)

            // The buttons keep the order of the items, so the list order set upstream is the order
            // shown.
            val buttonList = viewState.items.map { item ->
                DialogButtonViewData(
                    title = item.name,
                    onClick = { onItemSelected(item) },
                )
            }

            // Cancel is passed apart from the option buttons, so it is never part of the mapped
            // list.
            ButtonsDialog(
                text,
                null,
                buttonList,
                DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = onDismiss
                )
            )
        }

        else -> Unit
    }
}

@Composable
fun SelectCourseDialog(
    viewState: OptionsState,
    onItemSelected: (CourseOption) -> Unit,
    onDismiss: () -> Unit
) {
    when (viewState) {
        is OptionsState.OptionList -> {
            val text = stringResource(R.string.Scoring_SelectCourseTitle)

            val buttonList = viewState.items.map { item ->
                DialogButtonViewData(
                    title = item.name,
                    onClick = { onItemSelected(item) },
                )
            }

            ButtonsDialog(
                text,
                null,
                buttonList,
                DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = onDismiss
                )
            )
        }

        else -> Unit
    }
}
