/*
 * Models a score display as either empty or holding one round's view data.
 */
package app.scoring.state

import com.evsara.shared.presentation.ui.scoring.common.views.RoundViewData

sealed interface ScoreState {
    object EmptyScore : ScoreState

    data class Data(
        val score: RoundViewData
    ) : ScoreState
}
