package com.evsara.golfapp.presentation.ui.profile.tab

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryImpl
import app.customer.repository.CustomerRepositoryImpl
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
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
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.await
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import com.evsara.shared.repository.yards.YardsRepositoryImplementation
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource
import com.evsara.shared.repository.yards.resource.YardsEventsResource
import com.evsara.shared.repository.yards.resource.YardsOrdersResource
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import loyalty.LoyaltyApiImpl
import java.util.concurrent.Executors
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
import yards.api.YardsApiImpl

/** The profile tab (job H1): the customer, the yards balance, buddies and requests, the menu, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private lateinit var model: ProfileViewModel

    @Before
    fun setUp() = runBlocking {
        // One main thread, as on the device: the collectors copy the state and emit it without a
        // suspension in between, which is only safe while they all run on that thread.
        Dispatchers.setMain(main)
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val facility = FacilityRepositoryImplementation(
            kit.services.provideWeatherApi(network),
            FacilityResource(kit.services.provideFacilityApi(network), kit.cache(), kit.facilityDao, kit.json),
            kit.facilityDao, kit.cache(), proxy<FacilityConfigProvider> { _, _ -> null }, kit.json, kit.dispatchers,
        )
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        val customerService = CustomerRepositoryImpl(kit.services.provideOnboardingApi(network))
        val account = AccountRepositoryImplementation(
            customerService, AccountRepositoryImpl(kit.services.provideAccountApi(network)), customerDao,
            CustomerResource(customerService, kit.cache(), customerDao, kit.json), unused(), unused(), unused(), kit.host,
            kit.facilityCache(), kit.facilityCache(), kit.cache(), unused(), kit.dates, kit.json, kit.dispatchers,
        )
        val loyalty = LoyaltyApiImpl(kit.services.provideLoyaltyApi(network))
        val buddyDao = kit.databaseModule.provideBuddyDao(kit.db)
        val requestDao = kit.databaseModule.provideBuddyRequestDao(kit.db)
        val payeeDao = kit.databaseModule.providePayeeDao(kit.db)
        val buddies = BuddyRepositoryImplementation(
            loyalty, buddyDao, BuddiesResource(kit.cache(), loyalty, buddyDao), requestDao,
            PayeesResource(kit.facilityCache(), loyalty, payeeDao), payeeDao, BuddyRequestsResource(kit.cache(), loyalty, requestDao),
            kit.databaseModule.provideCustomerProfileDao(kit.db), unused(), kit.cache(), kit.sharedSession, kit.analytics,
            kit.dates, kit.json, kit.dispatchers,
        )
        val yardsApi = YardsApiImpl(kit.services.provideYardsApi(network))
        val orderDao = kit.databaseModule.provideYardsOrderDao(kit.db)
        val balance = YardsBalanceProcessorImplementation(customerDao)
        val history = kit.cache<YardsStoreHistoryDto>()
        val yards = YardsRepositoryImplementation(
            YardsEventsResource(kit.databaseModule.provideYardsEventDao(kit.db), kit.cache(), yardsApi), kit.cache(),
            YardsStoreItemResource(kit.databaseModule.provideYardsStoreItemDao(kit.db), kit.cache(), yardsApi, balance),
            SolbeZoItemResource(kit.databaseModule.provideSolbeZoDao(kit.db), kit.cache(), yardsApi, kit.host, kit.dates),
            YardsOrdersResource(orderDao, kit.host, history, yardsApi, kit.dates), orderDao, history, yardsApi, unused(), balance,
            kit.host, kit.cache(), PaymentProcessorDataProvider(customerDao, kit.json), kit.dates, kit.dispatchers,
        )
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
        Dispatchers.resetMain()
        main.close()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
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
