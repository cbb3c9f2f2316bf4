/*
 * A string callback that takes a value, ignores it and returns Unit.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

private object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
