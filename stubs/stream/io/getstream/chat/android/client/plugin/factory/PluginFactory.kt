// Stand-in for the Stream chat SDK 6.x plugin interface (stream-chat-android-client, not served). The stand-in
// client keeps all state in memory itself, so plugins add nothing.
package io.getstream.chat.android.client.plugin.factory

/**
 * It is empty here; the SDK interface declares get(user), which returns a Plugin.
 */
interface PluginFactory
