package com.evsara.shared.presentation.ui.vellevex.list.views

/** Maps a lazy list index to the content type of the item at that index. */
class LazyItemIndexLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Index must lie within items; the content type may be null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
