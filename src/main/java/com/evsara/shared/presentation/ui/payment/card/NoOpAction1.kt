/*
 * Private singleton () -> Unit whose invoke returns without doing anything.
 */
package com.evsara.shared.presentation.ui.payment.card

private object NoOpAction1 : Function0<Unit> {
    override fun invoke() {}
}
