/*
 * Shows a cancellation-policy text, given as HTML, with tappable links inside a scrollable message
 * dialog. The HTML is handed to a binder that renders it into a TextView built by a shared
 * factory, and the Agree button appears only when acceptance is required.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun ConfirmPolicyDialog(
    isAcceptRequired: Boolean,
    description: String,
    isLoading: Boolean,
    onPolicyAccepted: () -> Unit,
    onDismiss: () -> Unit
) {
    val title = stringResource(id = R.string.MidaZoCheckout_CancellationPolicyTitle)
    // Content height is capped at 80% of the screen, e.g. 640dp on an 800dp screen, and longer
    // text scrolls within that cap. When isAcceptRequired is false, takeIf drops the Agree button
    // and the remaining button reads Close rather than Cancel.
    MessageDialog(
        title = title,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        max = LocalConfiguration.current.screenHeightDp.dp * 0.8f
                    )
                    .verticalScroll(rememberScrollState())
            ) {
                // Keyed on description, so recomposition reuses the binder and update reapplies
                // the same text; a new binder is made only when the text changes.
                val binder = remember(description) { ConfirmPolicyTextBinder(description) }
                AndroidView(
                    factory = ConfirmPolicyTextViewFactory.Instance,
                    update = { textView ->
                        binder.setLinkedText(textView)
                    }
                )
            }
        },
        primaryButton = DialogButtonViewData(title = stringResource(id = R.string.General_Agree), isLoading = isLoading, onClick = onPolicyAccepted).takeIf { isAcceptRequired },
        negativeButton = DialogButtonViewData(title = stringResource(id = if (isAcceptRequired) R.string.General_Cancel else R.string.General_Close), onClick = onDismiss)
    )
}
