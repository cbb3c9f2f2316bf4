/*
 * Private singleton (String) -> Unit that ignores the string it receives.
 */
package com.evsara.shared.presentation.ui.payment.card

private object NoOpStringConsumer6 : (String) -> Unit {
    override fun invoke(it: String) {}
}
