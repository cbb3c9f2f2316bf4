/*
 * Finds the round in progress at the current facility by reading the facility id, then matching it
 * against the scoring repository's courses.
 */
package com.evsara.golfapp.presentation.usecase.scoring

import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.repository.scoring.ScoringRepository
import app.course.Round
import javax.inject.Inject

class GetInProgressRoundUseCase
@Inject
constructor(
    private val facilityRepository: FacilityRepository,
    private val scoringRepository: ScoringRepository,
) {
    suspend operator fun invoke(fetch: Boolean = false): Round? {
        val facilityId = facilityRepository.getFacilityInfo(false).id
        // The fetch flag is passed straight through; if no course matches, or the list is empty,
        // the result is null.
        return scoringRepository.getCourses(fetch).firstOrNull {
            it.facilityId == facilityId && it.isInProgress
        }
    }
}
