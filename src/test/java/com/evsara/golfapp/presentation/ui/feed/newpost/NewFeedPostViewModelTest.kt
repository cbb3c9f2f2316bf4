/*
 * Builds NewFeedPostViewModel through its factory against a signed-in kit and a local
 * BackendServer, drives it as a user would, and then reads the server's first feed page to see
 * what was stored. The model helper picks the mode from its argument: null gives an empty
 * SavedStateHandle for a new post, and an id gives an edit of that post. The repository and
 * DefaultFeedPagedResource are shared by the model and the test, so the test can inspect the same
 * cache the model updates. setUp must run before model() is called, because both lateinit fields
 * are read inside its providers and would throw if still unset.
 */
package com.evsara.golfapp.presentation.ui.feed.newpost

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import app.images.ImageSource
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder
import com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger
import com.evsara.shared.presentation.ui.picture.CroppedPictureViewData
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import com.evsara.shared.repository.unused
import feed2.AddFeedItemRequest
import feed2.AllowReactionType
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

/** New and edited posts, built by the view model's factory, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewFeedPostViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val resources = ResourceProviderImplementation(context)
    private lateinit var feed: FeedRepository
    private lateinit var pages: DefaultFeedPagedResource

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val network = kit.signIn(backend)
        feed = kit.feed(network)
        pages = DefaultFeedPagedResource(feed)
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    private fun model(id: Int?) = NewFeedPostViewModelFactory.create(
        { pages }, { feed }, { resources }, { BitmapEncoder() }, { RefreshTrigger() },
        { SavedStateHandle(if (id == null) emptyMap() else mapOf("id" to id.toString())) },
        { unused() }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
    ).get()

    /**
     * Fetches the first page through runBlocking and picks the one item with this id. single
     * throws if the id is missing from that page or appears twice.
     */
    private fun stored(id: Int): FeedItem =
        runBlocking { feed.getFeedPage(FeedRequest(null, 20, null)).items }.single { it.id == id }

    @Test
    fun aNewPostWithAPictureAndCommentsOffReachesTheServer() {
        val model = model(null)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)

        // The padding around the text is dropped before posting. The lookup below matches only the
        // trimmed text, and single would throw otherwise.
        model.onDescriptionChange("  Sunny day at the range  ")
        model.onAllowCommentsValueChange(false)
        // An 8×8 bitmap is enough, and the same bitmap fills both the crop result and its local
        // ImageSource.
        model.onPicturesCropped(listOf(CroppedPictureViewData(bitmap, ImageSource.Local(1, bitmap), false)))
        // Waiting until the form holds the picture keeps onPostClick from posting before the crop
        // is applied.
        await({ model.viewState.value.pictures }) { it.size == 1 }
        model.onPostClick()

        assertTrue(await({ model.events.value }) { it is AlertState.Success } is AlertState.Success)
        val post = runBlocking { feed.getFeedPage(FeedRequest(null, 20, null)).items }.single { it.body.text == "Sunny day at the range" }
        // Turning comments off is stored as AllowReactionType.NONE.
        assertEquals(AllowReactionType.NONE, post.allowReactionType)
        assertEquals(1, (post.details as FeedItem.Details.Generic).pictures.size)
        // The uploaded picture now stands in the form under its server address.
        assertTrue(model.viewState.value.pictures.single() is ImageSource.Remote)
        assertTrue(AnalyticsEvent.Feed.FeedItemImageAdded(false) in kit.tracked)
        assertTrue(AnalyticsEvent.Feed.FeedItemPostedSuccessfully(EventProperty.FeedItemProperties.PostAction.NEW_POST) in kit.tracked)
    }

    @Test
    fun aDoubleTapOnPostCreatesOnePost() {
        val model = model(null)

        model.onDescriptionChange("Tapped twice")
        model.onPostClick()
        // The second click follows at once. The count of 1 below means it made no post of its own.
        model.onPostClick()

        assertTrue(await({ model.events.value }) { it is AlertState.Success } is AlertState.Success)
        assertEquals(1, runBlocking { feed.getFeedPage(FeedRequest(null, 20, null)).items }.count { it.body.text == "Tapped twice" })
    }

    @Test
    fun anEditedPostKeepsItsIdAndGetsTheNewText() {
        val id = runBlocking {
            // loadNextPage fills the paged cache with the new post, so the edit can later be
            // checked through getCachedItems. also is inline inside runBlocking, which allows the
            // suspending call here.
            feed.createFeedItem(AddFeedItemRequest("First draft", null)).id.also { pages.loadNextPage() }
        }
        val model = model(id)
        // The edit form loads the stored text first. Waiting for it keeps the loaded value from
        // landing after the new description typed below.
        await({ model.viewState.value.description.value }) { it == "First draft" }

        model.onDescriptionChange("Second draft")
        model.onPostClick()

        assertTrue(await({ model.events.value }) { it is AlertState.Success } is AlertState.Success)
        assertEquals("Second draft", stored(id).body.text)
        // The cached copy must change as well as the server's, so the list built from that cache
        // shows the edit too.
        assertEquals("Second draft", runBlocking { pages.getCachedItems() }.single { it.id == id }.body.text)
        assertTrue(AnalyticsEvent.Feed.FeedItemPostedSuccessfully(EventProperty.FeedItemProperties.PostAction.EDIT) in kit.tracked)
    }
}
