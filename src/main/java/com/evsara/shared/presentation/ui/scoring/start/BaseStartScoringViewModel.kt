/*
 * Runs the start of a GPS round through two state flows. roundState goes from ScoringIdle to Data
 * once initData loads the LorreTro items and round modes, and the two select methods move the
 * chosen positions. targetScoreState then drives the flow: startScoring opens the target prompt,
 * onTargetScoreChange validates the input, submitRound creates and fetches the round and emits
 * ToRound, and acknowledgeEvent resets it. Subclasses must call initData before any selection can
 * be made.
 */
package com.evsara.shared.presentation.ui.scoring.start

import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.checkout.model.InputFieldViewData
import app.course.CreateRoundRequest
import app.course.Round
import app.scoring.round.AskTargetState
import app.scoring.round.ScoringState
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator
import com.evsara.shared.repository.scoring.ScoringRepository
import dropdown.SimpleDropdownItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorretro.LorreTroViewData
import scoring.mappers.toLorreTroModels

/**
 * Starts a GPS round on a course: pick a tee box and a mode, optionally set a target score, then
 * the round is created and the screen moves on to it.
 */
abstract class BaseStartScoringViewModel(
    private val scoringRepository: ScoringRepository,
    private val validateDecimalNumberUseCase: ScoringValueValidator,
    private val getScoringTeeBoxesUseCase: GetScoringTeeBoxesUseCase,
    private val formatUtils: DistanceFormatter,
) : BaseSharedViewModel() {

    /**
     * Idle until initData's first emission; after that it is always Data, since later emissions
     * rebuild Data and errors go to processError.
     */
    private val roundState = MutableStateFlow<ScoringState>(ScoringState.ScoringIdle)
    val roundStates: StateFlow<ScoringState> get() = roundState

    /**
     * AskTargetEmpty means no prompt is shown; AskTargetScore holds the prompt's input, and
     * ToRound carries where to navigate.
     */
    private val targetScoreState = MutableStateFlow<AskTargetState>(AskTargetState.AskTargetEmpty)
    val targetScoreStates: StateFlow<AskTargetState> get() = targetScoreState

    /** The course the round is played on. */
    protected abstract val playerCount: Int

    /**
     * Hook run after the round has been created and fetched and before ToRound is emitted.
     * isScoreEntered is true only when a target score was given.
     */
    protected open fun onRoundCreated(
        lorreTroId: Int,
        round: Round,
        roundType: SimpleDropdownItem,
        isScoreEntered: Boolean,
    ) = Unit

    /**
     * Each emission of the LorreTro list reloads the round modes and rebuilds Data, keeping the
     * earlier chosen positions; the start button is enabled only when both lists are non-empty.
     */
    protected fun initData() {
        // Dispatched, not immediate: init runs this before the factory injects resourceProvider, which the
        // mapping reads at once when the tee boxes are already stored.
        viewModelScope.launch(Dispatchers.Main) {
            getScoringTeeBoxesUseCase.getTeeBoxes(playerCount, true)
                .map { teeBoxes ->
                    val modes = scoringRepository.getRoundTypes(playerCount, false)
                        .map { SimpleDropdownItem(it.id, it.name) }
                    // Reading the current Data keeps a selection across re-emissions; the first
                    // build falls back to position 0 for both lists.
                    val current = roundState.value as? ScoringState.Data
                    val lorreTroItems = teeBoxes.toLorreTroModels(formatUtils, resourceProvider)
                    ScoringState.Data(
                        lorreTroItems = lorreTroItems,
                        selectedLorreTroPosition = current?.selectedLorreTroPosition ?: 0,
                        modeItems = modes,
                        selectedModePosition = current?.selectedModePosition ?: 0,
                        isButtonEnabled = lorreTroItems.isNotEmpty() && modes.isNotEmpty()
                    )
                }
                .catch { processError(it) }
                .collect { roundState.emit(it) }
        }
    }

    /**
     * Ignored until Data exists. indexOf gives -1 for an item not in the list, and startScoring
     * then finds no LorreTro and does nothing.
     */
    fun updateLorreTro(item: LorreTroViewData) {
        val current = roundState.value as? ScoringState.Data ?: return
        viewModelScope.launch {
            roundState.emit(current.copy(selectedLorreTroPosition = current.lorreTroItems.indexOf(item)))
        }
    }

    /**
     * Same rule as updateLorreTro: the position comes from indexOf in modeItems, and -1 blocks
     * startScoring.
     */
    fun selectRoundType(item: SimpleDropdownItem) {
        val current = roundState.value as? ScoringState.Data ?: return
        viewModelScope.launch {
            roundState.emit(current.copy(selectedModePosition = current.modeItems.indexOf(item)))
        }
    }

    /** Asks for an optional target score before the round is created. */
    fun startScoring() {
        // Returns without effect unless the state is Data with both chosen positions inside their
        // lists.
        val current = roundState.value as? ScoringState.Data ?: return
        val lorreTro = current.lorreTroItems.getOrNull(current.selectedLorreTroPosition) ?: return
        val roundType = current.modeItems.getOrNull(current.selectedModePosition) ?: return
        viewModelScope.launch {
            // The prompt opens with an empty input and carries the chosen LorreTro id and mode
            // through to submitRound.
            targetScoreState.emit(AskTargetState.AskTargetScore(InputFieldViewData(""), lorreTro.id, roundType))
        }
    }

    /**
     * Edits are ignored unless the target prompt is open.
     */
    fun onTargetScoreChange(score: String) {
        val current = targetScoreState.value as? AskTargetState.AskTargetScore ?: return
        viewModelScope.launch {
            // An empty input has no error, since the target is optional; anything else goes
            // through validatePositiveInteger.
            val error = if (score.isEmpty()) null else validateDecimalNumberUseCase.validatePositiveInteger(score)
            targetScoreState.emit(current.copy(score = InputFieldViewData(score, error)))
        }
    }

    /** Creates the round; an empty target score means none was set. */
    fun submitRound() {
        // Only an open prompt without an input error can submit, so an invalid target blocks
        // creating the round.
        val current = targetScoreState.value as? AskTargetState.AskTargetScore ?: return
        if (current.score.error != null) return
        runSafely {
            // The alert is dismissed and the prompt cleared before the save, so the prompt does
            // not reopen while the round is being created.
            mutableEvents.emit(AlertState.Dismissed)
            targetScoreState.emit(AskTargetState.AskTargetEmpty)
            // An empty input gives null, meaning no target: "" becomes null and "85" becomes 85.
            val targetScore = current.score.value.toIntOrNull()
            // saveScore returns the new round's id, which is used to find the round in the fetched
            // list.
            val roundId = scoringRepository.saveScore(
                CreateRoundRequest(current.lorreTroId, current.roundType.id, targetScore)
            )
            // The new round is cached by the next rounds fetch, not by its creation.
            val round = scoringRepository.getCourses(true).first { it.id == roundId }
            onRoundCreated(current.lorreTroId, round, current.roundType, targetScore != null)
            mutableEvents.emit(AlertState.Idle)
            // Navigation goes to the round by the fetched round's id and course, along with the
            // chosen LorreTro id.
            targetScoreState.emit(AskTargetState.ToRound(round.id, round.courseId, current.lorreTroId))
        }
    }

    /**
     * Called by the screen after it acts on ToRound or cancels the prompt, so neither event is
     * handled twice.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch { targetScoreState.emit(AskTargetState.AskTargetEmpty) }
    }
}
