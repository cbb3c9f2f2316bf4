/*
 * Adapts a per-item content-type selector into a lookup by index over a fixed list.
 */
package com.evsara.golfapp.presentation.ui.yards.store

import ui.store.YardsStoreItemViewData

class YardsStoreItemContentTypeFunction(
    private val contentTypeSelector: (YardsStoreItemViewData) -> Any?,
    private val items: List<YardsStoreItemViewData>,
) : Function1<Int, Any?> {

    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentTypeSelector(items[index])
}
