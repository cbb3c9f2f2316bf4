package com.evsara.golfapp.presentation.ui.scoring.end

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.course.CreateRoundRequest
import app.scoring.state.ScoreState
import app.scoring.state.ScoringState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.common.utils.DateUtilsImplementation
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.scoring.common.holders.EndRoundViewData
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.scoring.ScoringRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ending a GPS round: the entered total is saved to the round; discarding deletes it. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndRoundViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val holder = ScoreEventHolder()
    private lateinit var repository: ScoringRepository
    private lateinit var model: EndRoundViewModel
    private var roundId = 0

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        kit.firebase()
        val network = kit.signIn(backend)
        repository = kit.scoring(network)
        val teeBox = repository.getTeeBoxes(courseId = 1, fetch = true).first { it.name == "Blue" }
        val roundType = repository.getRoundTypes(courseId = 1, fetch = true).first()
        roundId = repository.saveScore(CreateRoundRequest(teeBox.id, roundType.id))
        repository.getCourses(fetch = true)
        // What the enter-score step hands on: a total of 82 over eighteen holes.
        holder.emit(EndRoundViewData(score = 82, holesCompleted = 18))
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = EndRoundViewModelFactory.create(
            { GetRoundFinalParUseCase() }, { repository }, { GetScoreOverParUseCase() }, { DateUtilsImplementation() },
            { holder }, { SavedStateHandle(mapOf("roundId" to roundId.toString())) },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theEnteredTotalIsSavedToTheRound() {
        val state = await({ model.saveState.value }) { it is ScoreState.Data } as ScoreState.Data
        assertEquals("82", state.score.totalScore)
        assertEquals(18, state.score.totalHolesPlayed)
        assertEquals("Blue", state.score.lorreTroName)

        model.onSaveClick()

        await({ model.scoringEvents.value }) { it is ScoringState.RoundCompleted }
        val round = runBlocking { repository.getCourses(true) }.single { it.id == roundId }
        assertEquals(82, round.totalScore)
        assertEquals(18, round.holesPlayed)
        assertEquals("gps_scoring_round_ended", (kit.tracked.last() as analytics.AnalyticsEvent).name)
    }

    @Test
    fun discardingDeletesTheRound() {
        await({ model.saveState.value }) { it is ScoreState.Data }
        model.onDiscardClick()
        await({ model.scoringEvents.value }) { it is ScoringState.DiscardConfirmation }

        model.discard()

        await({ model.scoringEvents.value }) { it == ScoringState.Hidden }
        assertTrue(runBlocking { repository.getCourses(true) }.none { it.id == roundId })
    }
}
