/*
 * Builds the scoring options list for a facility and turns a tapped option into a one-shot
 * selection for the screen. onStart asks the subclass for scoring availability and any round in
 * progress, emits the GPS and manual items, and remembers the round. onScoreItemSelected reads
 * that remembered round to choose between resuming it and asking for a course. The screen must
 * call acknowledgeEvent after acting on a selection so the selection flow returns to None.
 */
package com.evsara.shared.presentation.ui.scoring.selector

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.course.Round
import app.scoring.ScoreItemViewData
import app.scoring.ScoreListState
import app.scoring.ScoreSelection
import app.scoring.ScoreType
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import facility.ScoringAvailabilityType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Offers GPS scoring and manual posting while the facility allows scoring; a round in progress is
 * resumed by the GPS item instead of asking for a course.
 */
abstract class BaseScoringSelectorViewModel : BaseSharedViewModel() {

    /**
     * Stays Empty until the first onStart, and goes back to Empty whenever availability is NONE.
     */
    private val mutableScoreListState = MutableStateFlow<ScoreListState>(ScoreListState.Empty)
    val scoreListState: StateFlow<ScoreListState> get() = mutableScoreListState

    /**
     * Holds a pending selection for the screen to act on; None means nothing is pending.
     */
    private val mutableScoreSelection = MutableStateFlow<ScoreSelection>(ScoreSelection.None)
    val scoreSelection: StateFlow<ScoreSelection> get() = mutableScoreSelection

    /**
     * Set by each onStart that reaches the availability branch and read only by
     * onScoreItemSelected; it is null before the first load.
     */
    private var inProgressRound: Round? = null

    /**
     * Returns the round to resume, or null when none is in progress.
     */
    protected abstract suspend fun getInProgressRound(): Round?

    protected abstract suspend fun getScoringAvailability(): ScoringAvailabilityType

    /**
     * Called with the round id only when the GPS item resumes a round, before the selection is
     * emitted.
     */
    protected abstract fun onButtonPressed(roundId: Int)

    /** Loads on every start, so a round begun or ended elsewhere shows on return. */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        runSafely {
            // With no scoring available the list is emptied and no round lookup is made, so
            // inProgressRound keeps its earlier value.
            if (getScoringAvailability() == ScoringAvailabilityType.NONE) {
                mutableScoreListState.emit(ScoreListState.Empty)
            } else {
                val round = getInProgressRound()
                inProgressRound = round
                // Both items are always offered together; highlight marks that a round is in
                // progress.
                mutableScoreListState.emit(
                    ScoreListState.Data(
                        items = listOf(
                            ScoreItemViewData(ScoreType.GPS, resourceProvider.getString(R.string.Scoring_GPS_Title), resourceProvider.getString(R.string.Scoring_Score_Title)),
                            ScoreItemViewData(ScoreType.MANUAL, resourceProvider.getString(R.string.Scoring_Post_Title), resourceProvider.getString(R.string.Scoring_Score_Title))
                        ),
                        highlight = round != null
                    )
                )
            }
        }
    }

    /**
     * GPS with a remembered round resumes it by id, course and lorreTroId. Any other case asks for
     * a course, and driving ranges are included only for GPS, so MANUAL gives SelectCourse(MANUAL,
     * false).
     */
    fun onScoreItemSelected(item: ScoreItemViewData) {
        val round = inProgressRound
        val selection = when {
            item.type == ScoreType.GPS && round != null -> {
                onButtonPressed(round.id)
                ScoreSelection.GPSSCoreSelected(round.id, round.courseId, round.lorreTroId)
            }
            else -> ScoreSelection.SelectCourse(item.type, includeDrivingRanges = item.type == ScoreType.GPS)
        }
        viewModelScope.launch { mutableScoreSelection.emit(selection) }
    }

    /**
     * Emitted once a course has been picked for manual posting.
     */
    fun onPostScoreCourseSelected(courseId: Int) {
        viewModelScope.launch { mutableScoreSelection.emit(ScoreSelection.ManualScoreSelected(courseId)) }
    }

    /**
     * Resets the selection so the same event is not handled again, for example after the screen is
     * recreated.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch { mutableScoreSelection.emit(ScoreSelection.None) }
    }
}
