package com.evsara.golfapp.presentation.commons.ui.dialogs

import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData

/** A dialog whose body is [dialogContent], with a confirming and a cancelling button. */
@Composable
fun SimpleDialogWithContent(
    title: String,
    positiveDialogButtonViewData: DialogButtonViewData,
    negativeDialogButtonViewData: DialogButtonViewData,
    dialogContent: @Composable () -> Unit,
) = SimpleDialog(
    title = title,
    description = dialogContent,
    confirmButton = positiveDialogButtonViewData,
    dismissButton = negativeDialogButtonViewData,
)

/** A message dialog with a single button that closes it. */
@Composable
fun SimpleDialog(
    title: String,
    description: String,
    positiveDialogButtonViewData: DialogButtonViewData,
) = SimpleDialog(
    title = title,
    description = description,
    confirmButton = null,
    dismissButton = positiveDialogButtonViewData,
)
