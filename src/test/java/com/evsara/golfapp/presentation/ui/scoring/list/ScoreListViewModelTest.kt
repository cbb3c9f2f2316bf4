/*
 * Checks the score list view model on a finished round posted through the repository. Setup posts
 * a score of 82 on the Blue tee, builds the round-summary use case over the same repository, and
 * wraps the repository so a flag shows when getCourses has returned. onStart starts the model's
 * refresh of the stored rounds, which empties and refills them. So each test first waits for that
 * flag and for a non-empty Data state, and only then clicks a round or deletes it. Results are
 * read from the scores and scoreEvents flows, with a final backend fetch to confirm the delete.
 */
package com.evsara.golfapp.presentation.ui.scoring.list

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.course.PostScoreRequest
import app.timing.ElapsedTimer
import app.ui.mapper.YardsMapper
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.scoring.ScoringRepository
import customer.model.CustomerInfo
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
import presentation.usecase.course.CourseRatingFormatter
import scoring.ScoreEvent
import scoring.ScoreListState

/** Score history: a posted round is listed by day and opens its summary; a deleted round leaves the list. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoreListViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    /**
     * Port 0 gives every test instance its own free port.
     */
    private val backend = BackendServer(port = 0).start()
    private val resources = ResourceProviderImplementation(context)
    private lateinit var repository: ScoringRepository
    private lateinit var model: ScoreListViewModel
    private var roundId = 0
    /**
     * Volatile, since the repository call may set it on another thread than the test thread that
     * polls it through await.
     */
    @Volatile private var fetched = false

    @Before
    fun setUp() = runBlocking {
        // Set before the factory, so the model's Main work runs at once on the calling thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        repository = kit.scoring(network)
        val teeBox = repository.getTeeBoxes(courseId = 1, fetch = true).first { it.name == "Blue" }
        val roundType = repository.getRoundTypes(courseId = 1, fetch = true).first()
        // The post response carries the created round; !! throws and fails setup if it has none.
        // The date is the current epoch from kit.dates.
        roundId = repository.submitRequest(PostScoreRequest(82, kit.dates.getCurrentEpoch(), teeBox.id, roundType.id)).round!!.id

        val customer = CustomerInfo("g", "demo@example.com", "demo", "Demo", "Golfer", "", "", "", false, true, false, 0, false)
        // Only getCustomerInfo is answered; any other call throws and names the method, so an
        // unexpected use of the account repository fails the test.
        val account: AccountRepository = proxy { name, _ -> if (name == "getCustomerInfo") customer else error("unused: $name") }
        val numbers = DefaultNumberFormatter()
        // The summary use case reads the same repository, so it sees the posted round.
        val summary = GetRoundSummaryUseCase(
            repository, account, GetScoreOverParUseCase(), CourseRatingFormatter(numbers), kit.host, YardsMapper(numbers), kit.dates,
        )
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // The start's refresh replaces the stored rounds (emptied, then filled), so a click or a delete must wait until it is done.
        val watched = object : ScoringRepository by repository {
            // Delegation forwards every other member to the real repository; the flag is set only
            // after the fetch has returned, via also.
            override suspend fun getCourses(fetch: Boolean) = repository.getCourses(fetch).also { fetched = true }
        }
        model = ScoreListViewModelFactory.create(
            { watched }, { summary }, { FormatTitleDateUseCase(kit.dates, resources) }, { kit.dates },
            { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        // The lifecycle owner is a proxy that returns null for any call; onStart begins the
        // refresh the tests wait for.
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aPostedRoundIsListedAndOpensItsSummary() {
        // Waiting for the refresh first keeps the list from being read while it is emptied and
        // refilled.
        await({ fetched }) { it }
        val list = await({ model.scores.value }) { it is ScoreListState.Data && it.items.isNotEmpty() } as ScoreListState.Data
        // The list holds groups of rounds; single() asserts exactly one group holding exactly one
        // round.
        val item = list.items.single().items.single()
        assertEquals(roundId, item.roundId)
        assertEquals("82", item.data.totalScore)
        // lorreTroName carries the tee name given when posting.
        assertEquals("Blue", item.data.lorreTroName)

        model.onScoreClick(roundId)
        // Clicking the round opens its summary, built with the same score.
        val event = await({ model.scoreEvents.value }) { it is ScoreEvent.Summary } as ScoreEvent.Summary
        assertEquals("82", event.data.scoreData.score)
    }

    @Test
    fun aDeletedRoundLeavesTheList() {
        // Both waits come before the delete, so the refresh cannot bring the round back
        // afterwards.
        await({ model.scores.value }) { it is ScoreListState.Data && it.items.isNotEmpty() }
        await({ fetched }) { it }

        model.deleteRound(roundId)

        val event = await({ model.scoreEvents.value }) { it is ScoreEvent.ScoreRemoved } as ScoreEvent.ScoreRemoved
        assertEquals(resources.getString(R.string.ScoreList_DeleteSuccess), event.alertUI.message)
        val list = await({ model.scores.value }) { it is ScoreListState.Data && it.items.isEmpty() }
        // The deleted round leaves a Data state with no groups, not an empty or error state.
        assertEquals(ScoreListState.Data(emptyList()), list)
        // A fresh backend fetch must return no rounds at all.
        assertTrue(runBlocking { repository.getCourses(true) }.isEmpty())
    }
}
