/*
 * Signs in, turns the facility's chat on and opens the chat list from Home's shortcut. It then
 * creates a channel and posts a message through the Stream ChatClient that the screen has
 * connected. Next it opens that channel from the list, waits for the member count and the message,
 * types and sends a reply, and polls the chat service until the reply is stored. Both waiting
 * helpers advance the main looper in 100 ms steps, because the screens and the connection only
 * progress as Robolectric's clock moves.
 */
package com.evsara.golfapp

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evsara.golfapp.presentation.ui.app.AppActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Message
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR

/**
 * A chat opened from the chat list as the program joins the screens: Home's chat shortcut lists the customer's
 * channels, a tap opens the channel with its members and messages, and a reply written there reaches the chat.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ChatChannelJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    @Test
    fun aChannelOpenedFromTheListShowsItsMessages() {
        // The nanoTime suffix makes the id and name unique, so the name matched in the list
        // belongs to this channel alone.
        val id = "range-talk-${System.nanoTime()}"
        val name = "Range talk $id"
        // The facility offers chat to its customers, so Home shows the chat shortcut.
        synchronized(backend.db) { backend.db.facility["FacilityChatLevel"] = 2 }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
            compose.clickWhenShown(chatShortcut())

            // The chat list has connected the customer; a channel of theirs with a message is made in the chat service.
            awaitClock { ChatClient.instance().getCurrentUser() != null }
            val chat = ChatClient.instance()
            // The channel's only member is the current user, which is why the screen is expected
            // to show 1 members.
            chat.createChannel("messaging", id, listOf(chat.getCurrentUser()!!.id), mapOf("name" to name)).execute()
            chat.sendMessage("messaging", id, Message(text = "Range opens at seven")).execute()

            compose.clickWhenShown(hasText(name) and hasClickAction())
            awaitClock { compose.screenTexts().containsAll(listOf("1 members", "Range opens at seven")) }
            // The reply is typed into the first node that accepts text input.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("See you there")
            compose.clickWhenShown(hasText("Send") and hasClickAction())
            // The reply is checked in the chat service itself, not only on screen: the channel is
            // queried again until one of its messages has the sent text.
            awaitClock { chat.queryChannel("messaging", id, QueryChannelRequest()).execute().getOrNull()?.messages?.any { it.text == "See you there" } == true }
        }
    }

    /** Moves Robolectric's clock on (the screens' transitions and the chat's connection wait on it) until [done] holds. */
    private fun awaitClock(done: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** Home's chat shortcut: the second button after the welcome title (notifications, then chat), once chat shows. */
    private fun chatShortcut(): SemanticsMatcher {
        val title = app.getString(AppR.string.Home_WelcomeTitle)
        var id = -1
        compose.waitUntil(60_000) {
            // Finds the welcome title in the unmerged tree and takes its siblings. A failed lookup
            // counts as not yet shown, so the wait goes on.
            val row = runCatching { compose.onNode(hasText(title), useUnmergedTree = true).fetchSemanticsNode().parent!!.children }.getOrNull() ?: return@waitUntil false
            val at = row.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }
            // Picks the sibling two places after the title if it is clickable. For example,
            // siblings [title, bell, chat] with the title at 0 give index 2. The node's id is
            // captured, so the matcher fixes on that exact node.
            row.getOrNull(at + 2)?.takeIf { SemanticsActions.OnClick in it.config }?.let { id = it.id } != null
        }
        return SemanticsMatcher("chat shortcut") { it.id == id }
    }
}
