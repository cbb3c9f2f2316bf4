package com.evsara.shared.presentation.ui.common.views.dialogs

import androidx.compose.runtime.Composable

/** The message dialog with its own [content] in place of a plain message. */
@Composable
fun CustomMessageDialog(
    title: String,
    content: @Composable () -> Unit,
    positiveButton: DialogButtonViewData? = null,
    negativeButton: DialogButtonViewData? = null,
) = MessageDialog(
    title = title,
    positiveButton = positiveButton,
    negativeButton = negativeButton,
    content = content,
)
