// Stand-in for the Stream chat SDK 6.x state plugin config (stream-chat-android-state, not served).
package io.getstream.chat.android.state.plugin.config

data class StatePluginConfig(
    val backgroundSyncEnabled: Boolean = true,
    val userPresence: Boolean = true,
)
