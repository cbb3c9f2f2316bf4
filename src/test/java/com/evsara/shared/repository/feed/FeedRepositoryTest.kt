/*
 * Checks FeedRepository against a running BackendServer. Before each test it signs in through
 * RepositoryTestKit and builds the repository on that network, and after each test it closes both.
 * The tests cover three cases: a new post appearing in the feed, share details that can be read
 * only once, and the exception for a profile feed outside the buddy list.
 */
package com.evsara.shared.repository.feed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.feed.models.CustomersNotBuddiesException
import com.evsara.shared.repository.unused
import feed2.AddFeedItemRequest
import feed2.FeedRequest
import feed2.ProfileFeedRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Posting and reading the feed, and the rule that a stranger's feed is closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val backend = BackendServer(port = 0).start()
    private lateinit var repository: FeedRepository

    @Before
    fun setUp() = runBlocking {
        // setUp runs again before every test, so each test gets a freshly signed-in network and a
        // new repository.
        val network = kit.signIn(backend)
        repository = kit.feed(network, unused())
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun aNewPostIsInTheFeed() = runBlocking {
        val post = repository.createFeedItem(AddFeedItemRequest("First round of the season", null))

        val items = repository.getFeedPage(FeedRequest(null, 20, null)).items
        // single fails the test if the new post's id is missing from the returned items or appears
        // more than once.
        assertEquals("First round of the season", items.single { it.id == post.id }.body.text)
    }

    @Test
    fun sharedFeedDetailsAreReadOnceAndLeaveTheReservationInvite() = runBlocking {
        kit.sharedSession.saveReservationInvite("{}")
        repository.saveFeedShareDetails(7)

        assertEquals(7, repository.getFeedShareDetails())
        // The second read returns null, so the first read has already removed the stored share id.
        assertNull(repository.getFeedShareDetails())
        assertEquals("{}", kit.sharedSession.observeReservationInvite().first())
        // Clears the invite set at the start so that it does not stay in the shared session after
        // this test.
        kit.sharedSession.clearReservationInvite()
    }

    @Test
    fun theFeedOfACustomerWhoIsNoBuddyIsClosed() = runBlocking {
        val stranger = ProfileFeedRequest.ProfileKey.Customer("33333333-3333-3333-3333-333333333333")

        // runCatching turns a thrown error into a value; if the call returns normally, error is
        // null and the type check fails.
        val error = runCatching {
            repository.getProfileFeedItems(ProfileFeedRequest(stranger, ProfileFeedRequest.RequestType.CUSTOMER, null, 10))
        }.exceptionOrNull()

        assertTrue(error is CustomersNotBuddiesException)
    }
}
