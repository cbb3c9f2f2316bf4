package com.evsara.shared.presentation.ui.payment.card

// Forwards every call to the wrapped action.
private class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Runs the wrapped action each time, so its effects repeat per call.
     */
    override fun invoke() = action()
}
