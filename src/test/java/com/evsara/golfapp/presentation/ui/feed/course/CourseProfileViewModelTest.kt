/*
 * Builds the course profile view model for one facility's own feed against a local backend. Main
 * is set to Dispatchers.Unconfined, so the model's Main coroutines run on whichever thread resumes
 * them. The saved-state route carries the facility id and the FACILITY source. The factory gets
 * repositories from the test kit, real feed mappers and several proxy objects. setUp calls
 * onCreate with a proxy owner, and the tests then wait on the profile state, the event flow, or
 * the analytics events the kit records.
 */
package com.evsara.golfapp.presentation.ui.feed.course

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.feed.state.FeedViewState
import app.feed.state.HomeState
import app.feed2.FeedState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.feed.commons.utils.CourseProfileAnalyticsHolder
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import feed2.FeedSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.usecase.course.CourseRatingFormatter

/** The facility's profile opened from the feed: header, the facility's own posts, course info. */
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
        // This uses plain Dispatchers.Unconfined rather than a test dispatcher, so no test
        // scheduler is involved.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val network = kit.signIn(backend)
        val feed = kit.feed(network)
        val account = kit.account(network, kit.idleSync)
        val buddies = kit.buddies(network)
        val facility = kit.facilities(network)
        val chat = ChatClientProvider(context, kit.dispatchers)
        val connect = ConnectChatUserUseCase(facility, unused(), unused(), chat, SyncChatPushNotificationsTokenUseCase(chat))
        val comments = FeedCommentViewDataMapper(kit.dates)
        val items = FeedItemViewDataMapper(
            GetScoreOverParUseCase(), CourseRatingFormatter(proxy { _, _ -> "" }), comments, kit.dates, resources,
        )
        // The route of the facility's own feed: its id and the FACILITY source.
        val route = SavedStateHandle(mapOf("id" to "1029", "typeArg" to FeedSource.FACILITY.ordinal.toString()))
        // Both route values are strings: the id as text, and the source as the enum's ordinal
        // number written as text.
        model = CourseProfileViewModelFactory.create(
            { route }, { account }, { feed }, { buddies }, { items }, { comments }, { FeedItemUpdateStore() },
            { proxy { _, _ -> null } }, { chat }, { GetCourseChatAdminUserIdUseCase() }, { facility },
            { FeedArgsPagedResource(feed) }, { connect }, { CourseProfileAnalyticsHolder() }, { resources },
            { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        // onCreate gets a proxy owner whose handler returns null for every call; the tracking test
        // calls onStart separately with a real STARTED owner.
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theProfileShowsTheFacilityAndItsPostsAndOpensCourseInfo() {
        // Waits until the profile content holds a feed in the Data state with at least one item,
        // so the header and the posts are checked on the same state.
        val profile = await({ model.getProfileState().value }) {
            ((it as? FeedViewState.FeedContent)?.feedListViewState as? FeedState.Data)?.feedItems?.isNotEmpty() == true
        } as FeedViewState.FeedContent
        assertEquals("Fairway Hills Golf Club", profile.name)
        // The seed facility's chat level is not ALL, so no message button; a facility has an info page.
        assertFalse(profile.isChatAvailable)
        assertEquals(true, profile.isCourseInfoAvailable)
        val texts = (profile.feedListViewState as FeedState.Data).feedItems.map { it.body.text }
        // The texts are compared as sets, so the order of the posts does not matter.
        assertEquals(setOf("Welcome to the new season at Fairway Hills!", "Enter the summer driver giveaway"), texts.toSet())

        model.onCourseInfoClick()
        assertEquals(HomeState.CourseInfo, await({ model.getEvents().value }) { it == HomeState.CourseInfo })
        // Acknowledging the CourseInfo event lets the next read of the events flow produce
        // ChatHidden, which is awaited rather than read at once.
        model.acknowledgeEvent()
        assertEquals(HomeState.ChatHidden, await({ model.getEvents().value }) { it == HomeState.ChatHidden })
    }

    @Test
    fun theProfileViewIsTrackedWithTheCourseName() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
        }
        model.onStart(owner)

        // Filters the kit's recorded events to course profile views; single() requires exactly one
        // of them after the start.
        val viewed = await({ kit.tracked.filterIsInstance<AnalyticsEvent.Feed.CourseProfileViewed>() }) { it.isNotEmpty() }.single()
        assertEquals("Fairway Hills Golf Club", viewed.properties.properties["course_name"])
    }
}
