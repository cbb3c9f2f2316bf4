/*
 * Builds SendFeedbackViewModel with its factory on a signed-in account and checks two cases. A
 * padded message enables the button and is sent, thanked and tracked, while a message made only of
 * spaces leaves the button off. The source holder is set to the profile screen before the factory
 * runs, and the route carries typeArg "0".
 */
package com.evsara.golfapp.presentation.ui.feedback

import analytics.EventParam
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.repository.RepositoryTestKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

/** Send feedback from the profile through the screen's ViewModel, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendFeedbackViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private lateinit var model: SendFeedbackViewModel

    @Before
    fun setUp() = runBlocking {
        // UnconfinedTestDispatcher starts Main coroutines eagerly in the calling thread. The send
        // itself is waited for by polling below.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val account = kit.account(network)
        // Set before the factory reads it, so the model sees PROFILE as the screen the feedback
        // comes from.
        val source = CourseSourceHolder().apply { this.source = EventParam.Screen.ScreenName.PROFILE }
        model = SendFeedbackViewModelFactory(
            { SavedStateHandle(mapOf("typeArg" to "0")) }, { account }, { source },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theMessageIsSentAndThanked() {
        model.onMessageChange("  The greens were great today  ")
        // Spaces around the text do not disable the button, since the text inside is not blank.
        assertTrue(model.uiState.value.isButtonEnabled)

        model.send()

        // Polls every 50 ms for at most 20 seconds. If Success never comes, the cast on the next
        // line throws.
        val end = System.currentTimeMillis() + 20_000
        while (model.events.value !is AlertState.Success && System.currentTimeMillis() < end) Thread.sleep(50)
        val alert = model.events.value as AlertState.Success
        assertEquals("Thank you for your feedback.", alert.alertUI?.message)
        assertTrue(kit.tracked.any { it is AnalyticsEvent.AccountEvents.ContactMessageSent })
    }

    @Test
    fun aBlankMessageKeepsTheButtonDisabled() {
        // Only spaces count as blank, so the button stays off.
        model.onMessageChange("   ")

        assertFalse(model.uiState.value.isButtonEnabled)
    }
}
