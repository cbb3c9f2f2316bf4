/*
 * Wraps a captured lambda in a named callback object; each invoke runs that action once.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

internal class ActionForwarder(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        runCapturedAction()
    }

    private fun runCapturedAction() {
        action()
    }
}
