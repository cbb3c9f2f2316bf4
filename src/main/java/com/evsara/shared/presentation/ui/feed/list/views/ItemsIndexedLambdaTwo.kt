/*
 * Applies content to items[p1] and returns its possibly null result; an out-of-range index throws.
 */
package com.evsara.shared.presentation.ui.feed.list.views

class ItemsIndexedLambdaTwo(
    private val content: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return content(items[p1])
    }
}
