/*
 * Builds CustomerProfileViewModel from real repositories over one signed-in backend session, plus
 * feed mappers, a chat client and a chat-connect use case, then opens the profile of the buddy
 * whose guid is in the route. onCreate with a lifecycle owner starts the load. The test waits for
 * profileState to be a loaded feed whose inner list holds data with at least one post, and only
 * then reads the header fields. One BuddiesAnalyticsDataHolder is shared by the buddy operation
 * use case and the view model.
 */
package com.evsara.golfapp.presentation.ui.buddies.profile

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.buddy.models.BuddyStatus
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.feed2.FeedState as FeedListState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.presentation.usecase.buddies.operations.BuddyOperationUseCase
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import feed.FeedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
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
        // Dispatchers.Unconfined as main runs view model work at once on whichever thread resumes
        // it, unlike the test dispatcher used by the buddy and chat tests.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val network = kit.signIn(backend)
        val feed = kit.feed(network)
        // The account repository is built with kit.idleSync here, whereas the chat test uses the
        // default.
        val account = kit.account(network, kit.idleSync)
        val buddies = kit.buddies(network)
        val facility = kit.facilities(network)
        val wallet = kit.wallet(network)
        val chat = ChatClientProvider(context, kit.dispatchers)
        // The connect use case gets the facility repository and the chat client, and unused()
        // fills its two other slots.
        val connect = ConnectChatUserUseCase(facility, unused(), unused(), chat, SyncChatPushNotificationsTokenUseCase(chat))
        val comments = FeedCommentViewDataMapper(kit.dates)
        // The course rating formatter is given a proxy whose handler answers an empty string for
        // every call. The item mapper and the comment mapper share kit.dates.
        val items = FeedItemViewDataMapper(
            GetScoreOverParUseCase(), CourseRatingFormatter(proxy { _, _ -> "" }), comments, kit.dates, resources,
        )
        // One holder instance goes to both the operation use case and the factory, so both record
        // into the same analytics data.
        val holder = BuddiesAnalyticsDataHolder()
        // The route of the signed-in customer's buddy Alex.
        val route = SavedStateHandle(mapOf("guid" to "22222222-2222-2222-2222-222222222222"))
        // Each dependency is passed as a lambda and get() builds the model. The resolver proxy
        // answers null for every call.
        model = CustomerProfileViewModelFactory.create(
            { route }, { BuddySearchProvider(buddies) }, { buddies }, { account }, { chat }, { feed }, { items }, { comments },
            { FeedItemUpdateStore() }, { proxy { _, _ -> null } }, { FeedArgsPagedResource(feed) }, { wallet }, { facility },
            { BuddyOperationUseCase(buddies, resources, kit.analytics, holder) }, { connect }, { holder }, { resources },
            { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        // The owner is a proxy that answers null for every call. Loading starts here, so the wait
        // below comes after it.
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aBuddysProfileShowsTheirNameAndPosts() {
        // The wait checks two layers of state. The profile must be LoadedFeed, and its feed list
        // must be Data with posts, so the header is read only once the posts have arrived too.
        val profile = await({ model.profileState.value }) {
            ((it as? FeedState.LoadedFeed)?.feedListViewState as? FeedListState.Data)?.feedItems?.isNotEmpty() == true
        } as FeedState.LoadedFeed
        assertEquals("Alex Buddy", profile.name)
        assertEquals("@alex", profile.username)
        // BUDDIES shows that the route's customer is already a buddy of the signed-in customer.
        assertEquals(BuddyStatus.BUDDIES, profile.status)
        // The seed facility has Golf Cash with a gift option, so a buddy can be sent some.
        assertEquals(true, profile.isBrasaVioEnabled)
        assertEquals("Golf Cash", profile.brasaVioName)
        // Only the body text of each post is compared. Exactly one post is expected.
        val texts = (profile.feedListViewState as FeedListState.Data).feedItems.map { it.body.text }
        assertEquals(listOf("Great round on the North course today"), texts)
    }
}
