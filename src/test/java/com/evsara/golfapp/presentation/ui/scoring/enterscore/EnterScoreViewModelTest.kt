/*
 * Drives the enter-score view model against a local backend and the repository test kit. Setup
 * signs in, picks the Blue tee box and the first round type of course 1, creates a round and
 * refreshes the stored rounds, so the model finds that round through the roundId in its saved
 * state. Each test calls the model's input methods, then polls its state flows with await until
 * the expected value shows, since the work runs on coroutines that may end after the call returns.
 * A valid total ends in a Confirm event plus end-round data in the shared ScoreEventHolder; a
 * discard ends in a success alert with the round gone.
 */
package com.evsara.golfapp.presentation.ui.scoring.enterscore

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.course.CreateRoundRequest
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.scoring.common.holders.EndRoundViewData
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
import com.evsara.shared.presentation.usecase.scoring.GetCompletedHolesOptionsUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.scoring.ScoringRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.score.ScoreEvent

/** Entering a round's total: a valid score is handed to the end-round step; discarding deletes the round. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterScoreViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The kit builds the network, database and repositories and records tracked analytics;
     * tearDown closes it together with the backend.
     */
    private val kit = RepositoryTestKit(context)
    /**
     * Port 0 lets the system pick a free port, and JUnit builds a new instance per test, so each
     * test gets its own started server.
     */
    private val backend = BackendServer(port = 0).start()
    /**
     * The same holder instance goes into the model, so the test reads exactly the end-round data
     * the model pushes.
     */
    private val holder = ScoreEventHolder()
    private lateinit var repository: ScoringRepository
    private lateinit var model: EnterScoreViewModel
    private var roundId = 0

    @Before
    fun setUp() = runBlocking {
        // An unconfined Main runs coroutines launched on Main at once on the calling thread; it
        // must be set before the factory builds the model, and tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        kit.firebase()
        val network = kit.signIn(backend)
        repository = kit.scoring(network)
        // first throws if course 1 has no Blue tee, which fails setup before any test runs.
        val teeBox = repository.getTeeBoxes(courseId = 1, fetch = true).first { it.name == "Blue" }
        val roundType = repository.getRoundTypes(courseId = 1, fetch = true).first()
        // saveScore returns the new round's id; it is handed to the model as a string under
        // "roundId".
        roundId = repository.saveScore(CreateRoundRequest(teeBox.id, roundType.id))
        // Fetching the rounds puts the new round in the local store before the model looks it up.
        repository.getCourses(fetch = true)
        val resources = ResourceProviderImplementation(context)
        // The timer always reports zero elapsed time.
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // The factory takes one provider per dependency in constructor order; get() builds and
        // injects the model.
        model = EnterScoreViewModelFactory.create(
            { GetRoundFinalParUseCase() }, { repository }, { ScoringValueValidator(resources) }, { GetCompletedHolesOptionsUseCase() },
            { holder }, { SavedStateHandle(mapOf("roundId" to roundId.toString())) },
            { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        // Restores the real Main so later test classes are not left on the test dispatcher.
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aValidTotalGoesOnToEndTheRound() {
        // Nine holes would pre-fill the score from the loaded round; eighteen leaves it as typed.
        val eighteen = model.roundStateFlow.value.holeCountItems.first { it.id == 18 }
        model.onHolesChange(eighteen)
        model.onScoreChange("82")
        // await returns the value that met the predicate, so the assertion checks the state the
        // wait found.
        assertTrue(await({ model.roundStateFlow.value }) { it.isButtonEnabled }.isButtonEnabled)

        // Clicked only once the button is enabled, as a user could.
        model.onEnterScoreClick()

        assertEquals(ScoreEvent.Confirm, await({ model.actionEventsFlow.value }) { it == ScoreEvent.Confirm })
        // first() suspends until the holder has an event; 82 typed with 18 holes must arrive
        // unchanged.
        assertEquals(EndRoundViewData(score = 82, holesCompleted = 18), runBlocking { holder.getEvents().first() })
    }

    @Test
    fun aScoreThatIsNoNumberKeepsTheButtonOff() {
        model.onScoreChange("abc")

        // Waiting for the typed text keeps an older state, taken before the input was applied,
        // from passing the check.
        val state = await({ model.roundStateFlow.value }) { it.selectedScore.value == "abc" }
        assertFalse(state.isButtonEnabled)
    }

    @Test
    fun choosingEighteenHolesAfterATotalClearsItAndTurnsTheButtonOff() {
        model.onScoreChange("82")
        assertTrue(await({ model.roundStateFlow.value }) { it.isButtonEnabled }.isButtonEnabled)

        // Choosing 18 holes after a total clears that total, so the button must turn off again.
        model.onHolesChange(model.roundStateFlow.value.holeCountItems.first { it.id == 18 })

        val state = await({ model.roundStateFlow.value }) { it.selectedScore.value.isEmpty() }
        assertFalse(state.isButtonEnabled)
    }

    @Test
    fun discardingDeletesTheRound() {
        // Ending asks for confirmation before anything is deleted.
        model.onEndClick()
        assertEquals(ScoreEvent.DiscardConfirmation(false), await({ model.actionEventsFlow.value }) { it is ScoreEvent.DiscardConfirmation })

        model.deleteRound()

        assertTrue(await({ model.events.value }) { it is AlertState.Success } is AlertState.Success)
        // A fresh fetch from the backend must no longer list the round's id.
        assertTrue(runBlocking { repository.getCourses(true) }.none { it.id == roundId })
        // The last tracked event is the one deleteRound sent.
        assertEquals("gps_scoring_round_ended", (kit.tracked.last() as analytics.AnalyticsEvent).name)
    }
}
