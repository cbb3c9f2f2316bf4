/*
 * Builds ChatMainViewModel with a real chat client and a connect use case over the signed-in
 * session's facility repository, then checks a facility without chat. onCreate starts the work,
 * and the test polls the view state until loading ends. It then reports zero loaded channels and
 * reads the last tracked analytics event. The model is built in setUp but does nothing until
 * onCreate is called.
 */
package com.evsara.golfapp.presentation.ui.chat.main

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chat channel list at a facility whose chat is switched off (the backend's facility
 * has chat level none): no chat user is connected, the screen stops loading, and the list's status
 * is reported with no notifications.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMainViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: ChatMainViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val chat = ChatClientProvider(context, kit.dispatchers)
        // The connect use case gets the facility repository and the chat client, and unused()
        // fills its other two slots.
        val connect = ConnectChatUserUseCase(facility, unused(), unused(), chat, SyncChatPushNotificationsTokenUseCase(chat))
        // The timer starts at zero, so any duration the model reports is taken from it.
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = ChatMainViewModelFactory.create(
            { chat }, { connect }, { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun withoutFacilityChatNoChatUserIsConnected() {
        // The owner is a proxy whose handler answers null for every call.
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })
        // Polls every 50 ms for up to 20 seconds, because the wait here is for a flag to turn
        // false. If the deadline passes, the assertion below fails with loading still true.
        val end = System.currentTimeMillis() + 20_000
        while (model.getViewState().value.isLoading && System.currentTimeMillis() < end) Thread.sleep(50)

        assertEquals(false, model.getViewState().value.isLoading)
        // chatUser stays null because no connect took place.
        assertNull(model.getViewState().value.chatUser)

        // With zero channels the model must track a Main event with no notifications and zero
        // conversations, and that event must be the last one in the log.
        model.onChannelsLoaded(0)
        assertEquals(AnalyticsEvent.ChatEvent.Main(hasNotifications = false, noOfConversations = 0), kit.tracked.last())
    }
}
