/*
 * Builds FeedViewModel through its factory on a signed-in kit and a local BackendServer, and
 * checks three paths: the first page with a like, two quick likes on different posts, and a filter
 * change. Every test calls refresh before loaded(), because loaded() only waits and requests
 * nothing itself. Likes are checked twice: at once in the model's view state, then on the server
 * after the delayed request, by polling getFeedPage through runBlocking.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import android.app.Application
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.feed2.FeedFilterItemViewData.FilterType
import app.feed2.FeedState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.app.utils.VisibilityState
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger
import com.evsara.shared.presentation.usecase.feed.GetFeedFiltersUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import feed2.FeedItem
import feed2.FeedRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.usecase.course.CourseRatingFormatter

/** The feed tab (the first page, a like, a filter), built by its factory, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val resources = ResourceProviderImplementation(context)
    private lateinit var feed: FeedRepository
    private lateinit var model: FeedViewModel

    @Before
    fun setUp() = runBlocking {
        // Real time on the main dispatcher, so the one-second wait before a like is sent passes.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val network = kit.signIn(backend)
        feed = kit.feed(network)
        val account = kit.account(network, kit.idleSync)
        val buddies = kit.buddies(network)
        val comments = FeedCommentViewDataMapper(kit.dates)
        val items = FeedItemViewDataMapper(
            GetScoreOverParUseCase(), CourseRatingFormatter(proxy { _, _ -> "" }), comments, kit.dates, resources,
        )
        // The repository, account and buddies are shared with the test. {
        // DefaultFeedPagedResource(feed) } and similar lambdas build a new object each time the
        // factory calls them.
        model = FeedViewModelFactory.create(
            { feed }, { account }, { buddies }, { items }, { comments }, { FeedItemUpdateStore() }, { unused() },
            { unused() }, { DefaultFeedPagedResource(feed) }, { proxy { _, _ -> null } }, { BuddiesAnalyticsDataHolder() },
            { RefreshTrigger() }, { GetFeedFiltersUseCase() }, { VisibilityState() }, { resources }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /**
     * Waits for feedState to be Data and returns it. The cast cannot fail, because the predicate
     * has already checked the type.
     */
    private fun loaded() = await({ model.viewStateFlow.value.feedState }) { it is FeedState.Data } as FeedState.Data

    @Test
    fun theFirstPageShowsThePostsAndALikeReachesTheServer() = runBlocking {
        model.refresh()
        val post = loaded().feedItems.single { it.body.text == "Great round on the North course today" }
        // The post starts unliked, so the like below changes isLiked from false to true.
        assertEquals(false, post.reactions?.isLiked)

        model.onLikeClick(post)

        // The like shows at once; the request follows after a second without another toggle.
        val liked = await({ loaded().feedItems.single { it.id == post.id }.reactions }) { it?.isLiked == true }
        assertEquals(true, liked?.isLiked)
        // A count of 1 means the post had no likes before this one.
        assertEquals(1, liked?.likeCount)
        // Each poll refetches the page, so the wait ends only once the server's copy of this post
        // is liked.
        val stored = await({ runBlocking { feed.getFeedPage(FeedRequest(null, 20, null)).items } }) { page ->
            page.single { it.id == post.id }.reactions?.isLiked == true
        }
        assertEquals(1, stored.single { it.id == post.id }.reactions?.likeCount)
    }

    @Test
    fun likesOnTwoPostsWithinASecondBothReachTheServer() = runBlocking {
        model.refresh()
        // Only posts not yet liked are taken, and destructuring throws if fewer than two are
        // found.
        val (first, second) = loaded().feedItems.filter { it.reactions?.isLiked == false }.take(2)

        model.onLikeClick(first)
        // The second like comes well within a second of the first. Both requests must reach the
        // server, not only the last toggled post's.
        model.onLikeClick(second)

        // The same predicate drives the wait and also checks its result.
        val bothLiked: (List<FeedItem>) -> Boolean = { page ->
            page.filter { it.id == first.id || it.id == second.id }.all { it.reactions?.isLiked == true }
        }
        assertTrue(bothLiked(await({ runBlocking { feed.getFeedPage(FeedRequest(null, 20, null)).items } }, bothLiked)))
    }

    @Test
    fun aFilterChangeReloadsTheListAndIsTracked() {
        model.refresh()
        loaded()

        // The index comes from FilterType.entries, which equals the ordinal compared below.
        model.onFilterChange(FilterType.entries.indexOf(FilterType.BUDDIES))

        val state = await({ model.viewStateFlow.value }) {
            // The index alone does not show that the reload has finished, so Data is awaited
            // together with it.
            it.selectedFilterIndex == FilterType.BUDDIES.ordinal && it.feedState is FeedState.Data
        }
        assertTrue((state.feedState as FeedState.Data).feedItems.isNotEmpty())
        // BUDDIES is the filter picked here. ALL is expected as the other value, the filter the
        // tab showed before the change.
        assertTrue(
            AnalyticsEvent.Feed.FeedFilterSelected(
                EventProperty.FeedItemProperties.FeedFilter.BUDDIES, EventProperty.FeedItemProperties.FeedFilter.ALL,
            ) in kit.tracked
        )
    }
}
