/*
 * Immutable score-entry state that pairs dropdown items with a selected position and a
 * button-enabled flag.
 */
package ui.score

import app.checkout.model.InputFieldViewData
import dropdown.SimpleDropdownItem

data class EnterScoreViewState(
    val holesCompleted: Int,
    val selectedScore: InputFieldViewData,
    val holeCountItems: List<SimpleDropdownItem>,
    val selectedHoleCountPosition: Int,
    val isButtonEnabled: Boolean,
)
