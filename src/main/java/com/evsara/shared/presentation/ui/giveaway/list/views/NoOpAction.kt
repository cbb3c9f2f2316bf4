/*
 * A private () -> Unit object whose invoke does nothing through an empty perform.
 */
package com.evsara.shared.presentation.ui.giveaway.list.views

private object NoOpAction : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {}
}
