/*
 * Holds shimmer skeleton layouts for the yards store, exposed as composable lambdas that can be
 * passed wherever a @Composable () -> Unit slot is expected. Each public lambda just calls the
 * render function of a private object, so the layout details stay hidden behind the two values.
 */
package com.evsara.shared.presentation.ui.yards.store

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer

// Shimmer placeholder layouts for the yards store.
object YardsStoreLayoutSingletons {
    /**
     * Stored as a value rather than a function so the same lambda can be handed straight to slot
     * parameters.
     */
    val indicatorContent: @Composable () -> Unit = {
        IndicatorContent.render()
    }

    val storeContent: @Composable () -> Unit = {
        StoreContent.render()
    }

    private object StoreContent {
        @Composable
        fun render() {
            // render emits its boxes and spacers with no container of its own, so the caller must
            // place it in a vertical layout such as a Column; in a Box the pieces would overlap
            // and the height-only spacers would have no effect.
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(18.dp)
                    .roundedShimmer()
            )
            // The 2.dp gap keeps the first two bars close together, like a title and subtitle,
            // while the later gaps use the theme's itemSpacing.
            Spacer(modifier = Modifier.height(2.dp))
            Box(
                modifier = Modifier
                    .width(180.dp)
                    .height(16.dp)
                    .roundedShimmer()
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(16.dp)
                    .roundedShimmer()
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))
            // This last bar spans the parent's full width and, at 34.dp, is taller than the
            // text-line bars above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp)
                    .roundedShimmer()
            )
        }
    }

    private object IndicatorContent {
        @Composable
        fun render() {
            // A single 132 by 29 dp shimmer block.
            Box(
                modifier = Modifier
                    .width(132.dp)
                    .height(29.dp)
                    .roundedShimmer()
            )
        }
    }
}
