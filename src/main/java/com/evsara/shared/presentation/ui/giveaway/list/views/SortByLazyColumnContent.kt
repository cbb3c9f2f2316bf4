/*
 * Supplies a lazy list's content as a function object: invoke adds one item per sort option to the
 * given LazyListScope.
 */
package com.evsara.shared.presentation.ui.giveaway.list.views

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.giveaway.GiveawaySortOptionViewData

private class SortByLazyColumnContent(
    private val options: List<GiveawaySortOptionViewData>,
    private val selectedIndex: Int,
    private val onOptionSelected: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        buildItems(scope)
    }

    private fun buildItems(scope: LazyListScope) {
        // Count equals options.size, so an empty list adds no rows; key = null leaves rows
        // identified by position.
        scope.items(
            count = options.size,
            key = null,
            contentType = sortOptionContentType(options),
            itemContent = composableLambdaInstance(-1091073711, true, sortOptionItem(options, selectedIndex, onOptionSelected, options))
        )
    }

}
