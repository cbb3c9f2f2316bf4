/*
 * A function object for a parameterless callback that ignores every call and returns Unit.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

private object EntriesNoOpListener : () -> Unit {
    override fun invoke() = Unit
}
