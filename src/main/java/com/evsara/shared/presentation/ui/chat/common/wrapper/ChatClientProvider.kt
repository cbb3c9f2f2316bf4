/*
 * Holds one Stream ChatClient, built by initialize with offline and state plugins, Firebase push
 * notifications and uploads limited to non-roaming networks, and offers suspend operations on
 * channels, members, users and devices. Most operations call the client and pass the returned Call
 * to toResult, which awaits it and returns the value or throws a ChatException. An optional mapper
 * can choose that exception. reportMember uses toNullableResult instead, so its mapper may return
 * null. The plugin factories, notification config and notification handler are lazy and are built
 * on the first initialize. Later initialize calls reuse the config and handler built from the
 * first pushProviderName and intentProvider.
 */
package com.evsara.shared.presentation.ui.chat.common.wrapper

import android.content.Context
import android.content.Intent
import chat.ChannelDetails
import chat.ChatUser
import chat.ConnectedChatUser
import app.chat.errors.toChatException
import app.chat.errors.toUser
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.models.exceptions.ChatException
import javax.inject.Inject
import javax.inject.Singleton
import io.getstream.android.push.firebase.FirebasePushDeviceGenerator
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.extensions.isMutedFor
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandlerFactory
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.compose.ui.util.isOneToOne
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.PushProvider
import io.getstream.chat.android.models.UploadAttachmentsNetworkType
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory
import io.getstream.chat.android.state.plugin.config.StatePluginConfig
import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import java.util.UUID
import kotlinx.coroutines.runBlocking
import logging.LogLevel
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber

/**
 * Holds one ChatClient for the app; initialize must run before any other call except
 * isConnectedAs, currentUser and disconnect, which check the client first.
 */
