/*
 * Builds the view data for a round's summary screen. It marks the round's facility as selected,
 * finds the round's tee box among the course's tee boxes and reads customer info. It then combines
 * these with the round totals into score, game and yards sections. Score deltas come from the
 * over-par formatter, and the rating text comes from the course rating formatter.
 */
package com.evsara.shared.presentation.usecase.scoring

import analytics.model.DistanceUnit
import app.course.Round
import host.HostEntityContextProvider
import app.ui.mapper.YardsMapper
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.scoring.ScoringRepository
import hole.view.RoundSummaryViewData
import presentation.usecase.course.CourseRatingFormatter
import yards2.YardsInfo
import javax.inject.Inject

class GetRoundSummaryUseCase @Inject constructor(
    private val scoringRepository: ScoringRepository,
    private val accountRepository: AccountRepository,
    private val getScoreOverParUseCase: GetScoreOverParUseCase,
    private val getCourseRatingUseCase: CourseRatingFormatter,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val yardsRewardWidgetViewDataMapper: YardsMapper,
    private val dateUtils: DateHelper,
) {

    suspend operator fun invoke(round: Round, yardsInfo: YardsInfo? = null): RoundSummaryViewData {
        // Set first, before any repository call in this method.
        hostEntityContextProvider.setSelectedId(round.facilityId)
        val teeBoxes = scoringRepository.getTeeBoxes(round.courseId, false)
        // Null when no tee box id matches, and distance and rating then fall back to empty
        // strings.
        val lorreTro = teeBoxes.find { it.id == round.lorreTroId }

        val customerInfo = accountRepository.getCustomerInfo(false)
        // Shared by the score and game sections so both show the same par text.
        val parFormatted = round.par.toString()

        // Compares against the target score, not par, so a total of 88 against a target of 90
        // counts as beaten.
        val scoreType = when {
            round.totalScore < round.targetScore -> RoundScoreSummaryTypeViewData(
                R.string.Scoring_Summary_TargetBeatenTitle,
                R.drawable.ic_score_beaten
            )

            round.totalScore == round.targetScore -> RoundScoreSummaryTypeViewData(
                R.string.Scoring_Summary_TargetMetTitle,
                R.drawable.ic_score_met
            )

            else -> RoundScoreSummaryTypeViewData(
                R.string.Scoring_Summary_TargetNotMetTitle,
                R.drawable.ic_score_not_met
            )
        }

        // Both deltas use the same formatter, so 88 reads "-2" against a target of 90 and "+16"
        // against a par of 72.
        val scoreViewData = RoundSummaryScoreViewData(
            score = round.totalScore.toString(),
            targetScore = round.targetScore.toString(),
            scoreOverTargetScore = getScoreOverParUseCase.formatScoreOverPar(
                score = round.totalScore,
                par = round.targetScore
            ),
            par = parFormatted,
            scoreOverPar = getScoreOverParUseCase.formatScoreOverPar(
                score = round.totalScore,
                par = round.par
            )
        )

        val gameViewData = RoundSummaryGameViewData(
            date = dateUtils.formatSystemZonedDateTime(
                round.teeDateTime,
                "MMM dd, yyyy"
            ),
            holes = round.holesPlayed.toString(),
            courseName = round.courseName,
            par = parFormatted,
            distance = lorreTro?.let {
                "${it.totalYards} ${DistanceUnit.YARDS.shortDisplayName}"
            }.orEmpty(),
            rating = lorreTro?.let {
                // Only reached when a tee box matched, and its rating and slope are formatted
                // together into one string.
                getCourseRatingUseCase.formatRatingSlope(
                    rating = it.rating,
                    slope = it.slope
                )
            }.orEmpty()
        )

        // Account validation is requested exactly when the customer is not validated, and the
        // yards mapper receives yardsInfo even when it is null.
        return RoundSummaryViewData(
            type = scoreType,
            scoreData = scoreViewData,
            gameData = gameViewData,
            requiresAccountValidation = !customerInfo.isValidated,
            yards = yardsRewardWidgetViewDataMapper.convert(yardsInfo)
        )
    }
}
