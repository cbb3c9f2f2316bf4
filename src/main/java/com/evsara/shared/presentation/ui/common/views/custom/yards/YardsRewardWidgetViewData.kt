/*
 * Holds the reward amount and description text shown by the reward card.
 */
package com.evsara.shared.presentation.ui.common.views.custom.yards

data class YardsRewardWidgetViewData(
    val amount: String,
    val description: String
)
