/*
 * A function object for an Int callback that discards its argument and does nothing.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

private object EntryCountListener : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
