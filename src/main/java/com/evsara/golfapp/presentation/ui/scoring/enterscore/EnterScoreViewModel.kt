/*
 * Backs the enter-score screen for the round whose id is in the navigation saved state. It passes
 * its collaborators to BaseEnterScoreViewModel and starts observing that round as soon as it is
 * created. On a round reset it reports a cancelled round-ended analytics event built from the
 * current round.
 */
package com.evsara.golfapp.presentation.ui.scoring.enterscore

import app.analytics.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
import com.evsara.shared.presentation.ui.scoring.enterscore.BaseEnterScoreViewModel
import com.evsara.shared.presentation.usecase.scoring.GetCompletedHolesOptionsUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator
import com.evsara.shared.repository.scoring.ScoringRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class EnterScoreViewModel @Inject constructor(
    private val getRoundFinalParUseCase: GetRoundFinalParUseCase,
    scoringRepository: ScoringRepository,
    validateDecimalNumberUseCase: ScoringValueValidator,
    getCompletedHolesOptionsUseCase: GetCompletedHolesOptionsUseCase,
    endRoundDataHolder: ScoreEventHolder,
    savedStateHandle: SavedStateHandle,
) : BaseEnterScoreViewModel(
    scoringRepository,
    validateDecimalNumberUseCase,
    getCompletedHolesOptionsUseCase,
    endRoundDataHolder,
) {
    /**
     * The id is stored as a String and parsed here, so a value that isn't numeric throws
     * NumberFormatException while the view model is being built.
     */
    override val roundId: Int = savedStateHandle.requireSavedValue<String>("roundId").toInt()

    /**
     * Kotlin runs initializers in declaration order, so roundId is already set when observeRound
     * runs.
     */
    init {
        observeRound()
    }

    /**
     * A reset counts as a user-initiated end, so the ended event is sent as cancelled.
     */
    override fun onRoundReset() {
        // holesCompleted counts only holes whose score is non-null. isTargetReached includes
        // equality: a total of 90 against a target of 90 gives true, and 91 gives false.
        trackEvent(
            AnalyticsEvent.GpsScoring.GpsScoringRoundEnded(
                cancelled = true,
                score = round.totalScore,
                roundId = roundId,
                par = round.par,
                finalPar = getRoundFinalParUseCase.getRoundFinalPar(round),
                holesCompleted = round.scores.count { it.score != null },
                lorreTroId = round.lorreTroId,
                holesPlayed = round.holesPlayed,
                targetScore = round.targetScore,
                isTargetReached = round.totalScore <= round.targetScore,
            )
        )
    }
}
