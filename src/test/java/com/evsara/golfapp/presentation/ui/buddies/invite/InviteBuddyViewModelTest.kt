/*
 * Drives InviteBuddyViewModel against a local backend: setUp signs in and builds the buddies and
 * yards repositories from that session for the factory. The test then opens the screen, waits for
 * the reward details and shares. The link is read from the UI state flow and the share message
 * from the event flow, and the share check compares against the link read from the details, so the
 * details must be loaded first.
 */
package com.evsara.golfapp.presentation.ui.buddies.invite

import analytics.EventParam
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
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
import referral.ReferralState
import referral.RewardState

/**
 * Inviting a buddy: the sheet shows the customer's own invite link and the yards a buddy
 * earns them, and sharing puts that link into the message.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteBuddyViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    /**
     * Port 0 asks for any free port. JUnit makes a fresh instance per test, so each test gets its
     * own server and kit.
     */
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: InviteBuddyViewModel

    @Before
    fun setUp() = runBlocking {
        // An unconfined test dispatcher runs view model coroutines at once on the calling thread.
        // tearDown resets it so later classes see the real main dispatcher.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val buddies = kit.buddies(network)
        val yards = kit.yards(network)
        // Every dependency is passed as a lambda and get() builds the model. The timer starts at
        // zero.
        model = InviteBuddyViewModelFactory.create(
            { buddies }, { yards }, { GetFormattedYardsAmountByTypeUseCase(DefaultNumberFormatter()) },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics },
            { object : ElapsedTimer { override var elapsedMillis = 0L } },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theInviteLinkIsShownAndShared() {
        model.onScreenOpened(EventParam.Navigation.Source.CHAT)
        val details = await({ model.getUiState().value }) { it is RewardState.Details } as RewardState.Details
        // The link carries the signed-in customer's id and guid. The link itself is the failure
        // message, so a mismatch prints it.
        assertTrue(details.link, details.link.contains("invite?BuddyId=1&Guid=11111111-1111-1111-1111-111111111111"))
        // The seeded "Add a buddy" event is worth 100 yards.
        assertEquals("100", details.addBuddyRewardAmount)

        model.onShareClick()
        val share = await({ model.getEvents3().value }) { it is ReferralState.Share } as ReferralState.Share
        // The message must end with the same link the sheet showed, not merely contain it
        // somewhere.
        assertTrue(share.message, share.message.endsWith(details.link))
    }
}
