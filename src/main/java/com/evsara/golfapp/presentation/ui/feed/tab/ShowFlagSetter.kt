/*
 * A click handler that passes the shared flag and true to setScrollUpRequested each time it is
 * invoked.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.runtime.MutableState

internal class ShowFlagSetter(
    private val showFlag: MutableState<Boolean>
) : () -> Unit {
    private fun setFlagTrue() = setScrollUpRequested(showFlag, true)
    override fun invoke() {
        setFlagTrue()
    }
}
