package com.evsara.golfapp.presentation.ui.feedback

import analytics.EventParam
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryImpl
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import app.customer.repository.CustomerRepositoryImpl
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.unused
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

/** Send feedback (job P1) from the profile through the screen's ViewModel, against the backend replacement. */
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
        Dispatchers.setMain(UnconfinedTestDispatcher())
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        val customerService = CustomerRepositoryImpl(kit.services.provideOnboardingApi(network))
        val account = AccountRepositoryImplementation(
            customerService, AccountRepositoryImpl(kit.services.provideAccountApi(network)), customerDao,
            CustomerResource(customerService, kit.cache(), customerDao, kit.json), unused(), unused(), unused(), kit.host,
            kit.facilityCache(), kit.facilityCache(), kit.cache(), unused(), kit.dates, kit.json, kit.dispatchers,
        )
        val source = CourseSourceHolder().apply { this.source = EventParam.Screen.ScreenName.PROFILE }
        model = SendFeedbackViewModelFactory(
            { SavedStateHandle(mapOf("typeArg" to "0")) }, { account }, { source },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun theMessageIsSentAndThanked() {
        model.onMessageChange("  The greens were great today  ")
        assertTrue(model.uiState.value.isButtonEnabled)

        model.send()

        val end = System.currentTimeMillis() + 20_000
        while (model.events.value !is AlertState.Success && System.currentTimeMillis() < end) Thread.sleep(50)
        val alert = model.events.value as AlertState.Success
        assertEquals("Thank you for your feedback.", alert.alertUI?.message)
        assertTrue(kit.tracked.any { it is AnalyticsEvent.AccountEvents.ContactMessageSent })
    }

    @Test
    fun aBlankMessageKeepsTheButtonDisabled() {
        model.onMessageChange("   ")

        assertFalse(model.uiState.value.isButtonEnabled)
    }
}
