/*
 * Opens a single post through SingleFeedPostViewModel's factory, with route id "3", on a signed-in
 * kit and a local BackendServer. It follows the post from load to its comments action and to a
 * like stored on the server. setUp builds the repositories and mappers into lateinit fields, and
 * the test hands them to the factory as lambdas. The model needs onCreate and then onStart with
 * the same owner before its state is awaited. The last step polls the server itself, because the
 * like shows in the model before it is sent.
 */
package com.evsara.golfapp.presentation.ui.feed.single

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import com.evsara.shared.repository.proxy
import feed3.FeedAction
import feed3.FeedEvent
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

/** One post opened on its own: it loads, leads to its comments, and a like reaches the server. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleFeedPostViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val resources = ResourceProviderImplementation(context)
    /**
     * One owner built by proxy, with a handler that returns null, is shared by both lifecycle
     * calls.
     */
    private val owner = proxy<LifecycleOwner> { _, _ -> null }
    private lateinit var feed: FeedRepository
    private lateinit var account: AccountRepositoryImplementation
    private lateinit var buddies: BuddyRepositoryImplementation
    private lateinit var comments: FeedCommentViewDataMapper
    private lateinit var items: FeedItemViewDataMapper

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val network = kit.signIn(backend)
        feed = kit.feed(network)
        account = kit.account(network, kit.idleSync)
        buddies = kit.buddies(network)
        comments = FeedCommentViewDataMapper(kit.dates)
        items = FeedItemViewDataMapper(
            GetScoreOverParUseCase(), CourseRatingFormatter(proxy { _, _ -> "" }), comments, kit.dates, resources,
        )
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theBuddysPostLoadsLeadsToItsCommentsAndALikeIsSent() {
        // Post 3 is a buddy's, so its comments are open to the viewer.
        val model = SingleFeedPostViewModelFactory.create(
            { feed }, { DefaultFeedPagedResource(feed) }, { account }, { buddies }, { items }, { comments },
            { FeedItemUpdateStore() }, { proxy { _, _ -> null } }, { SavedStateHandle(mapOf("id" to "3")) },
            { BuddiesAnalyticsDataHolder() }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        // onCreate comes before onStart, the order a real lifecycle would give.
        model.onCreate(owner)
        model.onStart(owner)

        // await rereads state until a FeedItemData arrives and returns it, so the cast cannot
        // fail.
        val post = (await({ model.state.value }) { it is FeedEvent.FeedItemData } as FeedEvent.FeedItemData).feedItem
        assertEquals("Great round on the North course today", post.body.text)
        model.onCommentsClick()
        // The route's string id "3" comes back as the Int 3 in the Comments action.
        assertEquals(FeedAction.Comments(3), await({ model.event.value }) { it == FeedAction.Comments(3) })

        model.onLikeClick(post)
        // The cast inside the predicate assumes the state stays FeedItemData after the like; any
        // other state would throw there.
        val liked = await({ model.state.value }) { (it as FeedEvent.FeedItemData).feedItem.reactions?.isLiked == true }
        // A count of 1 means the post had no likes before this one.
        assertEquals(1, (liked as FeedEvent.FeedItemData).feedItem.reactions?.likeCount)
        // The request follows a second after the last toggle.
        val stored = await({ runBlocking { feed.getFeedItem(3).feedItem } }) { it.reactions?.isLiked == true }
        assertEquals(1, stored.reactions?.likeCount)
    }
}
