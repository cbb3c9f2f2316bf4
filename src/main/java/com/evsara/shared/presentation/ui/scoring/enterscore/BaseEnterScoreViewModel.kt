/*
 * Drives a score-entry screen for a round. It keeps an EnterScoreViewState in a state flow and
 * updates it as the user types a score or picks a completed-hole count. On confirm it passes the
 * score and hole count to a ScoreEventHolder before emitting ScoreEvent.Confirm on a separate
 * event flow, which the screen resets with acknowledgeEvent. round is only assigned once
 * observeRound's repository flow emits, so subclasses supply roundId and start observation before
 * anything reads round.
 */
package com.evsara.shared.presentation.ui.scoring.enterscore

import app.alert.state.AlertState
import analytics.model.HoleCount
import androidx.lifecycle.viewModelScope
import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.scoring.common.holders.EndRoundViewData
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
import com.evsara.shared.presentation.usecase.scoring.GetCompletedHolesOptionsUseCase
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator
import com.evsara.shared.repository.scoring.ScoringRepository
import app.course.Round
import dropdown.SimpleDropdownItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.score.EnterScoreViewState
import ui.score.ScoreEvent

abstract class BaseEnterScoreViewModel(
    private val scoringRepository: ScoringRepository,
    private val validateDecimalNumberUseCase: ScoringValueValidator,
    private val getCompletedHolesOptionsUseCase: GetCompletedHolesOptionsUseCase,
    private val endRoundDataHolder: ScoreEventHolder,
) : BaseSharedViewModel() {

    /**
     * Assigned on every emission in observeRound; reading it earlier, as onHolesChange does for
     * nine holes, throws because it is lateinit.
     */
    protected lateinit var round: Round

    protected abstract val roundId: Int

    /**
     * Last typed score and last picked hole id, kept so observeRound can restore the typed text
     * when the modified hole matches the picked one.
     */
    private var scoreInput: InputFieldViewData? = null
    private var holeNumber: Int? = null

    private val roundMutableFlow: MutableStateFlow<EnterScoreViewState> =
        MutableStateFlow(createInitialRoundState())

    private val actionEventsMutableFlow: MutableStateFlow<ScoreEvent> =
        MutableStateFlow(ScoreEvent.Dismiss)

    /**
     * Declared after roundMutableFlow, so it is not yet set while createInitialRoundState runs;
     * that is why that method queries the use case itself.
     */
    private val completedHolesOptions: List<Int> =
        getCompletedHolesOptionsUseCase.getCompletedHolesOptions()

    val roundStateFlow: StateFlow<EnterScoreViewState>
        get() = roundMutableFlow
    val actionEventsFlow: StateFlow<ScoreEvent>
        get() = actionEventsMutableFlow

    private fun createInitialRoundState(): EnterScoreViewState {
        val initialScore = InputFieldViewData("")
        val holeDropdownItems = getCompletedHolesOptionsUseCase
            .getCompletedHolesOptions()
            .map {
                SimpleDropdownItem(it, it.toString())
            }

        return EnterScoreViewState(0, initialScore, holeDropdownItems, 0, false)
    }

    fun onScoreChange(score: String) {
        viewModelScope.launch {
            // A null error means valid; only then is the button enabled, while invalid text is
            // still kept and shown with its error.
            val validationError = validateDecimalNumberUseCase.validatePositiveInteger(score)
            val newScore = InputFieldViewData(score, validationError)
            scoreInput = newScore

            roundMutableFlow.emit(
                roundMutableFlow.value.copy(
                    isButtonEnabled = validationError == null,
                    selectedScore = newScore
                )
            )
        }
    }

    fun onHolesChange(item: SimpleDropdownItem) {
        viewModelScope.launch {
            holeNumber = item.id
            // Picking the nine-hole count prefills the round's total score; any other count clears
            // the field, and the button state is re-derived from the new text.
            var newScore = if (item.id == HoleCount.NINE_HOLES.holeCount) {
                InputFieldViewData(round.totalScore.toString())
            } else InputFieldViewData("")

            // The position comes from indexOf on holeCountItems, so it depends on item equality
            // with an entry of that list.
            roundMutableFlow.emit(
                roundMutableFlow.value.copy(
                    isButtonEnabled =
                        validateDecimalNumberUseCase.validatePositiveInteger(newScore.valueText) == null,
                    selectedScore = newScore,
                    selectedHoleCountPosition =
                        roundMutableFlow.value.holeCountItems.indexOf(item)
                )
            )
        }
    }

    fun onEnterScoreClick() {
        viewModelScope.launch {
            // Score and hole id are read from the current state; toInt expects the integer text
            // the validator accepted.
            endRoundDataHolder.emit(
                EndRoundViewData(
                    score = roundMutableFlow.value.selectedScore.valueText.toInt(),
                    holesCompleted = roundMutableFlow.value.holeCountItems[roundMutableFlow.value.selectedHoleCountPosition].id
                )
            )
            // Confirm is emitted after the holder has the data, so the screen reacts once the data
            // is available.
            actionEventsMutableFlow.emit(ScoreEvent.Confirm)
        }
    }

    fun onEndClick() {
        viewModelScope.launch {
            actionEventsMutableFlow.emit(ScoreEvent.DiscardConfirmation(false))
        }
    }

    /**
     * Resetting to Dismiss matters because a StateFlow drops a value equal to its current one, so
     * the same event could not be delivered twice in a row otherwise.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            actionEventsMutableFlow.emit(ScoreEvent.Dismiss)
        }
    }

    fun deleteRound() {
        // Order: dismiss the alert, delete the round, run the subclass hook, then report success.
        runSafely(createScope()) {
            mutableEvents.emit(AlertState.Dismissed)
            scoringRepository.deleteCourse(roundId)
            onRoundReset()
            mutableEvents.emit(AlertState.Success())
        }
    }

    /**
     * Empty by default; runs after deletion and before the success alert.
     */
    protected open fun onRoundReset() {

    }

    protected fun observeRound() {
        viewModelScope.launch {
            // onEach sets round on every emission, while distinctUntilChanged lets collect run
            // only when modifiedHole changes.
            scoringRepository
                .observeCourse(roundId)
                .onEach { round = it }
                .map { newRound -> newRound.modifiedHole }
                .distinctUntilChanged { old, new ->
                    old == new
                }
                .collect { modifiedHole ->
                    if (modifiedHole != null) {
                        val selectedHoleNumber = modifiedHole.holeNumber
                        val isSelectedHoleNumber = selectedHoleNumber == holeNumber

                        // Using the scored hole only and hole already has a score
                        if (isSelectedHoleNumber) {
                            val score: String? = scoreInput?.valueText

                            // Re-emits the user's own typed text (empty if none) with an empty
                            // error, and positions the dropdown by the hole number's index in
                            // completedHolesOptions.
                            roundMutableFlow.emit(
                                roundMutableFlow.value.copy(
                                    selectedScore = InputFieldViewData(score.orEmpty(), ""),
                                    selectedHoleCountPosition = completedHolesOptions.indexOf(
                                        selectedHoleNumber
                                    )
                                )
                            )
                        }
                    }
                }
        }
    }

}
