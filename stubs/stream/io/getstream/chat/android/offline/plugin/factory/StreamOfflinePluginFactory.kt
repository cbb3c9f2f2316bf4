// Stand-in for the Stream chat SDK 6.x offline plugin (stream-chat-android-offline, not served): no local
// database is kept, the stand-in client's in-memory service already holds everything.
package io.getstream.chat.android.offline.plugin.factory

import android.content.Context
import io.getstream.chat.android.client.plugin.factory.PluginFactory

/**
 * Builds no plugin and keeps no local database, unlike the SDK's factory, which stores chat data
 * for offline use.
 */
class StreamOfflinePluginFactory(private val appContext: Context) : PluginFactory
