/*
 * Runs ChatClientProvider against the in-memory chat, with every dispatcher Unconfined so its work
 * runs in the caller's coroutine. connect() always disconnects first and supplies the token
 * "token-<id>". The test first connects fid-7 so that user exists, then opens a channel as cust-1.
 * It sends a message as fid-7 through the global ChatClient and reconnects as cust-1 to see the
 * unread count and the members. A final call asks for a channel with a user who never connected.
 */
package com.evsara.shared.presentation.ui.chat.common.wrapper

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chat.ChatUser
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.models.exceptions.ChatUnavailableException
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chat wrapper against the in-memory chat: users connect with a loaded token, a one-to-one
 * channel is made once and then restored, a message from the other member counts as unread, and
 * a channel with someone who has no chat user is refused as chat unavailable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatClientProviderTest {
    private val dispatchers = object : DispatcherProvider {
        // Unconfined runs each coroutine on the calling thread until it first suspends, so calls
        // made inside runBlocking need no other thread.
        override val main = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    private val provider = ChatClientProvider(ApplicationProvider.getApplicationContext(), dispatchers)

    private suspend fun connect(id: String) {
        // The previous user is disconnected with true before each connect, so switching ids
        // replaces the session.
        provider.disconnect(true)
        provider.connect(ChatUser(id, "User $id", "")) { "token-$id" }
    }

    @Test
    fun channelIsRestoredAndCountsUnread() = runBlocking<Unit> {
        provider.initialize("demo0key0000", "firebase")
        connect("fid-7")
        connect("cust-1")
        val channelId = provider.createOrRestoreChannel(listOf("fid-7"), isSupportChat = true)
        // The second call, made without isSupportChat, must return the same channel id, so the
        // first channel is restored and not made again.
        assertEquals(channelId, provider.createOrRestoreChannel(listOf("fid-7")))
        assertEquals(0, provider.currentUser?.unreadMessages)

        connect("fid-7")
        // The message is sent by fid-7 on the "messaging" channel, so it is unread for cust-1.
        ChatClient.instance().channel("messaging", channelId).sendMessage(Message(text = "Tee time moved to 9")).execute()
        connect("cust-1")
        assertEquals(1, provider.currentUser?.unreadMessages)
        // Member order is not fixed, so the ids are sorted before comparing.
        assertEquals(listOf("cust-1", "fid-7"), provider.getChannelDetails(channelId).members.map { it.id }.sorted())
        assertTrue(provider.isConnectedAs("cust-1", "demo0key0000"))

        assertThrows(ChatUnavailableException::class.java) {
            // assertThrows takes a plain lambda, so the suspending call is wrapped in its own
            // runBlocking.
            runBlocking { provider.createOrRestoreChannel(listOf("no-chat-user")) }
        }
    }
}
