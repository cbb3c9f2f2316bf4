/*
 * Tests ScoringRepository on a local BackendServer. setUp signs in, picks course 1's Blue tee box
 * and its first round type, starts a round with saveScore and keeps its id; both tests then close
 * that round with saveScorecard. A valid total must end the round with its score and tee name,
 * return a non-null result and report exactly one reward event. A refused total must throw
 * ApiException and leave the round in progress, both as the repository reads it and in the Room
 * round table.
 */
package com.evsara.shared.repository.scoring

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.course.CreateRoundRequest
import app.rewards.RewardActions
import backend.BackendServer
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.proxy
import course.UpdateRoundTotalRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Starting a round on a tee box and recording its total (scoring jobs), with the real round and tee-box tables. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoringRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val backend = BackendServer(port = 0).start()
    private val roundDao = kit.databaseModule.provideRoundDao(kit.db)
    private val rewards = mutableListOf<String>()
    private lateinit var repository: ScoringRepository
    private var roundId = 0

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        // Each call on this RewardActions proxy appends its name to rewards and answers null. That
        // list is how the first test checks that only reportRewardInfo was called.
        val yards: RewardActions = proxy { name, _ -> rewards.add(name); null }
        repository = kit.scoring(network, yards)
        val teeBox = repository.getTeeBoxes(courseId = 1, fetch = true).first { it.name == "Blue" }
        val roundType = repository.getRoundTypes(courseId = 1, fetch = true).first()
        roundId = repository.saveScore(CreateRoundRequest(teeBox.id, roundType.id))
        repository.getCourses(fetch = true)
        // runBlocking returns its last expression, so ending with Unit keeps setUp a void method,
        // as JUnit requires.
        Unit
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun aStartedRoundIsFinishedWithItsTotal() = runBlocking {
        assertTrue(repository.getCourse(roundId).isInProgress)

        val yards = repository.saveScorecard(UpdateRoundTotalRequest(roundId, totalHolesPlayed = 9, totalScore = 41))

        val round = repository.getCourse(roundId)
        assertFalse(round.isInProgress)
        assertEquals(41, round.totalScore)
        assertEquals("Blue", round.teeName)
        assertNotNull(yards)
        assertEquals(listOf("reportRewardInfo"), rewards)
    }

    @Test
    fun anImpossibleTotalIsRefusedAndTheRoundStaysOpen() = runBlocking {
        val error = runCatching {
            // Three strokes over nine holes is fewer than one stroke a hole.
            repository.saveScorecard(UpdateRoundTotalRequest(roundId, totalHolesPlayed = 9, totalScore = 3))
        }.exceptionOrNull()

        assertTrue(error is ApiException)
        assertTrue(repository.getCourse(roundId).isInProgress)
        assertEquals("In Progress", roundDao.getRoundById(roundId)?.status)
    }
}
