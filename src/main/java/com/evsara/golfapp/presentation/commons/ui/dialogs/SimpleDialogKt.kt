/*
 * Wraps the shared MessageDialog in two overloads that differ only in how the description is
 * given: as a plain string or as a composable passed on as its content.
 */
package com.evsara.golfapp.presentation.commons.ui.dialogs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

/**
 * Forwards the title, the string description, both buttons and the outside-click flag straight to
 * MessageDialog; confirmButton may be null and is passed on unchanged.
 */
@Composable
fun SimpleDialog(
    title: String,
    description: String,
    confirmButton: DialogButtonViewData?,
    dismissButton: DialogButtonViewData,
    secondaryColors: ButtonColors.Colors = MaterialTheme.getButtonColors().secondary2,
    primaryColors: ButtonColors.Colors = MaterialTheme.getButtonColors().primary2,
    dismissOnClickOutside: Boolean = true,
) {
    MessageDialog(
        title = title,
        description = description,
        confirmButton = confirmButton,
        dismissButton = dismissButton,
        dismissOnClickOutside = dismissOnClickOutside,
    )
}

@Composable
fun SimpleDialog(
    title: String,
    description: @Composable () -> Unit,
    confirmButton: DialogButtonViewData?,
    dismissButton: DialogButtonViewData,
    secondaryColors: ButtonColors.Colors = MaterialTheme.getButtonColors().secondary2,
    primaryColors: ButtonColors.Colors = MaterialTheme.getButtonColors().primary2,
    dismissOnClickOutside: Boolean = true,
) {
    // The composable description goes to the content parameter rather than to description, so
    // callers can supply any composable as the dialog body.
    MessageDialog(
        title = title,
        confirmButton = confirmButton,
        dismissButton = dismissButton,
        dismissOnClickOutside = dismissOnClickOutside,
        content = description,
    )
}
