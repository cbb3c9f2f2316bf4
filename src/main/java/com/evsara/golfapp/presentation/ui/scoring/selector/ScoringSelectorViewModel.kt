/*
 * Gives the shared base selector view model its app-specific data and analytics. The in-progress
 * round comes from a use case, and scoring availability is read from the facility info in the
 * repository. A button press records a resume event for the given round.
 */
package com.evsara.golfapp.presentation.ui.scoring.selector

import app.analytics.AnalyticsEvent
import app.course.Round
import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.scoring.selector.BaseScoringSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import facility.ScoringAvailabilityType
import javax.inject.Inject

@HiltViewModel
class ScoringSelectorViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val getInProgressRoundUseCase: GetInProgressRoundUseCase
) : BaseScoringSelectorViewModel() {

    override suspend fun getInProgressRound(): Round? = getInProgressRoundUseCase()

    /**
     * The full facility info is fetched on each call, and only its scoringAvailability field is
     * used.
     */
    override suspend fun getScoringAvailability(): ScoringAvailabilityType =
        facilityRepository.getFacilityInfo().scoringAvailability

    /**
     * Only records a GPS-scoring-resumed analytics event with type BUTTON for roundId; it does no
     * navigation and changes no state here.
     */
    override fun onButtonPressed(roundId: Int) {
        trackEvent(
            AnalyticsEvent.GpsScoring.GpsScoringResumed(
                roundId,
                AnalyticsEvent.GpsScoring.GpsScoringResumed.GpsScoringResumeType.BUTTON
            )
        )
    }
}
