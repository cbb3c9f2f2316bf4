package com.evsara.golfapp.presentation.ui.home.tab

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.dimens
import com.evsara.shared.presentation.ui.yards.weekly.WeeklyYardsStreakLayout
import com.evsara.shared.presentation.ui.yards.weekly.WeeklyYardsStreakProvider

internal object HomeScreenComposables {

    /**
     * Sample streak layout fed by the first preview value, with metric display off and every
     * callback a no-op. The positional null fills the fourth parameter of WeeklyYardsStreakLayout.
     */
    val homeScreenLambda: @Composable () -> Unit = {
        WeeklyYardsStreakLayout(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.dimens.contentSpacing,
                ),
            streakViewData = WeeklyYardsStreakProvider().values.first(),
            isFrenchMetric = false,
            null,
            onShowHistoryClick = {},
            onDateTypeSelect = {},
            onNavigateToProfile = {},
        )
    }

}
