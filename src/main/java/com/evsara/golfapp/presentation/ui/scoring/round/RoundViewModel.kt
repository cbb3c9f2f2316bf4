/*
 * Adapts the shared GPS round view model to this app by parsing three integer navigation arguments
 * at construction and serving them back through getRoundId, getCourseId and getPlayerId. Minimize
 * confirmation and the success count are delegated to the app repository. Each round callback the
 * base class invokes becomes one analytics event. Events that need round details read them from
 * the base class's round and selectedHole, so they reflect the state at the moment the callback
 * fires. The argument properties are declared above the init block so they are set before initData
 * runs.
 */
package com.evsara.golfapp.presentation.ui.scoring.round

import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
import com.evsara.shared.presentation.ui.scoring.round.BaseRoundViewModel
import com.evsara.shared.presentation.usecase.gps.ComputeGpsDistanceUseCase
import com.evsara.shared.presentation.usecase.scoring.GetLocationQualityUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.scoring.ScoringRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * GPS round screen view model. It reads roundId, courseId and lorreTroId from the navigation
 * arguments and forwards analytics events for round actions.
 */
@HiltViewModel
class RoundViewModel @Inject constructor(
    private val appConfigRepository: AppRepository,
    private val getRoundFinalParUseCase: GetRoundFinalParUseCase,
    locationDataProvider: LocationDataProvider,
    scoringRepository: ScoringRepository,
    feedRepository: FeedRepository,
    accountRepository: AccountRepository,
    computeGPSDistanceUseCase: ComputeGpsDistanceUseCase,
    getScoreOverParUseCase: GetScoreOverParUseCase,
    getGpsSignalStrengthUseCase: GetLocationQualityUseCase,
    getRoundSummaryUseCase: GetRoundSummaryUseCase,
    formatUtils: DistanceFormatter,
    dateUtils: DateHelper,
    endRoundDataHolder: ScoreEventHolder,
    savedStateHandle: SavedStateHandle

) : BaseRoundViewModel(
    locationDataProvider = locationDataProvider,
    scoringRepository = scoringRepository,
    feedRepository = feedRepository,
    accountRepository = accountRepository,
    computeGPSDistanceUseCase = computeGPSDistanceUseCase,
    getScoreOverParUseCase = getScoreOverParUseCase,
    getLocationQualityUseCase = getGpsSignalStrengthUseCase,
    getRoundSummaryUseCase = getRoundSummaryUseCase,
    formatUtils = formatUtils,
    dateUtils = dateUtils,
    endRoundDataHolder = endRoundDataHolder
) {

    /**
     * Each argument arrives as a string and is converted with toInt, so a non-numeric value throws
     * NumberFormatException while the view model is being built.
     */
    private val roundId = savedStateHandle.requireSavedValue<String>("roundId").toInt()
    private val courseId = savedStateHandle.requireSavedValue<String>("courseId").toInt()
    private val lorreTroId = savedStateHandle.requireSavedValue<String>("lorreTroId").toInt()


    init {
        // Called only after the three argument fields above are set, since Kotlin runs property
        // initializers and init blocks in declaration order.
        initData()
    }

    /**
     * Sends the feed event as a ROUND entry with no holes type; the round id comes from the
     * navigation argument, while tee, par, score and holes played are read from the current round
     * values.
     */
    override fun onRoundReset() {

        trackEvent(
            AnalyticsEvent.Feed.ScorePostedToFeed(
                type = AnalyticsEvent.Feed.ScorePostedToFeed.ScoreEntryType.ROUND,
                roundId = roundId,
                lorreTroId = round.lorreTroIdValue,
                lorreTroName = round.teeNameValue,
                holesTypeId = null,
                holesTypeName = null,
                initialPar = round.parValue,
                score = round.totalScoreValue,
                holesPlayed = round.holesPlayedValue
            )
        )
    }

    /**
     * The result comes straight from appConfigRepository.shouldShowMinimizeSuccess().
     */
    override suspend fun confirmMinimize() : Boolean = appConfigRepository.shouldShowMinimizeSuccess()

    /**
     * This suspends until appConfigRepository.decrementMinimizeSuccessCount() returns.
     */
    override suspend fun showMinimizeSuccess() {
        appConfigRepository.decrementMinimizeSuccessCount()
    }

    /**
     * Returns the courseId navigation argument parsed at construction.
     */
    override fun getCourseId(): Int = courseId

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        trackEvent(AnalyticsEvent.GpsScoring.GpsScoringScreenViewed)
    }

    /**
     * Returns the roundId navigation argument parsed at construction, which every event below uses
     * as its round id.
     */
    override fun getRoundId(): Int = roundId

    /**
     * Returns the lorreTroId argument as the player id.
     */
    override fun getPlayerId(): Int = lorreTroId

    override fun onBeforeClose() {

        // Records the round id together with the hole that is selected at the moment the close is
        // requested.
        trackEvent(AnalyticsEvent.GpsScoring.GpsScoringRoundEndBtn(getRoundId(), selectedHole.holeNumber))
    }

    override fun onHoleSelected(hole: Int) {

        // Sends the round id, selectedHole.holeNumber as read when this runs, and the hole
        // argument, so the event pairs the current selection with the requested hole.
        trackEvent(AnalyticsEvent.GpsScoring.GpsScoringRoundHoleChanged(
            getRoundId(),
            selectedHole.holeNumber,
            hole
        ))
    }

    override fun onViewReady() {

        // Logs the input-score button event with the round id and the currently selected hole
        // number.
        trackEvent(
            AnalyticsEvent.GpsScoring.GpsScoringRoundInputScoreBtn(getRoundId(), selectedHole.holeNumber))
    }

    override fun onMinimized() {
        // Only the round id is logged; no hole or score data is attached.
        trackEvent(AnalyticsEvent.GpsScoring.GpsScoringMinimized(getRoundId()))
    }

    override fun onRoundDeleted() {

        // cancelled is always true and isTargetReached always false here; holesPlayed counts the
        // entries in scoresValue while holesCompleted uses holesPlayedValue, so the two come from
        // different sources, and finalPar is computed from the whole round by
        // getRoundFinalParUseCase.
        trackEvent(
            AnalyticsEvent.GpsScoring.GpsScoringRoundEnded(
            cancelled = true,
            score = round.totalScoreValue,
            roundId = roundId,
            par = round.parValue,
            finalPar = getRoundFinalParUseCase.getRoundFinalPar(round),
            holesPlayed = round.scoresValue.size,
            lorreTroId = round.lorreTroIdValue,
            holesCompleted = round.holesPlayedValue,
            targetScore = round.targetScoreValue,
            isTargetReached = false))
    }
}
