package com.evsara.shared.presentation.ui.chat.channels

/*
 * Invokes a provided unit callback.
 *
 * @property action Callback triggered when invoked.
 */
private class InvokeUnitLambda(
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * Executes the stored callback.
     */
    override fun invoke() {
        // Runs the callback synchronously on the caller's thread, once per invocation, with
        // nothing cached between calls.
        action()
    }
}
