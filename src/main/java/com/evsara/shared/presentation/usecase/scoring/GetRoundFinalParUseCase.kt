package com.evsara.shared.presentation.usecase.scoring

import app.course.Round
import javax.inject.Inject

class GetRoundFinalParUseCase @Inject constructor() {

    fun getRoundFinalPar(round: Round): Int {
        // With any unscored hole, par sums the scored holes only, e.g. five scored par-4 holes
        // give 20.
        if (round.scores.any { it.score == null }) {
            return round.scores
                .filter { it.score != null }
                .sumOf { it.holePar }
        } else {
            return round.par
        }
    }
}
