package com.evsara.golfapp.presentation.ui.buddies.profile

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryImpl
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.briridex.BrasaVioRepository as BrasaVioApiAdapter
import app.buddy.models.BuddyStatus
import app.customer.repository.CustomerRepositoryImpl
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.feed.api2.FeedApiDelegate
import app.feed2.FeedState as FeedListState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.presentation.usecase.buddies.operations.BuddyOperationUseCase
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.shared.common.utils.DataSyncController
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.feed.FeedRepositoryImplementation
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import feed.FeedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import loyalty.LoyaltyApiImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.usecase.course.CourseRatingFormatter

/** A buddy's profile (buddies job): header with name, handle and buddy status, and the buddy's own posts. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val resources = ResourceProviderImplementation(context)
    private lateinit var model: CustomerProfileViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val feed = FeedRepositoryImplementation(
            FeedApiDelegate(kit.services.providePromoApi(network)), kit.dates, kit.host, proxy { _, _ -> null }, kit.dispatchers,
            kit.sharedSession,
        )
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        val customerService = CustomerRepositoryImpl(kit.services.provideOnboardingApi(network))
        val account = AccountRepositoryImplementation(
            customerService, AccountRepositoryImpl(kit.services.provideAccountApi(network)), customerDao,
            CustomerResource(customerService, kit.cache(), customerDao, kit.json),
            proxy<DataSyncController> { name, _ -> if (name == "getStateFlow") flowOf<String?>(null) else null }, unused(), unused(), kit.host,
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
        val facility = FacilityRepositoryImplementation(
            kit.services.provideWeatherApi(network),
            FacilityResource(kit.services.provideFacilityApi(network), kit.cache(), kit.facilityDao, kit.json),
            kit.facilityDao, kit.cache(), proxy<FacilityConfigProvider> { _, _ -> null }, kit.json, kit.dispatchers,
        )
        val api = BrasaVioApiAdapter(kit.services.provideShopApi(network), kit.services.provideMembershipApi(network))
        val balances = BrasaVioBalanceRepositoryImpl(kit.databaseModule.provideBrasaVioBalanceDao(kit.db))
        val transactions = BrasaVioTransactionRepositoryImpl(kit.databaseModule.provideBrasaVioTransactionDao(kit.db))
        val options = BrasaVioOptionRepositoryImpl(kit.databaseModule.provideBrasaVioOptionDao(kit.db))
        val wallet = BrasaVioRepositoryImplementation(
            BrasaVioBalanceResource(kit.facilityCache(), api, balances, kit.host),
            BrasaVioTransactionsResource(transactions, api, kit.facilityCache(), kit.host, kit.dates),
            BrasaVioOptionsResource(options, kit.facilityCache(), api, kit.host), balances, transactions, api,
            kit.facilityCache(), kit.facilityCache(),
            BrasaVioReloadOrderHolder(PaymentProcessorDataProvider(customerDao, kit.json)),
            proxy { _, _ -> null }, kit.dates, kit.dispatchers,
        )
        val chat = ChatClientProvider(context, kit.dispatchers)
        val connect = ConnectChatUserUseCase(facility, unused(), unused(), chat, SyncChatPushNotificationsTokenUseCase(chat))
        val comments = FeedCommentViewDataMapper(kit.dates)
        val items = FeedItemViewDataMapper(
            GetScoreOverParUseCase(), CourseRatingFormatter(proxy { _, _ -> "" }), comments, kit.dates, resources,
        )
        val holder = BuddiesAnalyticsDataHolder()
        // The route of the signed-in customer's buddy Alex.
        val route = SavedStateHandle(mapOf("guid" to "22222222-2222-2222-2222-222222222222"))
        model = CustomerProfileViewModelFactory.create(
            { route }, { BuddySearchProvider(buddies) }, { buddies }, { account }, { chat }, { feed }, { items }, { comments },
            { FeedItemUpdateStore() }, { proxy { _, _ -> null } }, { FeedArgsPagedResource(feed) }, { wallet }, { facility },
            { BuddyOperationUseCase(buddies, resources, kit.analytics, holder) }, { connect }, { holder }, { resources },
            { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun aBuddysProfileShowsTheirNameAndPosts() {
        val profile = await({ model.profileState.value }) {
            ((it as? FeedState.LoadedFeed)?.feedListViewState as? FeedListState.Data)?.feedItems?.isNotEmpty() == true
        } as FeedState.LoadedFeed
        assertEquals("Alex Buddy", profile.name)
        assertEquals("@alex", profile.username)
        assertEquals(BuddyStatus.BUDDIES, profile.status)
        // The seed facility has Golf Cash with a gift option, so a buddy can be sent some.
        assertEquals(true, profile.isBrasaVioEnabled)
        assertEquals("Golf Cash", profile.brasaVioName)
        val texts = (profile.feedListViewState as FeedListState.Data).feedItems.map { it.body.text }
        assertEquals(listOf("Great round on the North course today"), texts)
    }
}
