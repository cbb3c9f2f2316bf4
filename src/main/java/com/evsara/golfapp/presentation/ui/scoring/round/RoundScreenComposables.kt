/*
 * Holds fixed composable lambdas for the round screen: one renders the location-settings layout
 * with the shared edge padding on start, end and bottom and the shared top padding on top, while
 * the other two render nothing.
 */
package com.evsara.golfapp.presentation.ui.scoring.round

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsLayout
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing

internal object RoundScreenComposables {

    /**
     * Spacing is read from MaterialTheme inside the lambda, so it resolves against the theme
     * surrounding wherever the lambda is invoked.
     */
    val locationPreviewLambda : @Composable () -> Unit = {
        LocationSettingsLayout(
            PaddingValues(
                start = MaterialTheme.sharedSpacing.edgePadding,
                end = MaterialTheme.sharedSpacing.edgePadding,
                bottom = MaterialTheme.sharedSpacing.edgePadding,
                top = MaterialTheme.sharedSpacing.topPadding
            )
        )
    }

    val emptyPreviewLambda : @Composable () -> Unit = {}

    val cardPreviewLambda : @Composable () -> Unit = {}
}
