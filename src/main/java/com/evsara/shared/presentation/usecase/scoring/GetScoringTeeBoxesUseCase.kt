/*
 * Hands the course id and fetch flag straight to ScoringRepository.observeTeeBoxes and returns its
 * flow unchanged, so what fetch triggers is decided there.
 */
package com.evsara.shared.presentation.usecase.scoring

import app.course.LorreTro
import com.evsara.shared.repository.scoring.ScoringRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The tee boxes of a course, from the scoring repository.
 */
class GetScoringTeeBoxesUseCase @Inject constructor(
    private val scoringRepository: ScoringRepository,
) {
    fun getTeeBoxes(courseId: Int, fetch: Boolean): Flow<List<LorreTro>> =
        scoringRepository.observeTeeBoxes(courseId, fetch)
}
