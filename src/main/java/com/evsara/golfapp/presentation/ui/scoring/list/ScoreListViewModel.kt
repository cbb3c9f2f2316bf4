/*
 * Hilt builds this view model and passes every dependency straight through to
 * BaseScoreListViewModel. Scores start loading once, during construction. After that, each onStart
 * the model receives logs a scores-screen-viewed analytics event.
 */
package com.evsara.golfapp.presentation.ui.scoring.list

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.scoring.list.BaseScoreListViewModel
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase
import com.evsara.shared.repository.scoring.ScoringRepository
import app.analytics.AnalyticsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Score list view model
 */
@HiltViewModel
class ScoreListViewModel @Inject constructor(
    scoringRepository: ScoringRepository,
    getRoundSummaryUseCase: GetRoundSummaryUseCase,
    formatTitleDateUseCase: FormatTitleDateUseCase,
    dateUtils: DateHelper
) : BaseScoreListViewModel(
    scoringRepository,
    getRoundSummaryUseCase,
    formatTitleDateUseCase,
    dateUtils
) {

    init {
        // initScores runs once per view model instance, inside the base class's runSafely wrapper.
        runSafely {
            initScores()
        }
    }

//region Lifecycle

    override fun onStart(owner: LifecycleOwner) {
        // The base onStart runs first, so the inherited lifecycle handling happens before
        // tracking. The event is sent on every start, including a return to this screen.
        super.onStart(owner)

        trackEvent(AnalyticsEvent.AccountEvents.ScoresScreenViewedEvent)
    }

//endregion

}
