// Stand-in for the Stream chat SDK 6.x state plugin (stream-chat-android-state, not served): the stand-in view
// models read the in-memory service directly, so this plugin only carries its config.
package io.getstream.chat.android.state.plugin.factory

import android.content.Context
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.state.plugin.config.StatePluginConfig

/**
 * Builds no plugin in this stub, unlike the SDK's factory, whose plugin holds the client's
 * observable chat state.
 */
class StreamStatePluginFactory(private val config: StatePluginConfig, private val appContext: Context) : PluginFactory
