package com.evsara.shared.presentation.usecase.scoring

import app.course.Round
import javax.inject.Inject

class GetRoundFinalParUseCase @Inject constructor() {

    fun getRoundFinalPar(round: Round): Int {
        // With any unscored hole, par sums at most the first nine scored holes, e.g. five scored
        // par-4 holes give 20.
        if (round.scoresValue.any { it.scoreValue == null }) {
            return round.scoresValue
                .filter { it.scoreValue != null }
                .take(9)
                .sumOf { it.holeParValue }
        } else {
            return round.parValue
        }
    }
}
