/*
 * Maps between the chat SDK and app types: a nullable SDK error becomes a ChatException, and a
 * ChatUser becomes the SDK's User.
 */
package app.chat.errors

import chat.ChatUser
import com.evsara.shared.common.models.exceptions.ChatException
import io.getstream.chat.android.models.User

/**
 * A null error or a null message falls back to fixed text.
 */
fun io.getstream.result.Error?.toChatException(): ChatException =
    ChatException(this?.message ?: "Unknown chat error")

fun ChatUser.toUser(): User =
    User(
        id = id,
        name = name,
        image = imageUrl,
    )
