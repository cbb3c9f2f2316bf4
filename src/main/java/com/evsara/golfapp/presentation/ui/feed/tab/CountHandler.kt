/*
 * Offers a count method that accepts an Int and ignores it entirely.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

object CountHandler {
    fun count(i: Int) {}
}
