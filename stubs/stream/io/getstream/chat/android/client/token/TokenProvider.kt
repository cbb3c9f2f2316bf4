// Stand-in for the Stream chat SDK 6.x token provider (stream-chat-android-client, not served).
package io.getstream.chat.android.client.token

interface TokenProvider {
    fun loadToken(): String
}
