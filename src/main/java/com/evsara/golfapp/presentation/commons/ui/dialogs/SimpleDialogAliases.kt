package com.evsara.golfapp.presentation.commons.ui.dialogs

import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData

/**
 * Two-button dialog as the booking screens describe it: the negative-styled button carries the
 * confirming action (Yes/OK) and the positive-styled one backs out.
 */
@Composable
fun SimpleDialog(
    title: String,
    description: String,
    negativeButtonViewData: DialogButtonViewData,
    positiveButtonViewData: DialogButtonViewData,
) = SimpleDialog(
    title = title,
    description = description,
    confirmButton = negativeButtonViewData,
    dismissButton = positiveButtonViewData,
)
