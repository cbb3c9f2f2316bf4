/*
 * Callable that hides an alert through its shared visible state, then runs onDismiss.
 */
package com.evsara.shared.presentation.ui.common.views.custom.yards

import androidx.compose.runtime.MutableState

internal class DismissAlertCallback(
    private val onDismiss: () -> Unit,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    private fun dismiss() {
        // Cleared first, so onDismiss already sees the alert hidden.
        visible.value = false
        onDismiss.invoke()
    }

    override operator fun invoke() {
        dismiss()
    }
}
