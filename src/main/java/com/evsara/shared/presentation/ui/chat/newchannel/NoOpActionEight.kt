/*
 * A shared no-argument callback whose invocation has no effect.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

internal object NoOpActionEight : () -> Unit {

    override fun invoke() {
        noOp()
    }

    private fun noOp() {
        // Intentionally does nothing.
    }
}
