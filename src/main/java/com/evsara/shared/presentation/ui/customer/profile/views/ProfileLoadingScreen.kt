/*
 * Draws a loading skeleton for the customer profile screen. ProfileLoadingScreen places
 * LoadingLayout inside ScrollableToolbarScreen, with an empty title and the theme background, and
 * passes the scaffold's padding into the layout. LoadingLayout centres a column of shimmering
 * boxes: a circle, two short bars and a row of two equal-width bars.
 */
package com.evsara.shared.presentation.ui.customer.profile.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedDimensions
import com.evsara.shared.presentation.ui.common.styles.row
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen

// Shimmer placeholders shown while the profile is loading.
@Composable
internal fun LoadingLayout(paddingValues: PaddingValues) {
    // Only the top and bottom insets come from paddingValues. The sides use the theme's medium
    // spacing instead, and the bottom adds small spacing on top of the inset so the last row does
    // not sit flush against it.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    start = MaterialTheme.sharedSpacing.medium,
                    top = paddingValues.calculateTopPadding(),
                    end = MaterialTheme.sharedSpacing.medium,
                    bottom = MaterialTheme.sharedSpacing.small + paddingValues.calculateBottomPadding(),
                ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the only box given CircleShape through shimmer. The other boxes use
        // roundedShimmer.
        Box(
            modifier =
                Modifier
                    .size(120.dp)
                    .shimmer(shape = CircleShape),
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

        // The two 20 dp bars, 120 dp and then 90 dp wide, are separated by a fixed 4 dp rather
        // than theme spacing.
        Box(
            modifier =
                Modifier
                    .width(120.dp)
                    .height(20.dp)
                    .roundedShimmer(),
        )

        Spacer(modifier = Modifier.height(4.dp))

        Box(
            modifier =
                Modifier
                    .width(90.dp)
                    .height(20.dp)
                    .roundedShimmer(),
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

        // Both boxes use weight(1f), so they split the width left after the spacer equally. For
        // example, 300 dp of width with an 8 dp spacer gives each box 146 dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // weight comes from RowScope, so this modifier chain only compiles inside the Row.
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .height(MaterialTheme.sharedDimensions.row.height)
                        .roundedShimmer(),
            )

            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.small))
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .height(MaterialTheme.sharedDimensions.row.height)
                        .roundedShimmer(),
            )
        }
    }
}

/**
 * The preview calls the full screen, so it shows the toolbar scaffold as well as the layout.
 */
@Preview
@Composable
private fun ProfileLoadingPreview() {
    ProfileLoadingScreen()
}

@Composable
fun ProfileLoadingScreen() {
    // The empty title leaves the toolbar without text while loading.
    ScrollableToolbarScreen(
        containerColor = MaterialTheme.appColors.background,
        title = "",
        content = { paddingValues ->
            LoadingLayout(paddingValues)
        }
    )
}
