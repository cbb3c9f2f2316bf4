/*
 * Adapts an optional action into a non-null callback: invoking it runs the action when one was
 * supplied and does nothing when it is null.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

internal class NullableActionInvoker(private val action: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        runCapturedActionIfPresent()
    }

    private fun runCapturedActionIfPresent() {
        action?.invoke()
    }
}
