/*
 * Carries the score and the number of holes completed when a round ends.
 */
package com.evsara.shared.presentation.ui.scoring.common.holders

data class EndRoundViewData(val score: Int, val holesCompleted: Int)
