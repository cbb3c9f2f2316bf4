/*
 * Draws a skeleton placeholder for a loading screen: a header row holding a rounded bar and a
 * circle, then two full-width rounded blocks separated by theme spacing. Each shape is an empty
 * Box whose look comes only from the shimmer modifiers. It takes no parameters and holds no state,
 * so it always renders the same.
 */
package com.evsara.shared.presentation.ui.brasavio.common.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getSharedDimensions
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer

@Composable
fun SendBrasaVioLoadingLayout() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The bar and the circle sit side by side with no spacer between them, and the row centres
        // the pair horizontally.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The bar's 200×40 dp size is fixed, while the circle beside it takes its size from
            // the theme dimensions.
            Box(
                modifier = Modifier
                    .width(200.dp)
                    .height(40.dp)
                    .roundedShimmer()
            )
            Box(
                modifier = Modifier
                    .size(MaterialTheme.getSharedDimensions().circleShimmerSize)
                    .shimmer(shape = CircleShape)
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))

        // fullWidth is used only for the first block. The second block builds the same chain
        // inline, and both give a 60 dp high full-width shimmer.
        val fullWidth = Modifier.fillMaxWidth()
        Box(modifier = fullWidth.height(60.dp).roundedShimmer())

        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .roundedShimmer())
    }
}
