/*
 * Checks FacilityDetailsViewModel against a local BackendServer without signing in: the facility's
 * details, courses and weather, and what the contact button does when the facility offers no chat.
 * setUp builds the facility repository, a chat client and StartFacilityChatUseCase, then creates
 * the model through FacilityDetailsViewModel_Factory. No lifecycle method is called, so both tests
 * depend on the model loading as soon as it is built. Results are read by polling the UI state and
 * the navigation events.
 */
package com.evsara.golfapp.presentation.ui.home.facilitydetails

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.facility.FacilityNavigation
import app.facility.FacilityUiState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase
import com.evsara.golfapp.presentation.usecase.facility.GetWeatherUseCase
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.unused
import facilitydetails.FacilityDetailsViewDataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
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
import presentation.usecase.course.CourseRatingFormatter

/**
 * Facility details: the facility's name, address, contact and courses, with today's
 * weather, from the backend replacement.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacilityDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: FacilityDetailsViewModel
    private lateinit var chat: StartFacilityChatUseCase

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Set before kit.network() builds the network, so requests go to this run's server.
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        val facility = kit.facilities(network)
        val resources = ResourceProviderImplementation(context)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // The same chat client instance serves both the connect and start use cases and the token
        // sync, so they share one client.
        val chatClient = ChatClientProvider(context, kit.dispatchers)
        chat = StartFacilityChatUseCase(
            facility, ConnectChatUserUseCase(facility, unused(), unused(), chatClient, SyncChatPushNotificationsTokenUseCase(chatClient)),
            GetCourseChatAdminUserIdUseCase(), chatClient,
        )
        // The chat use case is kept in a field so the same instance is handed to the model through
        // its provider.
        model = FacilityDetailsViewModel_Factory.create(
            { facility }, { GetWeatherUseCase(facility, resources) },
            { FacilityDetailsViewDataMapper(CourseRatingFormatter(DefaultNumberFormatter()), resources) },
            { chat }, { CourseSourceHolder() }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theFacilityIsShownWithItsCoursesAndTodaysWeather() {
        // Polls until the UI state holds Data; any loading or error state is skipped while
        // waiting.
        val data = await({ model.getUiState().value }) { it is FacilityUiState.Data } as FacilityUiState.Data

        // details is nullable in Data; !! makes a missing block fail the test at once.
        val details = data.details!!
        assertEquals("Fairway Hills Golf Club", details.name)
        assertEquals("555-0100", details.phoneNumber)
        assertEquals("help@example.com", details.email)
        // Courses are compared in order, so the list's order is part of what is checked.
        assertEquals(listOf("North", "South"), details.courses.map { it.name })
        assertEquals("Sunny", data.weather!!.description)
        // At rest, with no contact request running, the contact button shows no loading.
        assertEquals(false, data.isContactBtnLoading)
    }

    @Test
    fun contactingAFacilityWithoutChatClosesTheRequest() {
        // The click is made only after data has loaded, so the model knows the facility's chat
        // level.
        await({ model.getUiState().value }) { it is FacilityUiState.Data }

        // The facility's chat level offers no chat, so no channel opens.
        model.onSendMessageClick()

        // A Dismiss navigation event is how the model closes the contact request when no chat is
        // available.
        assertEquals(FacilityNavigation.Dismiss, await({ model.getNavigationEvents().value }) { it == FacilityNavigation.Dismiss })
        // After the dismiss, the loading flag must return to false; a request left loading would
        // hang this wait.
        await({ model.getUiState().value }) { it is FacilityUiState.Data && !it.isContactBtnLoading }
    }
}
