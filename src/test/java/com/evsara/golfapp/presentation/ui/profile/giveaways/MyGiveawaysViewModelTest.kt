/*
 * Checks the profile's giveaway list view model against the backend replacement. setUp swaps Main
 * for an unconfined test dispatcher, gives the demo customer two giveaway entries under the db
 * lock, and builds the repository, mapper and model from the kit's parts. The test calls onCreate,
 * waits for the first tab's data and the analytics event, then switches tab and waits for the
 * second tab's list. tearDown restores Main and closes the backend through the kit.
 */
package com.evsara.golfapp.presentation.ui.profile.giveaways

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.giveaway.mapper.GiveawaysViewDataMapper
import app.timing.ElapsedTimer
import app.viewstate.MyGiveawaysViewState
import backend.BackendServer
import backend.l
import backend.obj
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My giveaways on the profile (the giveaways the customer entered): running ones on the first tab, ended ones on the second. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyGiveawaysViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: MyGiveawaysViewModel

    @Before
    fun setUp() = runBlocking {
        // Set before the factory builds the model below, so the model already sees the test
        // dispatcher as Main; tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        // The demo customer has entered the running driver giveaway and the ended putter one.
        synchronized(backend.db) {
            // Changes to backend.db are made under its lock, as every access to it in these tests
            // is.
            val demo = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }
            // Two entries, one per giveaway; the analytics check below expects them counted as one
            // active and one ended.
            demo.l("GiveawayEntries") += obj("GiveawayId" to 1, "RedemptionId" to 1, "OrderNumber" to 1)
            demo.l("GiveawayEntries") += obj("GiveawayId" to 2, "RedemptionId" to 3, "OrderNumber" to 2)
        }
        val repository = kit.giveaways(network)
        // One resource provider fills two factory slots and also feeds the mapper.
        val resources = ResourceProviderImplementation(context)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = MyGiveawaysViewModelFactory.create(
            { repository }, { GiveawaysViewDataMapper(resources, kit.dates) }, { resources }, { resources },
            { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /**
     * Returns null when the tab is not showing Data, so a loading or error state fails the
     * equality checks instead of throwing.
     */
    private fun titles(state: MyGiveawaysViewState) =
        (state.state as? MyGiveawaysViewState.TabContentState.Data)?.items?.map { it.title }

    @Test
    fun theEnteredGiveawaysAreSplitIntoRunningAndEnded() {
        // Loading starts here, in the test, with a proxy owner whose handler returns null.
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })

        // Polled until the selected tab holds Data; the first tab lists running giveaways, so only
        // the driver giveaway is expected.
        val running = await({ model.getTabsState().value }) { it.state is MyGiveawaysViewState.TabContentState.Data }
        assertEquals(listOf("Summer driver giveaway"), titles(running))
        val loaded = AnalyticsEvent.GiveawayEvents.ProfileLoaded(activeCount = 1, endedCount = 1)
        // tracked is copied with toList on each poll so the check reads a snapshot; in uses
        // equals, so an event with counts 1 and 1 matches.
        assertTrue(await({ kit.tracked.toList() }) { loaded in it }.contains(loaded))

        // The tab object is taken from the loaded state, not built by the test.
        model.onTabChange(running.tabs[1])

        // Position 1 is the second tab, since positions count from 0.
        val ended = await({ model.getTabsState().value }) { it.selectedTabPosition == 1 }
        assertEquals(listOf("Spring putter giveaway"), titles(ended))
    }
}
