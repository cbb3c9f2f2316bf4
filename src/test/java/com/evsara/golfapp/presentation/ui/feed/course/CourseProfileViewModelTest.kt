package com.evsara.golfapp.presentation.ui.feed.course

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryImpl
import app.customer.repository.CustomerRepositoryImpl
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.feed.api2.FeedApiDelegate
import app.feed.state.FeedViewState
import app.feed.state.HomeState
import app.feed2.FeedState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.feed.commons.utils.CourseProfileAnalyticsHolder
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
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.feed.FeedRepositoryImplementation
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import feed2.FeedSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import loyalty.LoyaltyApiImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.usecase.course.CourseRatingFormatter

/** The facility's profile opened from the feed (job G5): header, the facility's own posts, course info. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val resources = ResourceProviderImplementation(context)
    private lateinit var model: CourseProfileViewModel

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
        val chat = ChatClientProvider(context, kit.dispatchers)
        val connect = ConnectChatUserUseCase(facility, unused(), unused(), chat, SyncChatPushNotificationsTokenUseCase(chat))
        val comments = FeedCommentViewDataMapper(kit.dates)
        val items = FeedItemViewDataMapper(
            GetScoreOverParUseCase(), CourseRatingFormatter(proxy { _, _ -> "" }), comments, kit.dates, resources,
        )
        // The route of the facility's own feed: its id and the FACILITY source.
        val route = SavedStateHandle(mapOf("id" to "1029", "typeArg" to FeedSource.FACILITY.ordinal.toString()))
        model = CourseProfileViewModelFactory.create(
            { route }, { account }, { feed }, { buddies }, { items }, { comments }, { FeedItemUpdateStore() },
            { proxy { _, _ -> null } }, { chat }, { GetCourseChatAdminUserIdUseCase() }, { facility },
            { FeedArgsPagedResource(feed) }, { connect }, { CourseProfileAnalyticsHolder() }, { resources },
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
    fun theProfileShowsTheFacilityAndItsPostsAndOpensCourseInfo() {
        val profile = await({ model.getProfileState().value }) {
            ((it as? FeedViewState.FeedContent)?.feedListViewState as? FeedState.Data)?.feedItems?.isNotEmpty() == true
        } as FeedViewState.FeedContent
        assertEquals("Fairway Hills Golf Club", profile.name)
        // The seed facility's chat level is not ALL, so no message button; a facility has an info page.
        assertFalse(profile.isChatAvailable)
        assertEquals(true, profile.isCourseInfoAvailable)
        val texts = (profile.feedListViewState as FeedState.Data).feedItems.map { it.body.text }
        assertEquals(setOf("Welcome to the new season at Fairway Hills!", "Enter the summer driver giveaway"), texts.toSet())

        model.onCourseInfoClick()
        assertEquals(HomeState.CourseInfo, await({ model.getEvents().value }) { it == HomeState.CourseInfo })
        model.acknowledgeEvent()
        assertEquals(HomeState.ChatHidden, await({ model.getEvents().value }) { it == HomeState.ChatHidden })
    }
}
