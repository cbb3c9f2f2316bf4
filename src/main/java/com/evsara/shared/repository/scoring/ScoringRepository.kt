/*
 * Declares the scoring data operations: one-shot suspend reads and writes for courses (typed
 * Round), holes, tee boxes (typed LorreTro), round types and scorecards (YardsInfo). It also
 * offers Flow-returning observe methods that emit course and hole lists or a single Round over
 * time, so callers choose between a single result and a stream.
 */
package com.evsara.shared.repository.scoring

import app.course.CreateRoundRequest
import app.course.Hole
import app.course.PostScoreRequest
import app.course.Round
import app.course.RoundAndYardsInfo
import app.course.RoundType
import app.course.LorreTro
import course.UpdateRoundHoleRequest
import course.UpdateRoundTotalRequest
import kotlinx.coroutines.flow.Flow
import yards2.YardsInfo

interface ScoringRepository {

    suspend fun getCourse(id: Int): Round

    suspend fun getHoles(courseId: Int, lorreTroId: Int, fetch: Boolean): List<Hole>

    suspend fun getCourses(fetch: Boolean): List<Round>

    suspend fun getTeeBoxes(courseId: Int, fetch: Boolean): List<LorreTro>

    /**
     * Only this read gives fetch a default of false, so callers may leave it out.
     */
    suspend fun getRoundTypes(courseId: Int, fetch: Boolean = false): List<RoundType>

    /**
     * The result is nullable, so callers must handle a missing scorecard.
     */
    suspend fun getScorecard(id: Int): YardsInfo?

    fun observeHoles(courseId: Int, lorreTroId: Int, fetch: Boolean): Flow<List<Hole>>

    fun observeTeeBoxes(courseId: Int, fetch: Boolean): Flow<List<LorreTro>>

    fun observeCourses(): Flow<List<Round>>

    fun observeCourse(id: Int): Flow<Round>

    suspend fun saveScore(request: CreateRoundRequest): Int

    suspend fun saveRequest(request: UpdateRoundHoleRequest)

    suspend fun saveScorecard(request: UpdateRoundTotalRequest): YardsInfo?

    suspend fun submitRequest(request: PostScoreRequest): RoundAndYardsInfo

    suspend fun deleteCourse(id: Int)

}
