/*
 * Drives the start-scoring view model from the loaded tee-box form, through the target-score
 * prompt, to a created round, against a backend the test kit signs in to. Each test first picks
 * the Blue tee box and starts. It then either submits a valid score and reads the new round back
 * from the scoring repository, or submits an invalid one and checks that the prompt stays put and
 * no round exists. Every step waits on the view model's state flows, because updates land on the
 * main looper rather than inline.
 */
package com.evsara.golfapp.presentation.ui.scoring.start

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.scoring.round.AskTargetState
import app.scoring.round.ScoringState
import backend.BackendServer
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.scoring.ScoringRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starting a GPS round: tee box, mode and target score chosen, the round is created in progress.
 *
 * The view model runs on the main looper as in the app, not on a test Main: an unconfined Main would map the tee
 * boxes on the database's thread and read the resource provider before the factory injects it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartScoringViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    /**
     * Started as the field is built and handed to kit.close in tearDown, so each test gets its own
     * backend.
     */
    private val backend = BackendServer(port = 0).start()
    private val resources = ResourceProviderImplementation(context)
    private lateinit var repository: ScoringRepository
    private lateinit var model: StartScoringViewModel

    @Before
    fun setUp() = runBlocking {
        kit.firebase()
        kit.signIn(backend)
        repository = kit.app.scoring
        // The "id" argument of "1" is the course the round starts on, and the first test checks
        // that it comes back as courseId 1.
        model = kit.app.viewModel(StartScoringViewModel::class.java, SavedStateHandle(mapOf("id" to "1")))
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    /** Picks the Blue tee box and asks to start, which asks for a target score. */
    private fun startOnBlueTee(): AskTargetState.AskTargetScore {
        // The tee boxes arrive asynchronously, so the form is awaited before a tee box is picked
        // by its title.
        val form = await({ model.roundStates.value }) { it is ScoringState.Data } as ScoringState.Data
        model.updateLorreTro(form.lorreTroItems.first { it.title == "Blue" })
        model.startScoring()
        return await({ model.targetScoreStates.value }) { it is AskTargetState.AskTargetScore } as AskTargetState.AskTargetScore
    }

    @Test
    fun aRoundStartsOnTheChosenTeeWithItsTargetScore() {
        val ask = startOnBlueTee()
        // The change is applied on the main looper, so the wait that follows makes sure
        // submitRound sees "80" rather than the earlier value.
        model.onTargetScoreChange("80")
        await({ model.targetScoreStates.value }) { (it as? AskTargetState.AskTargetScore)?.score?.value == "80" }
        model.submitRound()

        val toRound = await({ model.targetScoreStates.value }) { it is AskTargetState.ToRound } as AskTargetState.ToRound
        assertEquals(ask.lorreTroId, toRound.lorreTroId)
        assertEquals(1, toRound.courseId)
        // getCourse suspends, so it is run blocking, and the round id carried by ToRound
        // identifies the stored round.
        val round = runBlocking { repository.getCourse(toRound.roundId) }
        assertTrue(round.isInProgress)
        assertEquals("Blue", round.teeName)
        assertEquals(80, round.targetScore)
    }

    @Test
    fun anInvalidTargetScoreIsRefusedAndNoRoundIsCreated() {
        startOnBlueTee()
        model.onTargetScoreChange("0")
        // The prompt captured here, before submitting, already carries the error, so the value is
        // checked as it changes.
        val ask = await({ model.targetScoreStates.value }) { (it as? AskTargetState.AskTargetScore)?.score?.value == "0" }
            as AskTargetState.AskTargetScore
        model.submitRound()

        assertEquals(resources.getString(R.string.General_InvalidValue), ask.score.error)
        // Submitting leaves the state exactly as it was: no ToRound follows and the prompt is not
        // replaced.
        assertEquals(ask, model.targetScoreStates.value)
        // An empty list from getCourses(true) shows that no round was stored.
        assertTrue(runBlocking { repository.getCourses(true) }.isEmpty())
    }
}
