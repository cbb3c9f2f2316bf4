/*
 * Formats score minus par with a sign: 74 over 72 gives "+2", and equal gives a dash.
 */
package com.evsara.shared.presentation.usecase.scoring

import javax.inject.Inject

class GetScoreOverParUseCase @Inject constructor() {

    fun formatScoreOverPar(score: Int, par: Int): String {
        val result = score - par
        return when {
            result > 0 -> "+$result"
            result == 0 -> "-"
            else -> "$result"
        }
    }
}
