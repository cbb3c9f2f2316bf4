/*
 * Five journeys through the Feed tab against the signed-in backend, each of which opens the app,
 * closes What's New and picks the Feed tab. The helpers find a post's card by the post's text and
 * take the text node's siblings in the unmerged semantics tree. They then pick buttons by their
 * place among the clickable nodes: options just before the text, the heart first after it,
 * comments second, and the like count right after the heart. Outcomes are read from the backend's
 * seeded feed under its lock, while awaitClock moves Robolectric's clock so that delayed requests
 * go out.
 */
package com.evsara.golfapp

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.l
import backend.list
import backend.obj
import com.evsara.golfapp.presentation.ui.app.AppActivity
import java.time.Duration
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * The posts of the Feed tab as the program joins the screens: a like taken back reaches the backend, the filters
 * narrow the list, one's own post opens for editing as an edit, a post's author opens their profile, and a comment
 * just made reads as made moments ago.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class FeedItemJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()
    /**
     * Reads a seed feed item by Id under the db lock, and single throws if that Id is missing or
     * appears twice.
     */
    private fun post(id: Int): J = synchronized(backend.db) { backend.db.seed.l("Feed").single { it["Id"] == id } }
    /**
     * The demo customer's guid, the value checked in a post's Likes and set as the Author of the
     * test's own post.
     */
    private val demoGuid get() = synchronized(backend.db) { backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }["CustomerGuid"] }

    /** The buddy's post (seed item 3) is liked, then the like is taken back: the backend ends without it. */
    @Test
    fun aLikeTakenBackReachesTheBackend() {
        val text = post(3)["Text"] as String
        ActivityScenario.launch(AppActivity::class.java).use {
            openFeedTab()
            showPost(text)
            compose.clickWhenShown(likeOf(text))
            // The count on screen changes before the backend hears of it, so each state is awaited
            // twice: first on screen, then in the backend's Likes list.
            compose.waitUntil(60_000) { likeCountOf(text) == "1" }
            awaitClock { demoGuid in likesOf(3) }
            compose.clickWhenShown(likeOf(text))
            compose.waitUntil(60_000) { likeCountOf(text) == "0" }
            // One tap took the count from 0 to 1, so taking the like back must leave the post's
            // Likes list empty.
            awaitClock { likesOf(3).isEmpty() }
        }
    }

    /** Buddies shows the buddy's post alone; Giveaways the facility's giveaway post alone. */
    @Test
    fun theFiltersNarrowTheFeed() {
        val buddyPost = post(3)["Text"] as String
        val giveawayPost = post(2)["Text"] as String
        ActivityScenario.launch(AppActivity::class.java).use {
            openFeedTab()
            // The giveaway post is brought into view under All first, so the list has loaded
            // before any filter is applied.
            showPost(giveawayPost)
            compose.clickWhenShown(hasText(app.getString(SharedR.string.Feed_FilterBuddies_Title)) and hasClickAction())
            // Each filter is checked both ways: its own post shows and the other post is gone.
            compose.waitUntil(60_000) { compose.screenTexts().let { buddyPost in it && giveawayPost !in it } }
            compose.clickWhenShown(hasText(app.getString(SharedR.string.Feed_FilterGiveaways_Title)) and hasClickAction())
            compose.waitUntil(60_000) { compose.screenTexts().let { giveawayPost in it && buddyPost !in it } }
        }
    }

    /** One's own post opens from its options as an edit (title, Save button), and the edited text reaches the backend. */
    @Test
    fun ownPostOpensAsAnEditAndIsSaved() {
        // The nanoTime suffix makes the text unique, so hasText finds this post's card alone.
        val text = "Lost a ball on the fourth ${System.nanoTime()}"
        val edited = "$text, found it"
        synchronized(backend.db) {
            // The new post takes the next id from the db and has the demo customer as Author, so
            // it counts as the signed-in user's own post.
            backend.db.seed.l("Feed") += obj("Id" to backend.db.id(), "Type" to 0, "Text" to text, "Author" to demoGuid, "AllowsReactionType" to 2,
                "IsFeatured" to false, "Pictures" to ArrayList<String>(), "Comments" to ArrayList<J>(), "Likes" to ArrayList<String>())
        }
        ActivityScenario.launch(AppActivity::class.java).use {
            openFeedTab()
            showPost(text)
            compose.clickWhenShown(optionsOf(text))
            compose.clickWhenShown(hasText(app.getString(SharedR.string.Feed_EditPostBtn)) and hasClickAction())
            compose.awaitText(SharedR.string.Feed_EditPost_SubmitBtn)
            compose.awaitText(SharedR.string.Feed_EditPost_Title)
            // Waits until a text field holds the post's current text, so the replacement acts on
            // the loaded draft.
            compose.waitUntil(60_000) { compose.onAllNodes(hasSetTextAction() and hasText(text)).fetchSemanticsNodes().isNotEmpty() }
            // performTextReplacement swaps out the field's whole content, so the saved text
            // becomes exactly the old text followed by ", found it".
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(edited)
            compose.clickWhenShown(hasText(app.getString(SharedR.string.Feed_EditPost_SubmitBtn)) and hasClickAction())
            // The save reaches the backend only as the clock moves, so the seeded feed is polled
            // under the lock until some item carries the edited text.
            awaitClock { synchronized(backend.db) { backend.db.seed.l("Feed").any { it["Text"] == edited } } }
        }
    }

    /** Tapping the buddy's name on their post opens the buddy's profile. */
    @Test
    fun aPostsAuthorOpensTheirProfile() {
        val text = post(3)["Text"] as String
        ActivityScenario.launch(AppActivity::class.java).use {
            openFeedTab()
            showPost(text)
            compose.clickWhenShown(hasText("Alex Buddy") and hasClickAction())
            // The profile is recognised by the author's name showing together with the rounds
            // label of the stats.
            awaitClock { compose.screenTexts().containsAll(listOf("Alex Buddy", app.getString(SharedR.string.RoundStats_RoundsLabel))) }
        }
    }

    /** On a device in UTC, far from the facility's zone, a comment just made on the buddy's post reads as made moments ago. */
    @Test
    fun aFreshCommentReadsAsJustMade() {
        val text = post(3)["Text"] as String
        val comment = "See you on the tenth ${System.nanoTime()}"
        // SignedInBackend sets the device's zone back afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        ActivityScenario.launch(AppActivity::class.java).use {
            openFeedTab()
            showPost(text)
            compose.clickWhenShown(commentsOf(text))
            compose.awaitText(SharedR.string.Feed_Comments_EmptyLabel)
            // The comments screen counts as open once the feed's All filter is off screen, so the
            // text field found next belongs to the comment form.
            compose.waitUntil(60_000) { app.getString(SharedR.string.Feed_FilterAll_Title) !in compose.screenTexts() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(comment)
            compose.clickWhenShown(hasText(app.getString(SharedR.string.Feed_Comments_PostBtn)) and hasClickAction() and isEnabled())
            compose.until { comment in compose.screenTexts() }
            // The label right after the comment's text in screen order is its time, as in [...,
            // comment, "moments ago", ...].
            val time = compose.screenTexts().let { it[it.indexOf(comment) + 1] }
            // matches needs the whole label to fit, so "moments ago", "1 minute ago" and "3
            // minutes ago" pass, allowing for the time the test itself took.
            assertTrue(time, time.matches(Regex("moments ago|\\d+ minutes? ago")))
        }
    }

    /**
     * Every test's way into the feed: What's New is closed, the Feed tab is picked by its text and
     * Tab role, and the All filter's label shows that the tab is open.
     */
    private fun openFeedTab() {
        compose.awaitText(AppR.string.WhatsNew_Page1_Title)
        compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
        compose.clickWhenShown(hasText(app.getString(AppR.string.BottomTabs_FeedTitle)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
        compose.awaitText(SharedR.string.Feed_FilterAll_Title)
    }

    /** Scrolls the feed until the post with [text] shows. */
    private fun showPost(text: String) = compose.waitUntil(60_000) {
        // Scrolling throws while the post isn't in the list yet, and runCatching turns that into
        // false so the wait tries again until it succeeds.
        runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess
    }

    /**
     * The list is copied with toList under the lock, so the caller checks a snapshot.
     */
    private fun likesOf(id: Int) = synchronized(backend.db) { post(id).list<String>("Likes").toList() }

    /** Moves Robolectric's clock on (the like request waits a second for further taps) until [done] holds. */
    private fun awaitClock(done: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** The nodes of the card that shows [text], in their order on the card, and the index of the text among them. */
    private fun cardOf(text: String): Pair<List<SemanticsNode>, Int> {
        // useUnmergedTree keeps the card's buttons as separate nodes, and parent's children gives
        // them in card order.
        val nodes = compose.onNode(hasText(text), useUnmergedTree = true).fetchSemanticsNode().parent!!.children
        return nodes to nodes.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    }

    /**
     * Matches one exact node by its semantics id, so later taps hit the node found here even when
     * other nodes share its text.
     */
    private fun byId(node: SemanticsNode) = SemanticsMatcher("node ${node.id}") { it.id == node.id }

    /** The heart of the card: its first clickable node after the text. */
    private fun likeOf(text: String) = cardOf(text).let { (nodes, at) -> byId(nodes.drop(at).first { SemanticsActions.OnClick in it.config }) }

    /** The count beside the heart. */
    private fun likeCountOf(text: String) = cardOf(text).let { (nodes, at) ->
        val after = nodes.drop(at + 1)
        // Takes the node right after the first clickable node past the text. With [options, text,
        // heart, count, comments], after is [heart, count, comments], the heart sits at index 0,
        // and drop(1) yields count. The result is null if that node has no text.
        after.drop(after.indexOfFirst { SemanticsActions.OnClick in it.config } + 1).first().config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
    }

    /** The comments button of the card: the clickable node after the heart. */
    private fun commentsOf(text: String) = cardOf(text).let { (nodes, at) -> byId(nodes.drop(at).filter { SemanticsActions.OnClick in it.config }[1]) }

    /** The options button of the card: the clickable node just before the text. */
    private fun optionsOf(text: String) = cardOf(text).let { (nodes, at) -> byId(nodes.take(at).last { SemanticsActions.OnClick in it.config }) }
}
