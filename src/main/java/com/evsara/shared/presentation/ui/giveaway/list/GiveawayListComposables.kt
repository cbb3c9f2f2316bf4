/*
 * Holds two reusable Compose lambdas used as placeholder content for a lazy grid. One draws a
 * loading item layout for each indexed grid slot. The other draws a single full-width row with a
 * centred dots indicator.
 */
package com.evsara.shared.presentation.ui.giveaway.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayLoadingListItemLayout

object GiveawayListComposables {
    /**
     * Shaped for a grid's indexed items call, but the index is ignored, so every slot renders the
     * same loading item layout.
     */
    val itemsContent: @Composable (LazyGridItemScope.(index: Int) -> Unit) = {
        GiveawayLoadingListItemLayout()
    }
    /**
     * Shaped for a single grid item; the box fills the width, centres its content and adds the
     * shared bottom padding beneath the dots.
     */
    val itemContent: @Composable (LazyGridItemScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.sharedSpacing.bottomPadding),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicatorDots(true, color = MaterialTheme.appColors.dotColor)
        }
    }
}
