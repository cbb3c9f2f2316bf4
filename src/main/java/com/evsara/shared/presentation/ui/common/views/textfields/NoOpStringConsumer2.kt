/*
 * Another string callback; calling it throws away its argument and does nothing.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

private object NoOpStringConsumer2 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
