/*
 * Applies content to the list item at index p1; an out-of-range index throws an exception.
 */
package com.evsara.shared.presentation.ui.feed.list.views

class ItemsIndexedLambda(
    private val content: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return content(items[p1])
    }
}
