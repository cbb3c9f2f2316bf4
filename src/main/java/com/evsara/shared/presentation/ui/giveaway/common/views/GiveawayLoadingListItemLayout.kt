/*
 * Draws a fixed skeleton card: a block that takes the leftover height, three text-style bars, then
 * a taller bar at the bottom, all shimmering. Each size is a constant or a theme value, so the
 * layout never depends on data.
 */
package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer

// Shimmering placeholder shown while a giveaway list item is loading.
@Composable
internal fun GiveawayLoadingListItemLayout() {
    // Background comes before padding, so the rounded fill also covers the padded area around the
    // bars.
    val columnModifier = Modifier
        .background(
            color = MaterialTheme.appColors.background,
            shape = RoundedCornerShape(MaterialTheme.appShapes.medium)
        )
        .padding(MaterialTheme.sharedSpacing.padding)

    Column(
        modifier = columnModifier
    ) {
        // The 16dp value is used twice: as the corner radius of the top block and as the height of
        // each thin bar.
        val iconSize = 16.dp;
        // weight(1f) gives this block whatever column height is left after the fixed-height rows,
        // so its size follows the height the caller gives the column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .roundedShimmer(shapeRadius = iconSize)
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.spacing))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(iconSize)
                .roundedShimmer()
        )

        // A 2dp gap keeps these two bars close together as one group.
        Spacer(modifier = Modifier.height(2.dp))

        // At 85% width, this bar ends short of the one above it.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .height(iconSize)
                .roundedShimmer()
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.spacing))

        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(iconSize)
                .roundedShimmer()
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.padding))

        // The last bar is 34dp tall with 10dp corners, so it stands apart from the 16dp text bars.
        val cornerRadius = 10.dp;
        val height = 34.dp;
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .roundedShimmer(shapeRadius = cornerRadius)
        )
    }
}
