/*
 * A private (Int) -> Unit object whose invoke discards the index through an empty accept.
 */
package com.evsara.shared.presentation.ui.giveaway.list.views

private object IntNoOpAction : (Int) -> Unit {
    override fun invoke(index: Int) {
        accept(index)
    }

    fun accept(index: Int) {}
}
