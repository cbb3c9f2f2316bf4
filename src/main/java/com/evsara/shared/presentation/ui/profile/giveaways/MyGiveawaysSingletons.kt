/*
 * Holds one shared composable lambda that draws a loading placeholder for a lazy grid cell and
 * ignores the Int it receives.
 */
package com.evsara.shared.presentation.ui.profile.giveaways

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayLoadingListItemLayout

object MyGiveawaysSingletons {
    val itemLambda: @Composable LazyGridItemScope.(Int) -> Unit = {
        GiveawayLoadingListItemLayout()
    }
}
