/*
 * Holds a summary type's title string resource ID and icon drawable resource ID.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class RoundScoreSummaryTypeViewData(
    @StringRes
    val titleRes: Int,
    @DrawableRes
    val iconRes: Int
)
