/*
 * Checks WhoToPayViewModel against a BackendServer on a free port, built from the signed-in
 * facility, wallet and buddy repositories. onStart gets a LifecycleOwner that is already STARTED,
 * and then the payees state is awaited. That state is checked for the facility option and an empty
 * buddy list. Finally the facility click is followed to the first event that is not Empty.
 */
package com.evsara.golfapp.presentation.ui.brasavio.whotopay

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.payto.PayeeAction
import app.payto.WhoToPayState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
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

/** Choosing whom to pay: the course or a buddy, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhoToPayViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val owner = object : LifecycleOwner {
        // createUnsafe skips LifecycleRegistry's main-thread checks. STARTED is set once, so work
        // tied to this owner stays active for the whole test.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
    }
    private lateinit var model: WhoToPayViewModel

    @Before
    fun setUp() = runBlocking {
        // Main is made unconfined so the model's coroutines run at once, and tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val wallet = kit.wallet(network)
        val buddies = kit.buddies(network)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // Each dependency is handed over as a provider lambda, and get() builds the model from
        // them.
        model = WhoToPayViewModel_Factory.create(
            { facility }, { BuddiesAnalyticsDataHolder() }, { wallet }, { buddies }, { ResourceProviderImplementation(context) },
            { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theCourseAndTheBuddySearchAreOfferedAndPayingTheCourseOpensTheScanner() {
        model.onStart(owner)

        val state = await({ model.uiState.value }) { it is WhoToPayState.PayeesState } as WhoToPayState.PayeesState

        // The facility has a pay option, and a gift option, so both choices show.
        assertTrue(state.isPayingFacilityAvailable)
        // The comparison expects an empty list, not null, so a null payeesViewData would also fail
        // it.
        assertEquals(emptyList<Any>(), state.payeesViewData?.payees)
        // The course asks for payment requests, so paying it goes through the QR scanner.
        model.onPayFacilityClick()
        // The wait skips Empty and takes the first real event, which must be PayeeRefresh.
        assertEquals(PayeeAction.PayeeRefresh, await({ model.eventFlow.value }) { it != PayeeAction.Empty })
    }
}
