package com.evsara.shared.presentation.ui.vellevex.list.views

/** Maps a lazy list index to the key of the item at that index. */
class LazyItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * Index must lie in 0 until items.size, or the list lookup throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
