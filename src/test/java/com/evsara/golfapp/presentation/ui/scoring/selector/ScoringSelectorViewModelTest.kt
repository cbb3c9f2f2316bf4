/*
 * Checks that the scoring selector resumes a round in progress. Setup signs in, fetches the
 * facility info, creates a round on the Blue tee of course 1 and stores it, then builds the model
 * with an in-progress round use case over the facilities and scoring repositories. onStart makes
 * the model load its items. The test waits for the item list, selects the GPS item, and expects a
 * selection naming the stored round, course and tee, plus one tracked resume event.
 */
package com.evsara.golfapp.presentation.ui.scoring.selector

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.course.CreateRoundRequest
import app.scoring.ScoreListState
import app.scoring.ScoreSelection
import app.scoring.ScoreType
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Scoring entry: at a facility with GPS scoring, a round in progress is resumed from the GPS item. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoringSelectorViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    /**
     * Port 0 gives each test instance its own free port.
     */
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: ScoringSelectorViewModel
    private var roundId = 0
    private var teeBoxId = 0

    @Before
    fun setUp() = runBlocking {
        // Set before the factory, so Main work runs at once on the calling thread; tearDown resets
        // it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facilities = kit.facilities(network)
        // The facility info is fetched first, so the selector sees the facility before it builds
        // its items.
        facilities.getFacilityInfo(shouldFetch = true)
        val scoring = kit.scoring(network)
        val teeBox = scoring.getTeeBoxes(courseId = 1, fetch = true).first { it.name == "Blue" }
        teeBoxId = teeBox.id
        roundId = scoring.saveScore(CreateRoundRequest(teeBox.id, scoring.getRoundTypes(courseId = 1, fetch = true).first().id))
        // The round must be in the local store for the in-progress use case to find it.
        scoring.getCourses(fetch = true)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = ScoringSelectorViewModel_Factory.create(
            { facilities }, { GetInProgressRoundUseCase(facilities, scoring) },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        // The lifecycle owner is a proxy that returns null for any call; onStart begins loading
        // the items.
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theRoundInProgressIsResumedFromTheGpsItem() {
        val list = await({ model.scoreListState.value }) { it is ScoreListState.Data } as ScoreListState.Data
        // GPS comes before MANUAL, and highlight is true while a round is in progress.
        assertEquals(listOf(ScoreType.GPS, ScoreType.MANUAL), list.items.map { it.type })
        assertEquals(true, list.highlight)

        model.onScoreItemSelected(list.items.first { it.type == ScoreType.GPS })

        val selection = await({ model.scoreSelection.value }) { it is ScoreSelection.GPSSCoreSelected }
        // The selection carries the stored round id, course 1 and the Blue tee's id.
        assertEquals(ScoreSelection.GPSSCoreSelected(roundId, 1, teeBoxId), selection)
        // Waits until exactly one resume event has been tracked.
        await({ kit.tracked.filterIsInstance<AnalyticsEvent.GpsScoring.GpsScoringResumed>() }) { it.size == 1 }
    }
}