@Singleton
class ChatClientProvider @Inject constructor(
    @ApplicationContext val context: Context,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Assigned only in initialize. Any use before a successful initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var client: ChatClient
    /**
     * When null, the notification handler is created without a ChannelIntentFactory.
     */
    private var pushIntentProvider: ((channelId: String) -> Intent)? = null

    private val chatClientLazy = lazy {
        StreamOfflinePluginFactory(context)
    }
    private val chatClientModule by chatClientLazy

    private val pluginFactoryLazy = lazy {
        StreamStatePluginFactory(
            StatePluginConfig(
                true,
                true
            ),
            context
        )
    }
    private val pluginFactory by pluginFactoryLazy

    /**
     * Read by the notification config when it is first built, and read again by registerDevice and
     * unregisterDevice on each call.
     */
    private var pushProviderName: String = ""

    /**
     * Permission is never requested on launch. The Firebase generator captures pushProviderName as
     * it stands when this lazy first runs.
     */
    private val notificationConfigLazy = lazy {
        NotificationConfig(
            requestPermissionOnAppLaunch = { false },
            pushDeviceGenerators = listOf(
                FirebasePushDeviceGenerator(
                    providerName = pushProviderName
                )
            )
        )
    }
    private val notificationConfig by notificationConfigLazy

    /**
     * A present intent provider is wrapped in ChannelIntentFactory, so notification taps resolve
     * to an Intent from the channel id alone.
     */
    private val notificationHandlerLazy = lazy {
        NotificationHandlerFactory.createNotificationHandler(
            context, pushIntentProvider?.let(::ChannelIntentFactory)
        )
    }
    private val notificationHandler by notificationHandlerLazy

    /**
     * Compared in isConnectedAs. It is assigned before client in initialize, so it is set whenever
     * client is.
     */
    private lateinit var apiKey: String

    fun initialize(
        apiKey: String,
        pushProviderName: String,
        intentProvider: ((channelId: String) -> Intent)? = null
    ) {
        // A blank key returns before any field changes. A first call leaves client unset, and a
        // later call keeps the previous client.
        if (apiKey.isBlank()) {
            return
        }

        // These fields must be set before the builder below reads the lazy config and handler,
        // because those lazies capture the values on first access.
        this.apiKey = apiKey
        this.pushProviderName = pushProviderName
        this.pushIntentProvider = intentProvider

        client = ChatClient.Builder(
            apiKey,
            context
        )
            .logLevel(LogLevel.ALL).withPlugins(
                chatClientModule,
                pluginFactory
            )
            .notifications(notificationConfig, notificationHandler)
            .uploadAttachmentsNetworkType(UploadAttachmentsNetworkType.NOT_ROAMING)
            .build()
    }

    /**
     * True only when the key matches the one passed to initialize and the connected user's id
     * equals chatUserId. It is false when no user is connected.
     */
    fun isConnectedAs(chatUserId: String, apiKey: String): Boolean = if (this::client.isInitialized) {
        this.apiKey == apiKey && this.client.getCurrentUser()?.id == chatUserId
    } else {
        false
    }

    /**
     * Null when the client is unset or no user is connected. Otherwise it carries the user's id
     * and total unread count.
     */
    val currentUser: ConnectedChatUser?
        get() = if (this::client.isInitialized) {
            client.getCurrentUser()?.toUserInfo()
        } else {
            null
        }

    private fun User.toUserInfo() = ConnectedChatUser(id, totalUnreadCount)

    /**
     * Awaits the call and returns the value on success. On failure it logs the error and returns
     * whatever handleError gives, so the mapper decides whether to return null or throw.
     */
    private suspend fun <T : Any> Call<T>.toNullableResult(
        handleError: ((Error?) -> T?)
    ): T? {
        val result = await()
        return if (result is Result.Success) {
            result.value
        } else {
            result.errorOrNull().let { error ->
                Timber.e("Chat error: $error cause: ${error?.message}")
                handleError(error)
            }
        }
    }

    /**
     * On failure it throws the mapper's exception. Without a mapper, or when the mapper returns
     * null, it throws error.toChatException(). A mapper that throws itself, such as
     * ChatErrorMapper, pre-empts both.
     */
    private suspend fun <T : Any> Call<T>.toResult(handleError: ((Error?) -> ChatException?)? = null) = await().let { result ->
        if (result is Result.Success) {
            result.value
        } else {
            result.errorOrNull().let { error ->
                Timber.e("Chat error: $error cause: ${error?.message}")
                throw handleError?.invoke(error) ?: error.toChatException()
            }
        }
    }

    /**
     * The result value is discarded. Only failure matters, and failure throws.
     */
    suspend fun muteChannel(channelId: String) {
        client.muteChannel(
            channelType = "messaging",
            channelId = channelId
        ).toResult()
    }

    @Suppress("SwallowedException")
    suspend fun createOrRestoreChannel(memberIds: List<String>, isSupportChat: Boolean = false): String {
        // Fails with IllegalStateException before any network call when no user is connected.
        val currentUserId = client.getCurrentUser()?.id ?: error("Current user is not connected")
        // The current user is prepended to memberIds and the channel id is empty. Errors go
        // through ChatErrorMapper, so network code 4 surfaces as ChatUnavailableException.
        return client.createChannel(
            channelType = "messaging",
            channelId = "",
            memberIds = listOf(currentUserId) + memberIds,
            extraData = if (isSupportChat) { mapOf("isSupportChat" to true) } else { emptyMap() }
        ).toResult(ChatErrorMapper).id
    }

    /**
     * A fresh UUID is used as the id on every call, so each call makes a separate channel. Unlike
     * createOrRestoreChannel, the current user is not added automatically. For example, name
     * "Team" with isSupportChat true gives extraData {name=Team, isSupportChat=true}.
     */
    suspend fun createNewGroupChannel(
        memberIds: List<String>,
        name: String,
        isSupportChat: Boolean = false
    ): String =
        client.createChannel(
            channelType = "messaging",
            channelId = UUID.randomUUID().toString(),
            memberIds = memberIds,
            extraData = mapOf("name" to name) +
                if (isSupportChat) { mapOf("isSupportChat" to true) } else { emptyMap() }
        ).toResult().id

    suspend fun removeMember(channelId: String, memberId: String) {
        client.removeMembers(
            channelType = "messaging",
            channelId = channelId,
            memberIds = listOf(memberId)
        ).toResult()
    }

    suspend fun addMembers(channelId: String, memberIds: List<String>) {
        client.addMembers(
            channelType = "messaging",
            channelId = channelId,
            memberIds = memberIds
        ).toResult()
    }

    suspend fun disconnect(flushPersistence: Boolean) {
        // Silently does nothing before initialize.
        if (!this::client.isInitialized) {
            return
        }
        // Only flushes when the client still holds a token.
        client.takeIf {
            // With no current token, no disconnect call is made and no error is raised.
            it.getCurrentToken() != null
        }?.let {
            it.disconnect(flushPersistence).toResult()
        }
    }

    suspend fun connect(user: ChatUser, tokenLoader: suspend () -> String): ConnectedChatUser {
        val currentUser = client.getCurrentUser()
        // The same user already connected returns at once without a new connection. Any other
        // case, including a different connected user, goes to connectUser.
        if (currentUser != null && user.id == currentUser.id) {
            return currentUser.toUserInfo()
        }

        // loadToken is synchronous, so runBlocking on the io dispatcher bridges to the suspend
        // tokenLoader. Any exception from tokenLoader propagates out of loadToken.
        val tokenProvider = object : TokenProvider {
            // blocks the calling thread until the token is loaded
            override fun loadToken(): String = runBlocking(dispatcherProvider.io) {
                tokenLoader()
            }
        }
        return client.connectUser(user.toUser(), tokenProvider).toResult().user.toUserInfo()
    }

    suspend fun getChannelDetails(channelId: String): ChannelDetails {
        val channel = client.queryChannel(
            channelType = "messaging",
            channelId = channelId,
            query = QueryChannelRequest()
        ).toResult()
        // Read after the query. A null user makes Mute report false, and it is also passed to
        // isOneToOne.
        val currentUser = client.getCurrentUser()
        return channel.run {
            // Capabilities keep the fixed order Mute, Archive, Pin, and ones the user lacks drop
            // out through filterNotNull. For example, ownCapabilities [leave-channel,
            // mute-channel] gives [Mute(muted), Archive].
            ChannelDetails(
                members = members.map { member ->
                    ChatUser(
                        id = member.user.id,
                        name = member.user.name,
                        imageUrl = member.user.image
                    )
                },
                capabilities = listOf(
                    ownCapabilities.find { it == "mute-channel" }?.let {
                        ChannelDetails.ChannelCapability.Mute(currentUser?.let { user -> channel.isMutedFor(user) } ?: false)
                    },
                    ownCapabilities.find { it == "leave-channel" }?.let {
                        ChannelDetails.ChannelCapability.Archive
                    },
                    ownCapabilities.find { it == "update-channel-members" }?.let {
                        ChannelDetails.ChannelCapability.Pin
                    }
                ).filterNotNull(),
                isOneToOne = channel.isOneToOne(currentUser),
                createdById = channel.createdBy.id
            )
        }
    }

    /**
     * Flags with an empty reason and no extra data. FlagErrorMapper lets one specific error pass
     * as a null result, and every other failure throws.
     */
    suspend fun reportMember(memberId: String) {
        client.flagUser(
            targetUserId = memberId,
            reason = "",
            extraData = mapOf()
        ).toNullableResult(FlagErrorMapper)
    }

    suspend fun leaveChannel(channelId: String) {
        // Does nothing when no user is connected. Otherwise it removes only the current user from
        // the channel.
        client.getCurrentUser()?.let { user ->
            val chatChannel = client.channel(
                channelType = "messaging",
                channelId = channelId
            )
            chatChannel.removeMembers(listOf(user.id)).toResult()
        }
    }

    /**
     * Queries users whose id is in ids, with offset 0 and limit ids.size, and returns the ids
     * found. An empty list gives a limit of 0.
     */
    suspend fun getConnectedUserIds(ids: List<String>): List<String> = QueryUsersRequest(
        Filters.`in`(
            fieldName = "id",
            values = ids
        ),
        0,
        ids.size
    ).let { query ->
        client.queryUsers(query).toResult().map {
            it.id
        }
    }

    suspend fun unmuteChannel(channelId: String) {
        client.unmuteChannel(channelType = "messaging", channelId = channelId).toResult()
    }

    suspend fun registerDevice(token: String) {
        // The Device is built from the pushProviderName of the latest initialize, so registration
        // and removal use the same name.
        client.addDevice(Device(token, PushProvider.FIREBASE, pushProviderName)).toResult()
    }

    suspend fun unregisterDevice(token: String) {
        client.deleteDevice(Device(token, PushProvider.FIREBASE, pushProviderName)).toResult()
    }
}
