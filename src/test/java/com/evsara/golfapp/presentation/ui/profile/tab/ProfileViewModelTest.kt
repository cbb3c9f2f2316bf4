package com.evsara.golfapp.presentation.ui.profile.tab

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.app.utils.VisibilityState
import com.evsara.shared.presentation.ui.buddies.profile.mappers.ProfileBuddyViewDataMapper
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import com.evsara.shared.presentation.usecase.scoring.ScoringAvailabilityPolicy
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.unused
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.ProfileAction
import profile.ProfileMenuItem

/**
 * The profile tab: the customer, the yards balance, buddies and requests, the menu, against the backend replacement.
 *
 * The view model runs on the main looper as in the app, one main thread: the collectors copy the state and emit it without
 * a suspension in between, which is only safe while they all run on that thread. A test Main of its own would also take
 * the customer in before the factory injects the analytics tracker that the buddy count goes to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: ProfileViewModel

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        val account = kit.account(network)
        val buddies = kit.buddies(network)
        val balance = YardsBalanceProcessorImplementation(customerDao)
        val yards = kit.yards(network)
        // The facility offers no chat, so contacting it never connects.
        val chatClient = ChatClientProvider(context, kit.dispatchers)
        val chat = StartFacilityChatUseCase(
            facility, ConnectChatUserUseCase(facility, unused(), unused(), chatClient, SyncChatPushNotificationsTokenUseCase(chatClient)),
            GetCourseChatAdminUserIdUseCase(), chatClient,
        )
        val numbers = DefaultNumberFormatter()
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = ProfileViewModelFactory.create(
            { account }, { facility }, { buddies }, { yards }, { GetFormattedYardsAmountByTypeUseCase(numbers) },
            { ScoringAvailabilityPolicy() }, { chat }, { ProfileBuddyViewDataMapper() }, { VisibilityState() },
            { numbers }, { CourseSourceHolder() }, { ResourceProviderImplementation(context) }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun theTabShowsTheCustomerTheBalanceTheBuddiesAndTheMenu() {
        val state = await({ model.state.value }) {
            it.name != null && it.yardsBalance != null && it.buddiesViewData != null && ProfileMenuItem.GiveawaysItem in it.menuItems
        }

        assertEquals("Dana Demo", state.name)
        assertEquals("DD", state.initials)
        assertEquals(numbersOf(1200), state.yardsBalance)
        assertEquals(false, state.requiresValidation)
        // The facility has memberships, rewards and yards, so those entries are offered.
        assertEquals(
            listOf(ProfileMenuItem.AccountItem, ProfileMenuItem.BookingsItem, ProfileMenuItem.GiveawaysItem),
            state.menuItems.take(3),
        )
        assertTrue(state.menuItems.containsAll(listOf(ProfileMenuItem.MembershipItem, ProfileMenuItem.RewardsItem, ProfileMenuItem.SettingsItem)))
        // The buddy Alex first, then the pending request.
        val items = await({ model.state.value.buddiesViewData!!.items }) { it.size == 2 }
        assertEquals(listOf(false, true), items.map { it.isRequest })
        assertTrue(items.first().name.startsWith("Alex"))
    }

    @Test
    fun tappingABuddyOpensTheirProfile() {
        val buddy = await({ model.state.value.buddiesViewData?.items.orEmpty() }) { list -> list.any { !it.isRequest } }.first { !it.isRequest }

        model.onBuddyClick(buddy.id)

        val action = await({ model.actions.value }) { it is ProfileAction.BuddyDetails } as ProfileAction.BuddyDetails
        assertEquals(synchronized(backend.db) { backend.db.customers.first { it["FirstName"] == "Alex" }["CustomerGuid"] }, action.guid)
    }

    private fun numbersOf(value: Int) = DefaultNumberFormatter().format(value.toDouble(), noTrailingZeros = true)
}
