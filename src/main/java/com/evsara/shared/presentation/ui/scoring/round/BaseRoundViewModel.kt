/*
 * Drives a GPS golf round screen from three sources: the round observed from the scoring
 * repository, the course's holes, and the player's location. Two combine collectors rebuild the
 * score view state and the hole distance state whenever any source or the selected hole changes.
 * Both store the latest round in a shared lateinit field that every other member reads. User
 * actions change the selected hole, save scores, or emit dialog and navigation states that the
 * screen acknowledges by resetting them to idle values. Subclasses supply the ids, the analytics
 * hooks and the minimize confirmation. initData must run before the round is read.
 */
package com.evsara.shared.presentation.ui.scoring.round

import analytics.model.LocationCoordinates
import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.course.GpsLocationType
import app.course.Hole
import app.course.HoleScore
import app.course.Round
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.scoring.common.holders.EndRoundViewData
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
import com.evsara.shared.presentation.ui.scoring.round.models.HoleDetailsUiState
import com.evsara.shared.presentation.ui.scoring.round.models.RoundSummary
import com.evsara.shared.presentation.usecase.gps.ComputeGpsDistanceUseCase
import com.evsara.shared.presentation.usecase.scoring.GetLocationQualityUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.scoring.ScoringRepository
import course.UpdateRoundHoleRequest
import geo.LocationState
import hole.view.HoleDistanceViewData
import hole.view.HoleEvent
import hole.view.HoleNavigationViewData
import hole.view.HolesOverviewState
import hole.view.RoundStrokesViewData
import hole.view.ScoreViewState
import hole.view.ScorecardViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import yards2.YardsInfo

/**
 * GPS round: the selected hole's distances from the player, its score and tips, and the round's
 * end, discard, minimize, scorecard and summary flows. Subclasses name the round, course and tee
 * box and report the analytics.
 */
