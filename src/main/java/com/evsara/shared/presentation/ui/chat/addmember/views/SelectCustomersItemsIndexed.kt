/*
 * Renders one row of a lazy customer list. The list calls it with a position, and it looks up that
 * customer and shows it through SelectChatUserItem, with a nested content slot that passes the
 * customer to onContent. Change flags from the caller decide whether the row is composed again or
 * skipped.
 */
package com.evsara.shared.presentation.ui.chat.addmember.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import com.evsara.shared.presentation.ui.chat.newchannel.views.SelectChatUserItem
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Implements a four-argument function so it can serve as an indexed item block, and hands onSelect
 * on unchanged to every row.
 */
class SelectCustomersItemsIndexed(
    private val customers: List<CustomerViewData>,
    private val allCustomers: List<CustomerViewData>,
    private val onSelect: (CustomerViewData) -> Unit,
    private val onContent: (CustomerViewData, Composer, Int) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Compose change tracking: bits 0-3 track the scope, bits 4-6 the index
        var dirty = changed
        // When the caller sends no flags for the scope, the composer is asked, which adds 4 if the
        // scope changed and 2 if not.
        if (changed and 14 == 0) {
            dirty = changed or if (composer.changed(lazyItemScope)) 4 else 2
        }
        // The index gets the same check, adding 32 if it changed and 16 if not.
        if (changed and 112 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The row is composed unless the masked flags equal 146 while the composer is skipping, in
        // which case the whole group is skipped.
        if (dirty and 731 != 146 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                -1091073711,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
            )
            // The index must lie within customers, or the list lookup throws.
            val item = customers[index]
            // isLast is true only for the final position; for example, with three customers only
            // index 2 gets true.
            SelectChatUserItem(
                user = item,
                isLast = index == customers.size - 1,
                onSelect = onSelect,
                content = composableLambda(
                    composer,
                    -967361080,
                    true,
                    SelectCustomersItemsIndexedContent(onContent, item)
                ),
                composer = composer,
                changed = ((((dirty and 112) or (dirty and 14)) shr 6) and 14) or 3072
            )
            // Closes the trace section opened above, and only when tracing is active.
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
