/*
 * Models a target-score prompt: nothing shown, a score input with a lorreTroId and round type, or
 * a ToRound state carrying the round, course and lorreTroId ids.
 */
package app.scoring.round

import app.checkout.model.InputFieldViewData
import dropdown.SimpleDropdownItem

sealed interface AskTargetState {
    object AskTargetEmpty : AskTargetState

    data class AskTargetScore(
        val score: InputFieldViewData,
        val lorreTroId: Int,
        val roundType: SimpleDropdownItem,
    ) : AskTargetState

    data class ToRound(
        val roundId: Int,
        val courseId: Int,
        val lorreTroId: Int,
    ) : AskTargetState
}
