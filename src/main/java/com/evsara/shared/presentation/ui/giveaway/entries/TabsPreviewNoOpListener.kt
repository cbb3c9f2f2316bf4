/*
 * A function object for a parameterless callback that does nothing when invoked.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

private object TabsPreviewNoOpListener : () -> Unit {
    override fun invoke() = Unit
}
