/*
 * Backs the manual post-score screen by reading a numeric "id" navigation argument and handing it
 * to the shared base view model as the holes-per-round value while the view model is being built.
 * The base class drives the posting flow and calls back into onScorePosted and onRoundReady, each
 * of which turns its inputs into one analytics event. onStart adds a screen-view event after the
 * base lifecycle handling has run. No state is kept beyond the parsed argument, which must be a
 * decimal integer string or construction fails.
 */
package com.evsara.golfapp.presentation.ui.scoring.post

import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.scoring.post.BasePostScoreViewModel
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.scoring.ScoringRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dropdown.SimpleDropdownItem
import javax.inject.Inject
import app.course.Round
import lorretro.LorreTroViewData

@HiltViewModel
class PostScoreViewModel @Inject constructor(
    scoringRepository: ScoringRepository,
    feedRepository: FeedRepository,
    accountRepository: AccountRepository,
    validateDecimalNumberUseCase: ScoringValueValidator,
    getRoundSummaryUseCase: GetRoundSummaryUseCase,
    getScoringTeeBoxesUseCase: GetScoringTeeBoxesUseCase,
    formatUtils: DistanceFormatter,
    dateUtils: DateHelper,
    savedStateHandle: SavedStateHandle
): BasePostScoreViewModel(
    scoringRepository,
    feedRepository,
    accountRepository,
    validateDecimalNumberUseCase,
    getRoundSummaryUseCase,
    getScoringTeeBoxesUseCase,
    formatUtils,
    dateUtils
) {

    /**
     * Parsed with toInt, so a non-numeric argument throws NumberFormatException during
     * construction; it must stay declared above the init block because Kotlin runs initializers in
     * declaration order and getHolesPerRound reads it there.
     */
    private val scoreId = savedStateHandle.requireSavedValue<String>("id").toInt()

    init {

        // Runs the base setup once per instance with the parsed argument, for example an "id" of
        // "18" leads to initData(18).
        initData(getHolesPerRound())
    }

    /**
     * Returns the parsed "id" argument unchanged, so the base class receives that number whenever
     * it asks for holes per round.
     */
    override fun getHolesPerRound(): Int = scoreId

    /**
     * Logs a manual-score event carrying the completed hole count plus both the id and the display
     * name of the chosen lorreTro and round type.
     */
    override fun onScorePosted(holesCompleted: Int, lorreTro: LorreTroViewData, roundType: SimpleDropdownItem) {
        trackEvent(
            AnalyticsEvent.GpsScoring.ManualScoreAdded(
                holesCompleted = holesCompleted,
                lorreTroId = lorreTro.id,
                lorreTroName = lorreTro.title,
                roundTypeId = roundType.id,
                roundTypeName = roundType.name
            )
        )
    }

    override fun onRoundReady(
        round: Round,
        roundType: SimpleDropdownItem?
    ) {

        // roundType may be null, in which case both holes-type fields are sent as null; the
        // lorreTro name is taken from the round's tee name, while par, total score and holes
        // played come straight from the round.
        val scorePosted =
            AnalyticsEvent.Feed.ScorePostedToFeed(
                type = AnalyticsEvent.Feed.ScorePostedToFeed.ScoreEntryType.MANUAL,
                roundId = round.id,
                lorreTroId = round.lorreTroId,
                lorreTroName = round.teeName,
                holesTypeId = roundType?.id,
                holesTypeName = roundType?.name,
                initialPar = round.par,
                score = round.totalScore,
                holesPlayed = round.holesPlayed
            )

        trackEvent(scorePosted)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Base handling runs first, then the screen-view event is logged each time this start
        // callback fires.
        super.onStart(owner)

        trackEvent(AnalyticsEvent.GpsScoring.ManualPostScoreScreenViewed)
    }
}
