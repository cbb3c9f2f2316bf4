/*
 * Feeds Compose previews with the two kinds of state the start screen handles: a loaded Data state
 * with one tee box and two modes, then ScoringIdle, which the screen renders as nothing.
 */
package com.evsara.shared.presentation.ui.scoring.start

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.scoring.round.ScoringState
import dropdown.SimpleDropdownItem
import lorretro.LorreTroViewData

/**
 * Preview states of the start screen: loaded tee boxes and modes, then idle.
 */
class TargetScoreStateProvider : PreviewParameterProvider<ScoringState> {
    /**
     * A getter, so every read builds fresh state objects rather than sharing one sequence.
     */
    override val values: Sequence<ScoringState>
        get() = sequenceOf(
            ScoringState.Data(
                lorreTroItems = listOf(LorreTroViewData("White Tee", 0, "Par 72", "6932 Yds", "74.1 / 135")),
                selectedLorreTroPosition = 0,
                modeItems = listOf(SimpleDropdownItem(9, "9 holes"), SimpleDropdownItem(18, "18 holes")),
                selectedModePosition = 0,
                isButtonEnabled = true,
            ),
            ScoringState.ScoringIdle,
        )
}
