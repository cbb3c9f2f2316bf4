/*
 * Runs the giveaway list view model against a local backend, with paged resources for active and
 * ended giveaways and an access point of "0" in its saved state. Main is an unconfined test
 * dispatcher. Each test starts the model with a STARTED owner and then waits on the view state or
 * on the event flows. One helper waits for loaded titles, and the other reads titles from a state
 * already captured. The error test stops the backend before the start, so the first load fails.
 */
package com.evsara.golfapp.presentation.ui.giveaways.list

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.giveaway.GiveawayListState
import app.giveaway.GiveawayListViewState
import app.giveaway.mapper.GiveawaysViewDataMapper
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.giveaway.resource.ActiveGiveawaysPagedResource
import com.evsara.shared.repository.giveaway.resource.EndedGiveawaysPagedResource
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

/** Giveaway list: the running giveaways on the first tab, the ended ones on the second. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiveawayListViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: GiveawayListViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val repository = kit.giveaways(network)
        val resources = ResourceProviderImplementation(context)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = GiveawayListViewModelFactory.create(
            { repository }, { ActiveGiveawaysPagedResource(repository) }, { EndedGiveawaysPagedResource(repository) },
            { GiveawaysViewDataMapper(resources, kit.dates) }, { resources },
            { SavedStateHandle(mapOf("access_point" to "0")) }, { resources }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /**
     * Waits for the Data state and returns the titles of whichever tab is selected at that moment.
     */
    private fun shownTitles(): List<String> {
        val state = await({ model.getViewState().value.state }) { it is GiveawayListViewState.State.Data }
        return (state as GiveawayListViewState.State.Data).items.map { it.title }
    }

    /**
     * Returns null when the state is not Data, so a wait predicate can compare titles without a
     * failing cast.
     */
    private fun shownTitlesOf(state: GiveawayListViewState) =
        (state.state as? GiveawayListViewState.State.Data)?.items?.map { it.title }

    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread check, so the owner can be put into STARTED from the
        // test thread.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun theTabsListRunningAndEndedGiveaways() {
        model.onStart(owner)
        assertEquals(listOf("Summer driver giveaway"), shownTitles())

        // Tab 1 is the ended tab, as the title asserted below shows.
        model.onTabChange(model.getViewState().value.tabs[1])

        // The first tab's items stay until the ended page arrives.
        val ended = await({ model.getViewState().value }) {
            // A null title list also differs from the running list, so the exact ended title is
            // still asserted below.
            it.selectedTabPosition == 1 && shownTitlesOf(it) != listOf("Summer driver giveaway")
        }
        assertEquals(listOf("Spring putter giveaway"), shownTitlesOf(ended))
    }

    @Test
    fun aChosenSortIsKeptForItsLabelAndTheSortSheet() {
        model.onStart(owner)
        // Waits for the first load before changing the sort.
        shownTitles()

        // The running tab offers time left, then date added.
        model.onSortChange(1)
        // Waits again after the sort change, so the reload has finished before the filter click.
        shownTitles()
        model.onFilterClick()

        val sheet = await({ model.getEvents().value }) { it is GiveawayListState.SortOptions }
        // The sort sheet event carries back the chosen position, 1.
        assertEquals(1, (sheet as GiveawayListState.SortOptions).selectedPosition)
        assertEquals("Date added", model.getViewState().value.selectedSortItemName)
    }

    @Test
    fun aListThatFailsToLoadShowsTheError() {
        kit.firebase()
        // The server is stopped before onStart, so the first list request fails.
        backend.stop()
        model.onStart(owner)

        val alert = await({ model.events.value }) { it is AlertState.Error }
        // The alert is compared by value, title and message together.
        assertEquals(AlertState.Error(AlertUi("Error", "Check your internet connection and try again.")), alert)
    }
}
