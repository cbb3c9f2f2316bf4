/*
 * Builds a static shimmer skeleton layout for the chat details screen and exposes it as one
 * composable lambda on a singleton object. The lambda has a ColumnScope receiver and takes
 * PaddingValues, so a caller can invoke it from inside its own column. It lays out fixed-size
 * shimmer boxes separated by spacers whose heights come from the shared spacing theme. It holds no
 * state and needs no particular call order.
 */
package com.evsara.shared.presentation.ui.chat.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer

/**
 * Holds the skeleton as a val, so every caller shares one lambda instance.
 */
object ChatDetailsLoadingSingletons {

    // Skeleton placeholder shown while chat details load; the toolbar padding values are not applied.
    val loadingContent: @Composable ColumnScope.(PaddingValues) -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(MaterialTheme.getSharedSpacing().contentSpacing)
        ) {
            // Together with the column's own padding, this spacer puts the first bar two
            // contentSpacing steps below the top edge.
            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.getSharedSpacing().contentSpacing)
            )
            // Only this bar is centered. Its align comes from the inner Column's scope, and every
            // other child keeps the column's default start alignment.
            Box(
                modifier = Modifier
                    .width(117.dp)
                    .height(20.dp)
                    .roundedShimmer()
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.getSharedSpacing().sectionSpacing)
            )
            Box(
                modifier = Modifier
                    .width(96.dp)
                    .height(20.dp)
                    .roundedShimmer()
            )
            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.getSharedSpacing().contentSpacing)
            )
            // Without fillMaxWidth the row wraps its content. Each column is as wide as its widest
            // child, 60dp, so the row spans 120dp plus one contentSpacing gap, placed at the
            // start.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().contentSpacing)
            ) {
                repeat(2) {
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Uses shimmer with CircleShape instead of roundedShimmer, which gives a
                        // 42dp circle. The column's horizontal alignment centers it above its
                        // label bar.
                        Box(
                            modifier = Modifier
                                .size(42.dp)
                                .shimmer(
                                    customShape = CircleShape
                                )
                        )
                        Spacer(
                            modifier = Modifier
                                .height(MaterialTheme.getSharedSpacing().itemSpacing)
                        )
                        Box(
                            modifier = Modifier
                                .width(60.dp)
                                .height(16.dp)
                                .roundedShimmer()
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.getSharedSpacing().sectionSpacing)
            )
            Box(
                modifier = Modifier
                    .width(117.dp)
                    .height(20.dp)
                    .roundedShimmer()
            )
            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.getSharedSpacing().sectionSpacing)
            )
            // The row fills the width and fixes its height at 20dp. SpaceBetween pushes the first
            // bar to the start edge and the second to the end edge, so the rest of the width
            // becomes the gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // fillMaxHeight takes the row's fixed 20dp, so this bar is 128 by 20dp and the one
                // to its right is 51 by 20dp.
                Box(
                    modifier = Modifier
                        .width(128.dp)
                        .fillMaxHeight()
                        .roundedShimmer()
                )
                Box(
                    modifier = Modifier
                        .width(51.dp)
                        .fillMaxHeight()
                        .roundedShimmer()
                )
            }
        }
    }
}
