/*
 * Adapts a per-item key selector into a lookup by index over a fixed list.
 */
package com.evsara.golfapp.presentation.ui.yards.store

import ui.store.YardsStoreItemViewData

class YardsStoreItemKeyFunction(
    private val keySelector: (YardsStoreItemViewData) -> Any,
    private val items: List<YardsStoreItemViewData>,
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = keySelector(items[index])
}
