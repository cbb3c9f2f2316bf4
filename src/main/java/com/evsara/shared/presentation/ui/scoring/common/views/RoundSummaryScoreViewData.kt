/*
 * Holds the preformatted strings a round summary card shows; null differences hide their badges.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

data class RoundSummaryScoreViewData(
    val score: String,
    val targetScore: String,
    val scoreOverTargetScore: String?,
    val par: String,
    val scoreOverPar: String?
)
