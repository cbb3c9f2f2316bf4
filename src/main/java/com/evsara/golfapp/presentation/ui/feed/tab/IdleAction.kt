/*
 * Holds a run method whose body is empty, so calling it does nothing.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

object IdleAction {
    fun run() {}
}
