/*
 * Exercises BuddiesTabViewModel together with BuddyListViewModel, both built over one buddies
 * repository from a signed-in session. A refresh through the list model is what fills the tab.
 * setUp ends with list.refreshAll(), and each test first waits in loadedList for the tab's search
 * state to hold data. The removal test walks the confirmation flow: removeBuddy with no buddy
 * chosen only dismisses, while onRemoveBuddyClick followed by removeBuddy removes the buddy and
 * empties the list.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.buddies

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.timing.ElapsedTimer
import backend.BackendServer
import buddies.BuddyAction
import buddies.BuddyListState
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModel
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModelFactory
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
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

/**
 * The buddy list: a pull to refresh loads the buddies into the buddies tab and counts the
 * received request on the requests tab; the tab searches by name and removes a buddy only after the
 * confirmation.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuddiesTabViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var list: BuddyListViewModel
    private lateinit var model: BuddiesTabViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val repository = kit.buddies(network)
        // One zero-valued timer and one resource provider are shared by both models. The list
        // factory gets the same provider in both of its resource slots.
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        val resources = ResourceProviderImplementation(context)
        list = BuddyListViewModelFactory.create(
            { BuddySearchProvider(repository) }, { repository }, { resources }, { BuddiesAnalyticsDataHolder() },
            { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        // The tab model reads the same repository instance that the list model refreshes, which is
        // how the refresh below reaches the tab.
        model = BuddiesTabViewModelFactory.create(
            { repository }, { GetBuddySearchKeysUseCase() }, { SearchBuddyUseCase() }, { BuddiesAnalyticsDataHolder() },
            { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        // Loads everything once for both models before any test runs, so the tests only wait for
        // the result.
        list.refreshAll()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /**
     * Waits for data with at least one item, so an earlier empty Data state is passed over, and
     * casts the result for the caller.
     */
    private fun loadedList() = await({ model.observeSearchState().value }) {
        it is BuddyListState.Data && it.items.isNotEmpty()
    } as BuddyListState.Data

    @Test
    fun theBuddiesAreListedAndSearchedByName() {
        val loaded = loadedList()
        assertEquals(listOf("Alex Buddy"), loaded.items.map { it.name })
        // The badge is a string, so the wait compares to "1" and returns it for the assertion.
        assertEquals("1", await({ list.observeTabs().value.tabs[1].badge }) { it == "1" })

        model.onSearchInputChange("sam")
        // The wait keys on searchQuery, so the check sees the filtered state rather than the
        // earlier unfiltered one. No buddy matches "sam", so the list is empty.
        val filtered = await({ model.observeSearchState().value }) { (it as BuddyListState.Data).searchQuery == "sam" } as BuddyListState.Data
        assertTrue(filtered.items.isEmpty())
    }

    @Test
    fun aBuddyIsRemovedOnlyAfterTheConfirmation() {
        val alex = loadedList().items.single()
        // With no buddy chosen yet, removeBuddy only emits Dismiss, so nothing is removed.
        model.removeBuddy()
        assertEquals(BuddyAction.Dismiss, await({ model.observeEventState().value }) { it == BuddyAction.Dismiss })

        model.onRemoveBuddyClick(alex.id)
        // removeBuddy is called only after the confirmation event for Alex's id has been seen.
        await({ model.observeEventState().value }) { it is BuddyAction.RemoveBuddyConfirmation }
        model.removeBuddy()

        // The removed event carries the buddy's display name.
        assertEquals(BuddyAction.BuddyRemoved("Alex Buddy"), await({ model.observeEventState().value }) { it is BuddyAction.BuddyRemoved })
        // The wait runs until the list is empty, and that state must also set the empty
        // placeholder.
        val state = await({ model.observeSearchState().value }) { (it as BuddyListState.Data).items.isEmpty() } as BuddyListState.Data
        assertTrue(state.showEmptyPlaceholder)
    }
}
