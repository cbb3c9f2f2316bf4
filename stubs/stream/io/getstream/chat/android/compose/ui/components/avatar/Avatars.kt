// Stand-in for the Stream chat SDK 6.x avatars (stream-chat-android-compose, not served): a user's image, or
// their initials on a circle; a channel's image, else the avatar of its first other member.
package io.getstream.chat.android.compose.ui.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import coil.compose.AsyncImage
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * showOnlineIndicator is ignored here; the SDK avatar draws an online dot when it is true and the
 * user is online.
 */
@Composable
fun UserAvatar(
    user: User,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = ChatTheme.typography.captionBold,
    showOnlineIndicator: Boolean = true,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
) {
    Avatar(user.image, user.name.ifEmpty { user.id }, modifier, textStyle, contentDescription, onClick)
}

/**
 * A group channel without an image gets its first other member's avatar here, unlike the SDK,
 * which draws a group avatar built from several members.
 */
@Composable
fun ChannelAvatar(
    channel: Channel,
    currentUser: User?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
) {
    val other = channel.members.firstOrNull { it.user.id != currentUser?.id }?.user
    when {
        channel.image.isNotEmpty() || other == null ->
            Avatar(channel.image, channel.name, modifier, ChatTheme.typography.captionBold, contentDescription, onClick)
        else -> UserAvatar(other, modifier, contentDescription = contentDescription, onClick = onClick)
    }
}

@Composable
private fun Avatar(image: String, name: String, modifier: Modifier, textStyle: TextStyle, contentDescription: String?, onClick: (() -> Unit)?) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(ChatTheme.colors.primaryAccent)
            .semantics { contentDescription?.let { this.contentDescription = it } }
            .let { if (onClick != null) it.clickable(onClick = onClick) else it },
        contentAlignment = Alignment.Center,
    ) {
        if (image.isNotEmpty()) {
            AsyncImage(model = image, contentDescription = null, contentScale = ContentScale.Crop)
        } else {
            val initials = name.split(" ").filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }
            Text(text = initials, style = textStyle, color = ChatTheme.colors.barsBackground)
        }
    }
}
