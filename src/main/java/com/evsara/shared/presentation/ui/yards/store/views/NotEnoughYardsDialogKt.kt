/*
 * Shows a message dialog built from the YardsStore_NotEnough string resources, with a positive
 * button that calls onPositive and a close button that calls onDismiss.
 */
package com.evsara.shared.presentation.ui.yards.store.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun NotEnoughYardsDialog(
    onPositive: () -> Unit,
    onDismiss: () -> Unit,
) {
    // All texts come from string resources read during composition, so they follow the current
    // locale and configuration.
    MessageDialog(
        title = stringResource(R.string.YardsStore_NotEnoughTitle),
        description = stringResource(R.string.YardsStore_NotEnoughDescription),
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.YardsStore_NotEnoughPositiveBtn),
            onClick = onPositive,
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Close),
            onClick = onDismiss,
        ),
    )
}
