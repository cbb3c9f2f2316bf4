/*
 * Supplies the round-specific parts of BaseEndRoundViewModel, to which it passes the repository,
 * the over-par use case, the date helper and the score event holder. It reads the round id from
 * saved state when it is built, starts the round through initRound, and returns that id through
 * getRoundNumber. When the base reports a round change, it builds an analytics event from the
 * current round and tracks it.
 */
package com.evsara.golfapp.presentation.ui.scoring.end

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEvent
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
import com.evsara.shared.presentation.ui.scoring.endround.BaseEndRoundViewModel
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.repository.scoring.ScoringRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EndRoundViewModel @Inject constructor(
    private val roundFinalParUseCase: GetRoundFinalParUseCase,
    scoringRepository: ScoringRepository,
    getScoreOverParUseCase: GetScoreOverParUseCase,
    dateUtils: DateHelper,
    endRoundDataHolder: ScoreEventHolder,
    savedStateHandle: SavedStateHandle,
) : BaseEndRoundViewModel(scoringRepository, getScoreOverParUseCase, dateUtils, endRoundDataHolder) {

    /**
     * The saved value is stored as a String and parsed here, so "42" becomes 42, and a non-numeric
     * value makes toInt throw NumberFormatException.
     */
    private val roundId: Int =
        savedStateHandle.requireSavedValue<String>("roundId").toInt()

    /**
     * Declared after roundId, and Kotlin runs initializers in order, so roundId is already set
     * when initRound runs.
     */
    init {
        initRound()
    }

    override fun onRoundChanged(cancelled: Boolean, isTargetHit: Boolean) {
        // holesCompleted counts the recorded score entries, while holesPlayed and targetScore come
        // straight from the round, and finalPar is computed by the use case.
        val event = AnalyticsEvent.GpsScoring.GpsScoringRoundEnded(
            cancelled = cancelled,
            roundId = round.id,
            score = round.totalScore,
            par = round.par,
            finalPar = roundFinalParUseCase.getRoundFinalPar(round),
            holesCompleted = round.scores.size,
            lorreTroId = round.lorreTroId,
            holesPlayed = round.holesPlayed,
            targetScore = round.targetScore,
            isTargetReached = isTargetHit
        )
        trackEvent(event)
    }

    override fun getRoundNumber(): Int {
        return roundId
    }
}
