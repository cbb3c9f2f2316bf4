package com.evsara.golfapp.presentation.ui.profile.membership

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.courses.picker.ItemListState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.await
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
 * The customer's memberships at the facility, against the backend replacement.
 *
 * The view model runs on the main looper as in the app, not on a test Main: an unconfined Main would go on with
 * the cards on the network's thread and track the view before the factory injects the analytics tracker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private lateinit var account: AccountRepositoryImplementation

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        account = kit.account(network)
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun theMembershipsAreListedWithTheirDates() {
        val model = MembershipViewModelFactory.newInstance(
            { account }, { kit.dates }, { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()

        val loaded = await({ model.getMemberships().value }) { it is ItemListState.ItemListLoaded } as ItemListState.ItemListLoaded

        val league = loaded.items.single()
        assertEquals(listOf("Weekday league", "WL", "0042"), listOf(league.name, league.code, league.number))
        assertEquals("Jan 01, 25", league.startDate)
        assertEquals("Dec 31, 26", league.endDate)
        assertTrue(kit.tracked.contains(AnalyticsEvent.AccountEvents.MembershipsViewed(hasMembership = true)))
    }
}
