/*
 * Holds a composable lambda that draws the weekly yards streak layout with sample data, top
 * padding of the theme's small spacing, and interactions that do nothing.
 */
package com.evsara.golfapp.presentation.ui.home.tab

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.yards.weekly.WeeklyYardsStreakLayout
import com.evsara.shared.presentation.ui.yards.weekly.WeeklyYardsStreakProvider

/**
 * Because this is an object, the lambda is built once and the same instance is returned on every
 * access, and internal keeps it visible only within this module.
 */
internal object HomeScreenComposables {

    /**
     * Sample streak layout fed by the first preview value, with claiming off and every callback a
     * no-op.
     */
    val homeScreenLambda: @Composable () -> Unit = {
        WeeklyYardsStreakLayout(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.small,
                ),
            viewState = WeeklyYardsStreakProvider().values.first(),
            claimEnabled = false,
            selectedIndex = null,
            onViewStoreClick = {},
            onMoreClick = {},
            onClaimClick = {},
        )
    }

}
