/*
 * Two score screen states: Initial, which has no data, and ScoreData, which holds the input field,
 * dropdown items, date text, tee box items and a button flag.
 */
package app.scorecard

import app.checkout.model.InputFieldViewData
import dropdown.SimpleDropdownItem
import lorretro.LorreTroViewData

sealed interface ScoreState {
    data class ScoreData(
        val score: InputFieldViewData,
        val roundTypeItems: List<SimpleDropdownItem>,
        val roundTypeItemPosition: Int,
        val date: String,
        val teeBoxes: List<LorreTroViewData>,
        val selectedItemPosition: Int,
        val isButtonEnabled: Boolean,
    ) : ScoreState

    object Initial : ScoreState
}
