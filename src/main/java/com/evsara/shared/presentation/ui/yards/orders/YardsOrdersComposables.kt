/*
 * Supplies reusable composable lambdas for an orders list: headings for the pending and completed
 * sections, a spacer, and a shimmering placeholder for one order row. The three LazyItemScope
 * lambdas match the content type that LazyListScope.item accepts, so they can be passed straight
 * to item calls. dataItemLayout takes a ColumnScope receiver because its last box uses
 * align(Alignment.End), which only a Column scope offers. Gaps come from
 * MaterialTheme.getSharedSpacing(), while the placeholder widths and heights are fixed dp values.
 */
package com.evsara.shared.presentation.ui.yards.orders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer

object YardsOrdersComposables {
    /**
     * Looks up the pending heading from string resources during composition and passes it to
     * transactionTitle; completedTitleItem does the same with the completed heading.
     */
    val pendingTitleItem: @Composable LazyItemScope.() -> Unit = {
        transactionTitle(stringResource(R.string.YardsOrders_PendingTitle))
    }

    /**
     * A blank gap whose height is the theme's sectionSpacing; it draws nothing itself.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(MaterialTheme.getSharedSpacing().sectionSpacing)
        )
    }

    val completedTitleItem: @Composable LazyItemScope.() -> Unit = {
        transactionTitle(stringResource(R.string.YardsOrders_CompletedTitle))
    }

    // Shimmering placeholder lines for an order row
    val dataItemLayout: @Composable ColumnScope.() -> Unit = {
        Box(
            Modifier.width(60.dp).height(20.dp).roundedShimmer()
        )
        Spacer(
            Modifier.height(MaterialTheme.getSharedSpacing().lineSpacing)
        )
        Box(
            Modifier.width(160.dp).height(18.dp).roundedShimmer()
        )
        Spacer(
            Modifier.height(MaterialTheme.getSharedSpacing().lineSpacing)
        )
        Box(
            Modifier.width(110.dp).height(16.dp).roundedShimmer()
        )
        Spacer(
            Modifier.height(MaterialTheme.getSharedSpacing().lineSpacing)
        )
        Box(
            Modifier.width(90.dp).height(16.dp).roundedShimmer()
        )
        Spacer(
            Modifier.height(MaterialTheme.getSharedSpacing().lineSpacing)
        )
        Box(
            Modifier.width(120.dp).height(20.dp).align(Alignment.End).roundedShimmer()
        )
    }
}
