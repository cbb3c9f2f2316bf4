/*
 * Drives the end-of-round screen: it loads the round, turns score events into a summary view
 * state, and then either saves or discards the round. initRound must run first, because it loads
 * `round` and only then starts collecting events, so the mapping can read the round's tee, course
 * name and par. Each event is kept in endRoundData and mapped into saveState, and onSaveClick
 * reads both to choose between saving a new total and fetching the stored scorecard. Screen events
 * pass through scoringEvents: discard acts only while a discard confirmation is current, and both
 * save and discard call the onRoundChanged hook before emitting their final state.
 */
package com.evsara.shared.presentation.ui.scoring.endround

import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.course.Round
import course.UpdateRoundTotalRequest
import app.scoring.state.ScoreState
import app.scoring.state.ScoringState
import analytics.model.HoleCount
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.scoring.common.holders.EndRoundViewData
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.scoring.ScoringRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers
import com.evsara.shared.presentation.ui.scoring.common.views.RoundViewData
import kotlinx.coroutines.launch
import yards2.YardsInfo

abstract class BaseEndRoundViewModel(
    private val scoringRepository: ScoringRepository,
    private val getScoreOverParUseCase: GetScoreOverParUseCase,
    private val dateUtils: DateHelper,
    private val endRoundDataHolder: ScoreEventHolder,
) : BaseSharedViewModel() {

    protected abstract fun getRoundNumber(): Int
    /**
     * The JVM getter of this property would also be named getRoundNumber and clash with the
     * abstract function, so it is renamed; each read calls the subclass again.
     */
    @get:JvmName("roundNumberValue")
    private val roundNumber get() = getRoundNumber()
    private val ioDispatcher = Dispatchers.IO

    /**
     * Assigned only in initRound; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var round: Round
    private var endRoundData: EndRoundViewData? = null

    private val _saveState =
        MutableStateFlow<ScoreState>(ScoreState.EmptyScore)
    val saveState: StateFlow<ScoreState> = _saveState

    private val _events = MutableStateFlow<ScoringState>(ScoringState.Idle)
    val scoringEvents: StateFlow<ScoringState> = _events

    private fun observeEndRoundData() {
        viewModelScope.launch {
            endRoundDataHolder.getEvents()
                .onEach { event ->
                    endRoundData = event
                }
                .map { event ->
                    ScoreState.Data(
                        RoundViewData(
                            date = dateUtils.formatDate(dateUtils.getCurrentEpoch()),
                            totalHolesPlayed = event.holesCompleted,
                            lorreTroName = round.teeName,
                            courseName = round.courseName,
                            totalScore = event.score.toString(),
                            scoreOverPar = getScoreOverParUseCase.formatScoreOverPar(event.score, round.par)
                        )
                    )
                }
                .catch { _saveState.value = ScoreState.EmptyScore }
                .collect { state ->
                    _saveState.value = state
                }
        }
    }

    fun onDiscardClick() {
        viewModelScope.launch {
            _events.emit(ScoringState.DiscardConfirmation())
        }
    }

    fun onSaveClick() {
        // The displayed total is a String, for example 85 becomes "85", which is parsed back to 85
        // for the request.
        val scoreValue = (saveState.value as? ScoreState.Data)?.score ?: return

        launchSafely {
            mutableEvents.emit(AlertState.Dismissed)

            val data = endRoundData
            // Only a finished 9 or 18 hole round whose totals match is fetched; anything else is saved.
            val scorecard: YardsInfo? =
                if (data == null ||
                    round.totalScore != data.score ||
                    data.holesCompleted != HoleCount.NINE_HOLES.holeCount &&
                    data.holesCompleted != HoleCount.EIGHTEEN_HOLES.holeCount
                ) {
                    val scorecardRequest = UpdateRoundTotalRequest(
                        roundId = roundNumber,
                        totalScore = scoreValue.totalScore.toInt(),
                        totalHolesPlayed = scoreValue.totalHolesPlayed
                    )
                    scoringRepository.saveScorecard(request = scorecardRequest)
                } else {
                    scoringRepository.getScorecard(id = roundNumber)
                }

            // With totalScore 72 and targetScore 74 this is true, and a score equal to the target
            // also counts as within par.
            val isWithinPar = round.totalScore <= round.targetScore
            onRoundChanged(isDiscard = false, isWithinPar = isWithinPar)

            acknowledgeGeneralEvent()
            _events.emit(ScoringState.RoundCompleted(scorecard))
        }
    }

    /**
     * Default does nothing; it runs after a save with isDiscard false and after a delete with
     * isDiscard true.
     */
    protected open fun onRoundChanged(isDiscard: Boolean, isWithinPar: Boolean) {
    }

    /**
     * A StateFlow replays its current value to new collectors, so resetting to Idle keeps a
     * handled event from being delivered again.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            _events.emit(ScoringState.Idle)
        }
    }

    fun discard() {
        val scoringState =
            (scoringEvents.value as? ScoringState.DiscardConfirmation) ?: return

        launchSafely(
            ioDispatcher,
            {
                // On failure the confirmation is shown again with loading cleared, so the user can
                // retry.
                _events.emit(
                    value = scoringState.copy(
                        isLoading = false
                    )
                )
                false
            }
        ) {
            // Shows the confirmation in a loading state while the delete runs on the IO
            // dispatcher.
            _events.emit(
                value = scoringState.copy(
                    isLoading = true
                )
            )

            scoringRepository.deleteCourse(id = roundNumber)
            onRoundChanged(isDiscard = true, isWithinPar = false)
            // Emitted only after the delete and the hook have both finished.
            _events.emit(ScoringState.Hidden)
        }
    }

    protected fun initRound() {
        launchSafely {
            round = scoringRepository.getCourse(roundNumber)
            // Started only after `round` is set, because the event mapping reads it.
            observeEndRoundData()
        }
    }
}
