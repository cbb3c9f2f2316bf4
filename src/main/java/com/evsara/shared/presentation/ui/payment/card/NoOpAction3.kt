/*
 * Private singleton () -> Unit whose invoke body is empty, doing nothing.
 */
package com.evsara.shared.presentation.ui.payment.card

private object NoOpAction3 : Function0<Unit> {
    override fun invoke() {}
}
