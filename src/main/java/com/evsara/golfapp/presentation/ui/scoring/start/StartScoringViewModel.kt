/*
 * Hilt view model for the start-scoring screen that hands its dependencies to
 * BaseStartScoringViewModel and fills in its hooks. It reads the scorecard id from saved state,
 * exposes it as playerCount and starts loading in init. It also sends analytics when a round is
 * created and each time the screen resumes.
 */
package com.evsara.golfapp.presentation.ui.scoring.start

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEvent
import app.course.Round
import dropdown.SimpleDropdownItem
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.scoring.start.BaseStartScoringViewModel
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator
import com.evsara.shared.repository.scoring.ScoringRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StartScoringViewModel @Inject constructor(
    scoringRepository: ScoringRepository,
    validateDecimalNumberUseCase: ScoringValueValidator,
    getScoringTeeBoxesUseCase: GetScoringTeeBoxesUseCase,
    formatUtils: DistanceFormatter,
    savedStateHandle: SavedStateHandle
) : BaseStartScoringViewModel(
    scoringRepository,
    validateDecimalNumberUseCase,
    getScoringTeeBoxesUseCase,
    formatUtils
) {
    /**
     * The saved "id" is a string converted here, so "42" gives 42 and a non-numeric value makes
     * toInt throw NumberFormatException.
     */
    private val scorecardId: Int =
        savedStateHandle.requireSavedValue<String>("id").toInt()

    /**
     * Placed after scorecardId because Kotlin runs property initializers and init blocks in
     * textual order.
     */
    init {
        initData()
    }

    // Read through a getter so the value is already available while initData() runs
    override val playerCount: Int
        get() = scorecardId

    override fun onRoundCreated(
        lorreTroId: Int,
        round: Round,
        roundType: SimpleDropdownItem,
        isScoreEntered: Boolean,
    ) {
        // holeCount is the number of score entries, so a round with 18 scores reports 18.
        trackEvent(
            AnalyticsEvent.GpsScoring.GpsScoringRoundStarted(
                roundId = round.id,
                lorreTroId = lorreTroId,
                lorreTroName = round.teeName,
                roundTypeId = roundType.id,
                roundTypeName = roundType.name,
                par = round.par,
                holeCount = round.scores.size,
                targetScore = round.targetScore,
                isTargetScoreEntered = isScoreEntered
            )
        )
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        // The base resume handling runs first, then a screen-viewed event is logged on every
        // resume.
        super.onResume(lifecycleOwner)
        trackEvent(AnalyticsEvent.GpsScoring.GpsScoringStartScreenViewed)
    }
}
