/*
 * Draws a shimmering skeleton of a feed card while items load: a circular avatar and a header bar
 * in a row, followed by two body bars. All of it sits inside a rounded, padded card. Bar sizes
 * depend on whether the index is even or odd, so neighbouring placeholders look different.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedDimensions
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer

/**
 * Only the parity of index matters. Kotlin's % keeps the sign, so a negative odd index yields -1,
 * giving for example a 19dp header bar and a 60dp body bar.
 */
@Composable
fun FeedItemLoadingLayout(index: Int, backgroundColor: Color = MaterialTheme.getAppColors().surface) {
    // Alternates placeholder widths between neighbouring items
    val randomWidth = remember(index) { index % 2 }

    // Spacing is read once and reused for the card padding and the gaps between rows.
    val spacing = MaterialTheme.getSharedSpacing()

    // The background is applied before the padding, so the colour and rounded shape cover the
    // padded area too.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(MaterialTheme.getSharedDimensions().cardCornerRadius),
                )
                .padding(spacing.cardPadding),
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(MaterialTheme.getSharedDimensions().avatarSize).shimmer(shape = CircleShape))
            Spacer(modifier = Modifier.width(spacing.itemSpacing))
            // The header bar is 79dp wide for even indices and 79 + 60 = 139dp for odd ones,
            // always 20dp tall.
            Box(modifier = Modifier.width((79 + 60 * randomWidth).dp).height(20.dp).roundedShimmer())
        }
        Spacer(modifier = Modifier.height(spacing.smallSpacing))

        // The body bar fills the width and is 40dp tall for even indices and 20dp for odd ones.
        // Odd items therefore pair a wider header with a shorter body.
        Box(modifier = Modifier.fillMaxWidth().height((40 - 20 * randomWidth).dp).roundedShimmer())
        Spacer(modifier = Modifier.height(4.dp))
        // The last bar is 65dp wide for even indices and 65 + 30 = 95dp for odd ones.
        Box(modifier = Modifier.width((65 + 30 * randomWidth).dp).height(16.dp).roundedShimmer())
    }
}
