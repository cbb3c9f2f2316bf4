// Stand-in for the Stream chat SDK 6.x Compose utilities (stream-chat-android-compose, not served).
package io.getstream.chat.android.compose.ui.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/** A distinct channel ("!members-" id) of exactly two members, one of them [currentUser]. */
fun Channel.isOneToOne(currentUser: User?): Boolean =
    id.startsWith("!members") && members.size == 2 && members.any { it.user.id == currentUser?.id }

/** One list state per message list or thread. */
@Composable
fun rememberMessageListState(parentMessageId: String? = null): LazyListState =
    key(parentMessageId) { rememberLazyListState() }