abstract class BaseRoundViewModel(
    private val locationDataProvider: LocationDataProvider,
    private val scoringRepository: ScoringRepository,
    private val feedRepository: FeedRepository,
    private val accountRepository: AccountRepository,
    private val computeGPSDistanceUseCase: ComputeGpsDistanceUseCase,
    private val getScoreOverParUseCase: GetScoreOverParUseCase,
    private val getLocationQualityUseCase: GetLocationQualityUseCase,
    private val getRoundSummaryUseCase: GetRoundSummaryUseCase,
    private val formatUtils: DistanceFormatter,
    private val dateUtils: DateHelper,
    private val endRoundDataHolder: ScoreEventHolder,
) : BaseSharedViewModel() {

    /**
     * Set by both collectors in initData on each course emission. Reading it before the first
     * emission throws UninitializedPropertyAccessException, which is why onEndRoundClick checks
     * isInitialized.
     */
    protected lateinit var round: Round

    /**
     * The course's holes (pictures, tips and GPS points). They are kept in a flow so that both
     * collectors can combine them with the round.
     */
    private val holes = MutableStateFlow<List<Hole>>(emptyList())

    /**
     * The hole number the user picked. Null means no pick yet, so selectedHole falls back to the
     * first open hole.
     */
    private val selectedHoleNumber = MutableStateFlow<Int?>(null)

    /**
     * True while a score save runs. It disables the stroke buttons and shows their loading state.
     */
    private val isSaving = MutableStateFlow(false)

    /** The summary put aside while the account is validated. */
    private var roundSummaryState: HolesOverviewState.Summary? = null

    /**
     * The hole being played: the one picked, else the first without a score, else the last.
     */
    protected val selectedHole: HoleScore
        get() = round.scores.firstOrNull { it.holeNumber == selectedHoleNumber.value }
            ?: round.scores.firstOrNull { it.recordedScore == null }
            ?: round.scores.last()

    /**
     * Holds ScoreViewState.Empty until a round with at least one hole arrives.
     */
    private val mutableViewState = MutableStateFlow<RoundSummary>(ScoreViewState.Empty)
    val viewState: StateFlow<RoundSummary> get() = mutableViewState

    private val mutableHoleDetails = MutableStateFlow<HoleDetailsUiState>(HoleDetailsUiState.HoleScreenEmpty)
    internal val holeDetailsFlow: StateFlow<HoleDetailsUiState> get() = mutableHoleDetails

    private val mutableDialogFlow = MutableStateFlow<HolesOverviewState>(HolesOverviewState.HolesOverviewLoading)
    internal val dialogFlow: StateFlow<HolesOverviewState> get() = mutableDialogFlow

    /**
     * Null means no pending navigation. Because StateFlow drops an emission equal to the current
     * value, the screen must reset it to null through acknowledgeConfirmationEvent before the same
     * event can fire again.
     */
    private val mutableNavigationEvents = MutableStateFlow<HoleEvent?>(null)
    internal val navigationEvents: StateFlow<HoleEvent?> get() = mutableNavigationEvents

    protected abstract fun getRoundId(): Int

    protected abstract fun getCourseId(): Int

    /** The tee box the round is played from. */
    protected abstract fun getPlayerId(): Int

    /** Hook after the round was posted to the feed. */
    protected abstract fun onRoundReset()

    /** Whether minimizing shows its success message. */
    protected abstract suspend fun confirmMinimize(): Boolean

    /** Called when the minimize message was shown. */
    protected abstract suspend fun showMinimizeSuccess()

    protected abstract fun onBeforeClose()

    /** Called before [hole] becomes the selected hole. */
    protected abstract fun onHoleSelected(hole: Int)

    /** Called when the score input opens. */
    protected abstract fun onViewReady()

    protected abstract fun onMinimized()

    protected abstract fun onRoundDeleted()

    /**
     * Follows the round, its holes and the player's location, and keeps the round content and the
     * selected hole's distances up to date. Each collector is dispatched, not immediate: init runs this
     * before the factory injects resourceProvider, which the mapping reads at once when the round is stored.
     */
    protected fun initData() {
        // Location observation starts before the collectors, so the location flow combined below
        // is already fed.
        locationDataProvider.startObservingLocation(viewModelScope)
        launchSafely(Dispatchers.Main) {
            // The hole list is copied into holes, so both combines share one subscription to the
            // holes instead of each opening its own.
            scoringRepository.observeHoles(getCourseId(), getPlayerId(), true).collect { holes.emit(it) }
        }
        launchSafely(Dispatchers.Main) {
            // selectedHoleNumber is combined but ignored: it is there only to re-run the mapping
            // when the user picks a hole, because selectedHole reads its value directly.
            combine(
                scoringRepository.observeCourse(getRoundId()),
                holes,
                selectedHoleNumber,
                isSaving,
            ) { course, holeList, _, saving ->
                round = course
                // The guard keeps selectedHole's final scores.last() from running on an empty
                // scores list, which would throw.
                if (round.scores.isNotEmpty()) mutableViewState.emit(toViewState(holeList, saving))
            }.collect()
        }
        launchSafely(Dispatchers.Main) {
            // This second collector recomputes the distances on every location update without
            // rebuilding the score state, and the first collector saves without waiting on
            // location.
            combine(
                scoringRepository.observeCourse(getRoundId()),
                holes,
                selectedHoleNumber,
                locationDataProvider.getLocationState(),
            ) { course, holeList, _, location ->
                round = course
                mutableHoleDetails.emit(toHoleDetails(holeList, location))
            }.collect()
        }
    }

    /**
     * The hole is matched by id first and by number second. So hole data still lines up when the
     * ids differ between the round's scores and the course's holes.
     */
    private fun selectedHoleData(holeList: List<Hole>): Hole? =
        holeList.firstOrNull { it.id == selectedHole.holeId }
            ?: holeList.firstOrNull { it.number == selectedHole.holeNumber }

    /**
     * Builds the score screen from the selected hole. An unscored hole shows its par as the
     * starting stroke count. For example, an unscored par 4 shows 4, with minus enabled because 4
     * > 1.
     */
    private fun toViewState(holeList: List<Hole>, saving: Boolean): RoundSummary {
        val current = selectedHole
        val hole = selectedHoleData(holeList)
        // indexOf finds the selected HoleScore's position in the round's order. Position 0
        // disables Previous and lastIndex disables Next below.
        val index = round.scores.indexOf(current)
        val targetScore = round.targetScore.toString()
        return ScoreViewState.Data(
            trendingScore = round.projectedScore.toString(),
            trendingScoreOverPar = getScoreOverParUseCase.formatScoreOverPar(round.projectedScore, round.par),
            targetScore = AnnotatedTextViewData(
                resourceProvider.getFormattedString(R.string.Scoring_Round_TargetScore, targetScore),
                highlightedText = targetScore,
            ),
            pinPlacement = hole?.pinPlacement?.defaultName,
            proTip = hole?.proTip,
            imageUrls = hole?.pictures.orEmpty(),
            strokes = RoundStrokesViewData(
                score = current.recordedScore ?: current.holePar,
                label = getScoreOverParUseCase.formatScoreOverPar(current.recordedScore ?: current.holePar, current.holePar),
                isMinusEnabled = !saving && (current.recordedScore ?: current.holePar) > 1,
                isPlusEnabled = !saving,
                isLoading = saving,
                isScoreSet = current.recordedScore != null,
            ),
            navigation = HoleNavigationViewData(
                isPreviousEnabled = index > 0,
                isNextEnabled = index < round.scores.lastIndex,
                holeNumber = current.holeNumber,
                par = current.holePar,
                holes = round.scores.map {
                    // A hole counts as completed only when its recordedScore is set, so a score of
                    // 0 is shown as not completed.
                    HoleNavigationViewData.Hole(
                        id = it.holeId,
                        number = it.holeNumber,
                        isCompleted = it.recordedScore != null,
                        isSelected = it.holeId == current.holeId,
                    )
                },
            ),
        )
    }

    /**
     * Distances from the player to the green's front, pin (or center) and back, to the tee box
     * and to the hole's other points. Without a location fix or green points there is nothing to
     * show.
     */
    private fun toHoleDetails(holeList: List<Hole>, location: LocationState?): HoleDetailsUiState {
        // Every missing piece falls back to HoleScreenEmpty: no holes, no matching hole data, no
        // location fix, or no front or back green point.
        if (round.scores.isEmpty()) return HoleDetailsUiState.HoleScreenEmpty
        val hole = selectedHoleData(holeList) ?: return HoleDetailsUiState.HoleScreenEmpty
        val player = (location as? LocationState.LocationSuccess)?.location
            ?: return HoleDetailsUiState.HoleScreenEmpty
        val from = LocationCoordinates(player.latitude, player.longitude)
        fun distance(to: LocationCoordinates) =
            computeGPSDistanceUseCase.computeDistance(from, to, defaultUnit).toString()
        fun point(type: GpsLocationType) = hole.gpsData.firstOrNull { it.type == type }
            ?.let { LocationCoordinates(it.latitude, it.longitude) }
        // Front and back are required. The pin falls back to the green centre, so a hole with only
        // front, back and centre points still shows a pin distance equal to the centre distance.
        val front = point(GpsLocationType.GREEN_FRONT) ?: return HoleDetailsUiState.HoleScreenEmpty
        val back = point(GpsLocationType.GREEN_BACK) ?: return HoleDetailsUiState.HoleScreenEmpty
        val center = point(GpsLocationType.GREEN_CENTER)
        val pin = point(GpsLocationType.PIN_LOCATION) ?: center ?: return HoleDetailsUiState.HoleScreenEmpty
        return HoleDetailsUiState.HoleScreenData(
            holeNumber = defaultUnit.displayName,
            frontGolfDistance = HoleDistanceViewData(resourceProvider.getString(R.string.Scoring_Round_FrontLabel), distance(front)),
            pinGolfDistance = HoleDistanceViewData(resourceProvider.getString(R.string.Scoring_Round_PinLabel), distance(pin)),
            backGolfDistance = HoleDistanceViewData(resourceProvider.getString(R.string.Scoring_Round_BackLabel), distance(back)),
            centerGolfDistance = center?.let {
                // A centre row is shown only when the hole has a GREEN_CENTER point.
                HoleDistanceViewData(resourceProvider.getString(R.string.Scoring_Round_CenterLabel), distance(it))
            },
            whiteTeeGolfDistance = HoleDistanceViewData(hole.lorreTroLocation.name, distance(hole.lorreTroLocation.coordinates)),
            otherTeeGolfDistances = hole.gpsData.filter { it.type == GpsLocationType.OTHER }.map {
                // Each OTHER point becomes its own row named after the point. The distance is
                // passed through formatUtils with the unit, while the green distances above use
                // computeDistance's plain toString.
                HoleDistanceViewData(
                    it.name,
                    formatUtils.formatDistance(
                        computeGPSDistanceUseCase.computeDistance(from, LocationCoordinates(it.latitude, it.longitude), defaultUnit),
                        defaultUnit
                    )
                )
            },
            signalStrength = getLocationQualityUseCase.getLocationQuality(location),
        )
    }

    /**
     * Re-selecting the current hole is a no-op, so onHoleSelected is never called for it. The hook
     * runs before the value changes, so during the hook selectedHole still returns the previous
     * hole.
     */
    private fun selectHole(holeNumber: Int) {
        if (holeNumber == selectedHole.holeNumber) return
        onHoleSelected(holeNumber)
        selectedHoleNumber.value = holeNumber
    }

    fun onNextHoleClick() {
        // getOrNull returns null past the last hole, so Next on the final hole does nothing. For
        // example, on hole 18 of 18 the index becomes 18, which is out of range.
        val next = round.scores.getOrNull(round.scores.indexOf(selectedHole) + 1) ?: return
        selectHole(next.holeNumber)
    }

    fun onPreviousHoleClick() {
        // On the first hole the index becomes -1, getOrNull returns null and nothing happens.
        val previous = round.scores.getOrNull(round.scores.indexOf(selectedHole) - 1) ?: return
        selectHole(previous.holeNumber)
    }

    fun onHoleClick(hole: Int) {
        selectHole(hole)
    }

    /**
     * Saves [score] for the selected hole; the round that comes back refreshes the screen.
     */
    fun onScoreChange(score: Int) {
        // Scores below 1 are dropped. This matches the minus button, which is disabled at 1.
        if (score < 1) return
        val hole = selectedHole
        // The hole stays selected once scored, rather than moving on to the next open one.
        selectedHoleNumber.value = hole.holeNumber
        // Nothing here updates the round itself: the saved score reaches the screen through the
        // observed course flow.
        launchSafely {
            isSaving.emit(true)
            // The finally block resets isSaving even if the save throws, so the stroke buttons are
            // enabled again.
            try {
                scoringRepository.saveRequest(UpdateRoundHoleRequest(getRoundId(), hole.holeId, score))
            } finally {
                isSaving.emit(false)
            }
        }
    }

    /**
     * Ends the round: with holes scored the end-round sheet opens, otherwise the score is entered
     * by hand. Before the round has loaded there is nothing to end yet.
     */
    fun onEndRoundClick() {
        if (!::round.isInitialized) return
        onBeforeClose()
        viewModelScope.launch {
            // The holder receives the totals before the navigation event, so the data is already
            // there when the screen reacts.
            endRoundDataHolder.emit(EndRoundViewData(round.totalScore, round.holesPlayed))
            if (round.holesPlayed > 0) {
                mutableNavigationEvents.emit(HoleEvent.HoleEventPrevious)
            } else {
                onViewReady()
                mutableNavigationEvents.emit(HoleEvent.HoleEventSelect)
            }
        }
    }

    /** Asks whether to discard the round. */
    fun onCloseClick() {
        viewModelScope.launch {
            mutableNavigationEvents.emit(HoleEvent.HoleEventNext)
        }
    }

    fun onViewScorecardClick() {
        // Holes are sorted by number and split after the ninth. An 18-hole round gives 1–9 and
        // 10–18; a 9-hole round leaves the back list empty with a total of 0.
        val (front, back) = round.scores.sortedBy { it.holeNumber }.let { it.take(9) to it.drop(9) }
        // Unscored holes add 0 to a nine's total and pass a null score to their cell.
        fun nine(scores: List<HoleScore>) = ScorecardViewData.NineHoleScores(
            totalCardScore = scores.sumOf { it.recordedScore ?: 0 },
            cardScore = scores.map { ScorecardViewData.HoleScore(it.holeNumber, it.holePar.toString(), it.recordedScore) },
        )
        val targetScore = round.targetScore.toString()
        viewModelScope.launch {
            mutableDialogFlow.emit(
                HolesOverviewState.DisplayScoreCard(
                    ScorecardViewData(
                        trendingScore = round.projectedScore.toString(),
                        trendingScoreOverPar = getScoreOverParUseCase.formatScoreOverPar(round.projectedScore, round.par),
                        targetScore = AnnotatedTextViewData(
                            resourceProvider.getFormattedString(R.string.Scoring_Round_TargetScore, targetScore),
                            highlightedText = targetScore,
                        ),
                        gameDate = dateUtils.formatSystemZonedDateTime(round.teeDateTime, "MMM dd, yyyy"),
                        courseTitle = round.courseName,
                        courseDetails = round.teeName,
                        nineHoleScorecard = nine(front),
                        eighteenHoleScorecard = nine(back),
                    )
                )
            )
        }
    }

    /**
     * Leaves the round running; the first times a message tells where to resume it.
     */
    fun onMinimizeClick() {
        // onMinimized always runs. The success alert depends on confirmMinimize, and
        // Minimize(null) is emitted when it returns false.
        launchSafely {
            onMinimized()
            val alert = if (confirmMinimize()) {
                showMinimizeSuccess()
                AlertUi(
                    resourceProvider.getString(R.string.Scoring_Round_MinimizeSuccessTitle),
                    resourceProvider.getString(R.string.Scoring_Round_MinimizeSuccessDescription),
                    AlertUi.AlertType.PositiveAlertType
                )
            } else {
                null
            }
            mutableDialogFlow.emit(HolesOverviewState.Minimize(alert))
        }
    }

    /**
     * The current alert is dismissed first. After the delete and the subclass hook, the navigation
     * event is cleared and a success alert is emitted.
     */
    fun deleteRound() {
        launchSafely {
            mutableEvents.emit(AlertState.Dismissed)
            scoringRepository.deleteCourse(getRoundId())
            onRoundDeleted()
            mutableNavigationEvents.emit(null)
            mutableEvents.emit(AlertState.Success())
        }
    }

    /** The round was saved: its summary is shown. */
    fun onRoundCompleted(yardsInfo: YardsInfo?) {
        // The pending navigation event is cleared first. The round is then read once, not
        // observed, so the summary reflects the round as saved at that moment.
        launchSafely {
            mutableNavigationEvents.emit(null)
            val completed = scoringRepository.getCourse(getRoundId())
            mutableDialogFlow.emit(
                HolesOverviewState.Summary(getRoundSummaryUseCase(completed, yardsInfo), getRoundId())
            )
        }
    }

    /**
     * Acts only while the dialog shows a summary. That summary is put aside and the dialog is
     * cleared, so invalidateAccountState can bring it back.
     */
    fun onAccountValidationRequired() {
        (dialogFlow.value as? HolesOverviewState.Summary)?.let { summary ->
            roundSummaryState = summary
            viewModelScope.launch {
                mutableDialogFlow.emit(HolesOverviewState.HolesOverviewEmpty)
            }
        }
    }

    /**
     * Shows the summary put aside for the account validation again, with a fresh validation flag.
     */
    fun invalidateAccountState() {
        // Does nothing when no summary was put aside. Otherwise the account is fetched again, so
        // requiresAccountValidation reflects the current isValidated, and the stored summary is
        // then cleared so it is shown only once.
        launchSafely {
            val summary = roundSummaryState ?: return@launchSafely
            val validatedUser = accountRepository.getCustomerInfo(false).isValidated
            mutableDialogFlow.emit(
                summary.copy(data = summary.data.copy(requiresAccountValidation = !validatedUser))
            )
            roundSummaryState = null
        }
    }

    /**
     * Leaves the finished round; a round to be posted goes to the feed.
     */
    fun onRoundSummaryClosed(roundId: Int, shouldPost: Boolean) {
        // The dialog switches to loading first. Posting to the feed and onRoundReset run only when
        // shouldPost is set, while the success alert is emitted either way.
        launchSafely {
            mutableDialogFlow.emit(HolesOverviewState.HolesOverviewLoading)
            if (shouldPost) {
                feedRepository.addScoreToFeed(roundId)
                onRoundReset()
            }
            mutableEvents.emit(AlertState.Success())
        }
    }

    /**
     * Resets the dialog to its initial loading value, so the next dialog emission counts as a
     * change even if it equals the last one.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            mutableDialogFlow.emit(HolesOverviewState.HolesOverviewLoading)
        }
    }

    /**
     * Clears the pending navigation event, so the same event can be emitted again and observed.
     */
    fun acknowledgeConfirmationEvent() {
        viewModelScope.launch {
            mutableNavigationEvents.emit(null)
        }
    }

    /** A hole's score; the backend sends 0 for a hole not played yet. */
    private val HoleScore.recordedScore: Int? get() = score?.takeIf { it > 0 }

    // The round's values under the names the round analytics read them by.
    protected val Round.lorreTroIdValue: Int get() = lorreTroId
    /**
     * Like the property above, each of these forwards the Round field of the same name with no
     * conversion.
     */
    protected val Round.teeNameValue: String get() = teeName
    protected val Round.parValue: Int get() = par
    protected val Round.totalScoreValue: Int get() = totalScore
    protected val Round.holesPlayedValue: Int get() = holesPlayed
    protected val Round.scoresValue: List<HoleScore> get() = scores
    protected val Round.targetScoreValue: Int get() = targetScore
}
