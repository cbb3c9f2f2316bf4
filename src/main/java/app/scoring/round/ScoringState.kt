package app.scoring.round

import dropdown.SimpleDropdownItem
import lorretro.LorreTroViewData

sealed interface ScoringState {
    /**
     * The selected positions index into lorreTroItems and modeItems, so each must lie within its
     * list.
     */
    data class Data(
        val lorreTroItems: List<LorreTroViewData>,
        val selectedLorreTroPosition: Int,
        val modeItems: List<SimpleDropdownItem>,
        val selectedModePosition: Int,
        val isButtonEnabled: Boolean,
    ) : ScoringState

    object ScoringIdle : ScoringState
}
