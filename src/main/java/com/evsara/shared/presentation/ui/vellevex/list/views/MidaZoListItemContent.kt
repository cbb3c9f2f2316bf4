/*
 * Supplies per-index content for a lazy list by looking up the item in the held list and rendering
 * it with the shared click callback.
 */
package com.evsara.shared.presentation.ui.vellevex.list.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.vellevex.MidaZoItemViewData
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing

/** Renders one tee time row followed by a spacer. */
class MidaZoListItemContent(
    private val items: List<MidaZoItemViewData>,
    private val onItemClick: (MidaZoItemViewData) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The scope argument is unused, and index must lie within items or the lookup throws.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        MidaZoListItem(item = items[index], onClick = onItemClick)
        // The spacer gets its size only from the theme's padding values, which set the gap between
        // rows.
        Spacer(Modifier.padding(MaterialTheme.sharedSpacing.paddingValues))
    }
}
