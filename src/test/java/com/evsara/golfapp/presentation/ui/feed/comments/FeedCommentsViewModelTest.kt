/*
 * Posts a comment through FeedCommentsViewModel and checks every place it lands: the screen's
 * list, the success alert, the backend's feedback for post 3, the shared update store and the
 * analytics log. setUp builds repositories and mappers from one signed-in session. The test then
 * loads one feed page, builds the model with the post id in its SavedStateHandle and resumes it.
 * The text has to be set with onInputCommentChange before onPostClick sends it.
 */
package com.evsara.golfapp.presentation.ui.feed.comments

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
import app.analytics.AnalyticsEvent
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
import feed.comments.CommentListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.alert.state.AlertState
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.usecase.course.CourseRatingFormatter

/** The comments of a post: a new comment is posted, shown, counted on the post and tracked. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedCommentsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val resources = ResourceProviderImplementation(context)
    private val owner = proxy<LifecycleOwner> { _, _ -> null }
    private lateinit var feed: FeedRepository
    private lateinit var account: AccountRepositoryImplementation
    private lateinit var buddies: BuddyRepositoryImplementation
    private lateinit var comments: FeedCommentViewDataMapper
    private lateinit var items: FeedItemViewDataMapper

    @Before
    fun setUp() = runBlocking {
        // Dispatchers.Unconfined as main runs view model work at once on whichever thread resumes
        // it.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val network = kit.signIn(backend)
        feed = kit.feed(network)
        // The account repository is built with kit.idleSync, as in the profile test.
        account = kit.account(network, kit.idleSync)
        buddies = kit.buddies(network)
        comments = FeedCommentViewDataMapper(kit.dates)
        // The course rating formatter is given a proxy that answers an empty string for every
        // call. Both mappers share kit.dates.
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
    fun aNewCommentIsPostedShownAndCounted() {
        // The comments screen finds its post among the feed pages already loaded.
        val pages = DefaultFeedPagedResource(feed).also { runBlocking { it.loadNextPage() } }
        // The update store is kept in a local so its replay cache can be read after posting.
        val updates = FeedItemUpdateStore()
        // The loaded pages go to the model, and the route carries post id 3 as the string "3".
        val model = FeedCommentsViewModelFactory.create(
            { account }, { feed }, { comments }, { updates }, { pages }, { FeedArgsPagedResource(feed) },
            { SavedStateHandle(mapOf("id" to "3")) }, { BuddiesAnalyticsDataHolder() }, { resources },
            { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        // onResume starts loading the comments, and the wait for Data makes sure the list exists
        // before input is typed.
        model.onResume(owner)
        await({ model.uiState.value }) { it is CommentListState.Data }

        model.onInputCommentChange("Nice shot!")
        model.onPostClick()

        // The cast sits inside the supplier, so every read must already be Data. The wait ends
        // once the new text appears in the list.
        val shown = await({ model.uiState.value as CommentListState.Data }) { state -> state.items.any { it.text == "Nice shot!" } }
        // The input field is cleared after a successful post.
        assertEquals("", shown.inputComment)
        assertTrue(await({ model.events.value }) { it is AlertState.Success } is AlertState.Success)
        // Reads post 3's feedback back through the repository from the backend, so the comment is
        // checked beyond the screen's own state.
        assertTrue(runBlocking { feed.getFeedItemFeedback(3) }.comments.any { it.text == "Nice shot!" })
        // The last update in the store's replay cache must name post 3.
        assertEquals(3, updates.feedItemUpdates.replayCache.lastOrNull()?.feedItemId)
        // any scans the whole tracked log, so the check holds whatever other events were recorded
        // around the comment.
        assertTrue(kit.tracked.any { it is AnalyticsEvent.Feed.FeedItemCommented && it.feedItemId == 3 })
    }
}
