/*
 * Drives a form for posting a score: initData loads tee boxes and round types into a
 * ScoreState.ScoreData, the on…Change and on…Selected handlers edit that state, and postScore
 * submits it. Two StateFlows carry output: viewState holds the form, and actionEvents holds one
 * pending action that acknowledgeEvent resets to Refresh. After a post that returns a round, a
 * Summary action is emitted. onAccountValidationRequired can park that Summary in
 * roundSummaryState, and invalidateAccountState, run on each onStart, re-emits it with
 * requiresAccountValidation taken from the customer info. Subclasses supply getHolesPerRound, call
 * initData and may override onScorePosted and onRoundReady.
 */
package com.evsara.shared.presentation.ui.scoring.post

import app.alert.state.AlertState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.checkout.model.InputFieldViewData
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.scoring.ScoringRepository
import app.course.PostScoreRequest
import app.course.Round
import dropdown.SimpleDropdownItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scoring.mappers.toLorreTroModels
import app.scorecard.ScoreAction
import app.scorecard.ScoreState
import lorretro.LorreTroViewData

abstract class BasePostScoreViewModel(
    private val scoringRepository: ScoringRepository,
    private val feedRepository: FeedRepository,
    private val accountRepository: AccountRepository,
    private val validateDecimalNumberUseCase: ScoringValueValidator,
    private val getRoundSummaryUseCase: GetRoundSummaryUseCase,
    private val getScoringTeeBoxesUseCase: GetScoringTeeBoxesUseCase,
    private val formatUtils: DistanceFormatter,
    private val dateUtils: DateHelper,
) : BaseSharedViewModel() {
    /**
     * Round from the last postScore response, or null when the response carried none;
     * onRoundSummaryClosed passes it to onRoundReady.
     */
    private var currentRound: Round? = null

    /**
     * Summary kept aside while the account is checked; cleared when invalidateAccountState
     * re-emits it or when the summary is closed.
     */
    private var roundSummaryState: ScoreAction.Summary? = null

    /**
     * Dates are held in milliseconds but the helper takes epoch seconds, so 1_700_000_000_999 ms
     * becomes 1_700_000_000 s, dropping the sub-second part.
     */
    private fun formatDateMillis(dateMillis: Long): String {
        return dateUtils.formatSystemZonedDateTime(
            epoch = dateMillis / 1000,
            format = "MMM dd, yy"
        )
    }

    /**
     * Returns an error message or null. The validator's message wins; the byteMask cap is checked
     * only when the validator accepts. Text that toIntOrNull cannot parse counts as 0 here and so
     * never fails the cap.
     */
    private fun validateScore(score: String): String? {
        return validateDecimalNumberUseCase.validatePositiveInteger(score)
            ?: if ((score.toIntOrNull() ?: 0) > byteMask) {
                resourceProvider.getString(R.string.General_InvalidValue)
            } else null
    }

    /**
     * Only the score decides the button; the round type and tee box positions are not checked.
     */
    private fun isSubmitEnabled(viewState: ScoreState.ScoreData): Boolean {
        return viewState.score.valueText.isNotBlank() && viewState.score.errorMessage == null
    }

    private val viewState = MutableStateFlow<ScoreState>(ScoreState.Initial)
    /**
     * Starts at Refresh as the idle value. A StateFlow drops an emission equal to its current
     * value, so the same action twice in a row needs a Refresh between them.
     */
    private val actionEvents = MutableStateFlow<ScoreAction>(ScoreAction.Refresh)

    fun getViewState(): StateFlow<ScoreState> = viewState

    val actions: StateFlow<ScoreAction> get() = actionEvents

    /**
     * Read once at construction; seconds times 1000 gives whole-second milliseconds. It is passed
     * alongside the selected date to ShowCalendar.
     */
    private var initialDateMillis: Long = dateUtils.getCurrentEpoch() * 1000
    private var selectedDateMillis: Long = initialDateMillis

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Lets a Summary parked before the screen left the foreground be shown again on return.
        invalidateAccountState()
    }

    // region Actions
    fun onAccountValidationRequired() {
        (actionEvents.value as? ScoreAction.Summary)?.let { event ->
            roundSummaryState = event
            viewModelScope.launch {
                actionEvents.emit(ScoreAction.Confirm)
            }
        }
    }

    fun invalidateAccountState() {
        runSafely {
            // Nothing to do unless a Summary was parked.
            val currentState = roundSummaryState ?: return@runSafely
            val validatedUser = accountRepository.getCustomerInfo(false).isValidated
            actionEvents.emit(
                currentState.copy(
                    data = currentState.data.copy(requiresAccountValidation = !validatedUser)
                )
            )
            // Cleared only after the emit, so if an earlier step throws, the parked Summary
            // remains for the next call.
            roundSummaryState = null
        }
    }

    fun onDateClick() {
        viewModelScope.launch {
            actionEvents.emit(
                ScoreAction.ShowCalendar(selectedDateMillis, initialDateMillis)
            )
        }
    }

    fun onDateSelected(dateMillis: Long) {
        // Ignored until initData has produced form data.
        val current = viewState.value as? ScoreState.ScoreData ?: return
        selectedDateMillis = dateMillis
        viewModelScope.launch {
            viewState.emit(current.copy(date = formatDateMillis(dateMillis)))
            // Resets the pending ShowCalendar action so a later onDateClick can open the calendar
            // again.
            acknowledgeEvent()
        }
    }

    fun onHolesChange(item: SimpleDropdownItem) {
        val current = viewState.value as? ScoreState.ScoreData ?: return
        viewModelScope.launch {
            val updated = current.copy(
                roundTypeItemPosition = current.roundTypeItems.indexOf(item)
            )
            viewState.emit(
                updated.copy(isButtonEnabled = isSubmitEnabled(updated))
            )
        }
    }

    fun onRoundSummaryClosed(
        roundId: Int,
        shouldDelete: Boolean,
    ) {
        // Cleared first so a later onStart cannot bring back a summary the user closed.
        roundSummaryState = null
        runSafely(createScope()) {
            actionEvents.emit(ScoreAction.Dismiss)

            // Dismiss is emitted either way; adding to the feed and the onRoundReady hook happen
            // only when shouldDelete is true.
            if (shouldDelete.not()) return@runSafely
            feedRepository.addScoreToFeed(roundId)
            currentRound?.let {
                val currentState = viewState.value as? ScoreState.ScoreData
                // Null when the form is not loaded, and then the hook gets a null round type.
                val selectedRoundType = currentState?.roundTypeItems?.get(currentState.roundTypeItemPosition)
                onRoundReady(it, selectedRoundType)
            }
        }
    }

    fun onScoreChange(score: String) {
        val current = viewState.value as? ScoreState.ScoreData ?: return
        viewModelScope.launch {
            val updated = current.copy(
                score = InputFieldViewData(score, validateScore(score))
            )
            viewState.emit(
                updated.copy(isButtonEnabled = isSubmitEnabled(updated))
            )
        }
    }

    fun onLorreTroSelected(viewData: LorreTroViewData) {
        val current = viewState.value as? ScoreState.ScoreData ?: return
        viewModelScope.launch {
            val updated = current.copy(
                selectedItemPosition = current.teeBoxes.indexOf(viewData)
            )
            viewState.emit(
                updated.copy(isButtonEnabled = isSubmitEnabled(updated))
            )
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            actionEvents.emit(ScoreAction.Refresh)
        }
    }

    // region Hooks
    protected open fun onScorePosted(
        holesPlayed: Int,
        lorreTro: LorreTroViewData,
        roundType: SimpleDropdownItem,
    ) {
        // no-op
    }

    protected open fun onRoundReady(
        round: Round,
        roundType: SimpleDropdownItem?,
    ) {
        // no-op
    }

    protected abstract fun getHolesPerRound(): Int

    // endregion Hooks

    protected fun initData(holesPerRound: Int) {
        // Dispatched, not immediate: init runs this before the factory injects resourceProvider, which the
        // mapping reads at once when the tee boxes are already stored.
        viewModelScope.launch(Dispatchers.Main) {
            getScoringTeeBoxesUseCase.getTeeBoxes(holesPerRound, true)
                .onStart {
                    // Each time collection starts, the form shows Initial until the first mapped
                    // state arrives.
                    viewState.emit(ScoreState.Initial)
                }
                .map { teeBoxes ->
                    val types = scoringRepository.getRoundTypes(holesPerRound, false)
                    // When the tee-box flow emits again, the earlier score, date, positions and
                    // button state are carried over and only the lists are rebuilt.
                    val currentState = viewState.value as? ScoreState.ScoreData

                    val scoreValue = currentState?.score ?: InputFieldViewData("")
                    val holesValue = types.map { SimpleDropdownItem(it.id, it.name) }
                    val roundTypePositionValue = currentState?.roundTypeItemPosition ?: 0
                    // A fresh form shows the selected date, which starts as the construction time.
                    val dateValue = currentState?.date ?: formatDateMillis(selectedDateMillis)
                    val teeBoxesValue = teeBoxes.toLorreTroModels(formatUtils, resourceProvider)
                    val selectedItemPositionValue = currentState?.selectedItemPosition ?: 0
                    // Only a seed value; it is recomputed from the score just below.
                    val isButtonEnabledValue = currentState?.isButtonEnabled ?: false

                    ScoreState.ScoreData(
                        score = scoreValue,
                        roundTypeItems = holesValue,
                        roundTypeItemPosition = roundTypePositionValue,
                        date = dateValue,
                        teeBoxes = teeBoxesValue,
                        selectedItemPosition = selectedItemPositionValue,
                        isButtonEnabled = isButtonEnabledValue
                    ).let { updatedState ->
                        updatedState.copy(isButtonEnabled = isSubmitEnabled(updatedState))
                    }
                }
                .catch { processError(it) }
                .collect { viewState.emit(it) }
        }
    }

    // region Score Actions
    fun postScore() {
        // Does nothing before the form is loaded.
        val current = viewState.value as? ScoreState.ScoreData ?: return
        runSafely {
            val selectedTee = current.teeBoxes[current.selectedItemPosition]
            val roundType = current.roundTypeItems[current.roundTypeItemPosition]
            // The button is enabled only when validateScore found no error for this text.
            val score = current.score.valueText.toInt()
            // Clears any shown alert before the request starts.
            mutableEvents.emit(AlertState.Dismissed)
            val result = scoringRepository.submitRequest(
                PostScoreRequest(
                    score = score,
                    dateEpoch = selectedDateMillis / 1000,
                    lorreTroId = selectedTee.id,
                    roundTypeId = roundType.id,
                )
            )
            currentRound = result?.round
            mutableEvents.emit(
                AlertState.Success(
                    AlertUi(
                        title = resourceProvider.getString(R.string.General_Success_Title),
                        message = resourceProvider.getString(R.string.PostScore_Success),
                        type = AlertUi.AlertType.PositiveAlertType
                    )
                )
            )
            // Holes default to 0 when the response has no round.
            val holes = currentRound?.holesPlayed ?: 0
            val round = currentRound
            // With no round there is no summary to build, but the hook still runs.
            if (round == null) {
                onScorePosted(holes, selectedTee, roundType)
                return@runSafely
            }

            val roundSummary = getRoundSummaryUseCase(
                round,
                result?.yardsInfo,
            )
            actionEvents.emit(ScoreAction.Summary(round.id, roundSummary))
            // In this branch the hook runs only after the Summary action has been emitted.
            onScorePosted(holes, selectedTee, roundType)
        }
    }
    // endregion
}
