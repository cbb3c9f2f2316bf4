/*
 * Holds the round summary's display values, all as ready-formatted strings.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

data class RoundSummaryGameViewData(
    val date: String,
    val holes: String,
    val courseName: String,
    val par: String,
    val distance: String,
    val rating: String,
)
