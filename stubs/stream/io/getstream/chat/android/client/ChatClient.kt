// Stand-in for the Stream chat SDK 6.x client (io.getstream:stream-chat-android-client, not served): the
// members the project calls, working against the in-memory chat service (InMemoryChat). Calls complete at once.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionData
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.Flag
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.UploadAttachmentsNetworkType
import io.getstream.chat.android.models.User
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.LogLevel

/** A call that runs its work when executed; a service rule that fails becomes a [Result.Failure]. */
internal class LocalCall<T : Any>(private val work: () -> T) : Call<T> {
    override fun execute(): Result<T> = try {
        Result.Success(work())
    } catch (e: ChatServerException) {
        Result.Failure(e.error)
    }

    override suspend fun await(): Result<T> = execute()

    /**
     * Calls back on the calling thread before returning, whereas the SDK's enqueue works in the
     * background and calls back on the main thread.
     */
    override fun enqueue(callback: Call.Callback<T>) = callback.onResult(execute())

    override fun enqueue() {
        execute()
    }

    override fun cancel() {}
}

class ChatClient private constructor(
    val apiKey: String,
    internal val appContext: Context,
    internal val notificationConfig: NotificationConfig,
    internal val notificationHandler: NotificationHandler?,
) {
    private var user: User? = null
    private var token: String? = null
    private val connection = MutableStateFlow<ConnectionState>(ConnectionState.Offline)
    val connectionState: StateFlow<ConnectionState> get() = connection

    private fun userId(): String = user?.id ?: throw ChatServerException(Error.GenericError("User is not connected"))

    private fun <T : Any> call(work: (userId: String) -> T): Call<T> = LocalCall { work(userId()) }

    fun getCurrentUser(): User? = user?.let { InMemoryChat.userFor(it.id) }

    fun getCurrentToken(): String? = token

    /** Loads the token from the provider (the service takes any non-blank token) and upserts the user. */
    fun connectUser(user: User, tokenProvider: TokenProvider): Call<ConnectionData> = LocalCall {
        if (this.user != null && this.user?.id != user.id) {
            throw ChatServerException(Error.GenericError("User cannot be set until the previous one is disconnected."))
        }
        val loaded = try {
            tokenProvider.loadToken()
        } catch (e: Exception) {
            throw ChatServerException(Error.NetworkError(e.message ?: "Token could not be loaded", 5, 401, e))
        }
        if (loaded.isBlank()) throw ChatServerException(Error.NetworkError("Token is empty", 5, 401, null))
        token = loaded
        this.user = InMemoryChat.upsertUser(user)
        connection.value = ConnectionState.Connected
        ConnectionData(InMemoryChat.userFor(user.id).copy(online = true), UUID.randomUUID().toString())
    }

    /**
     * flushPersistence is ignored; in the SDK, true also clears the locally stored chat data.
     */
    fun disconnect(flushPersistence: Boolean): Call<Unit> = LocalCall {
        user = null
        token = null
        connection.value = ConnectionState.Offline
    }

    fun channel(channelType: String, channelId: String) = ChannelClient(channelType, channelId, this)

    fun channel(cid: String): ChannelClient = cid.split(":", limit = 2).let { (type, id) -> channel(type, id) }

    fun createChannel(channelType: String, channelId: String, memberIds: List<String>, extraData: Map<String, Any>): Call<Channel> =
        call { InMemoryChat.createChannel(channelType, channelId, memberIds, extraData, it) }

    /**
     * The query request is ignored, whereas the SDK applies its watch and state flags and its
     * message and member pagination.
     */
    fun queryChannel(channelType: String, channelId: String, query: QueryChannelRequest): Call<Channel> =
        call { InMemoryChat.channel("$channelType:$channelId", it) }

    fun queryChannels(request: QueryChannelsRequest): Call<List<Channel>> = call { userId ->
        InMemoryChat.channelsOf(userId, request.filter).sortedWith(request.querySort.comparator())
            .drop(request.offset).take(request.limit)
            .map { it.copy(messages = it.messages.takeLast(request.messageLimit), members = it.members.take(request.memberLimit)) }
    }

    fun addMembers(channelType: String, channelId: String, memberIds: List<String>): Call<Channel> =
        call { InMemoryChat.addMembers("$channelType:$channelId", memberIds, it) }

    fun removeMembers(channelType: String, channelId: String, memberIds: List<String>): Call<Channel> =
        call { InMemoryChat.removeMembers("$channelType:$channelId", memberIds, it) }

    fun muteChannel(channelType: String, channelId: String): Call<Unit> =
        call { InMemoryChat.setMuted("$channelType:$channelId", it, true) }

    fun unmuteChannel(channelType: String, channelId: String): Call<Unit> =
        call { InMemoryChat.setMuted("$channelType:$channelId", it, false) }

    fun markRead(channelType: String, channelId: String): Call<Unit> =
        call { InMemoryChat.markRead("$channelType:$channelId", it) }

    fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> =
        call { InMemoryChat.sendMessage("$channelType:$channelId", message, it) }

    fun updateMessage(message: Message): Call<Message> = call { InMemoryChat.updateMessage(message, it) }

    /**
     * hard is ignored; in the SDK a hard delete removes the message for good instead of marking it
     * deleted.
     */
    fun deleteMessage(messageId: String, hard: Boolean = false): Call<Message> =
        call { InMemoryChat.deleteMessage(messageId, it) }

    /**
     * Both flag calls ignore extraData, which the SDK sends along with the flag.
     */
    fun flagUser(targetUserId: String, reason: String?, extraData: Map<String, String>): Call<Flag> =
        call { InMemoryChat.flag(targetUserId, "", reason, it) }

    fun flagMessage(messageId: String, reason: String?, extraData: Map<String, String>): Call<Flag> =
        call { InMemoryChat.flag(null, messageId, reason, it) }

    fun queryUsers(query: QueryUsersRequest): Call<List<User>> =
        call { InMemoryChat.queryUsers(query.filter, query.offset, query.limit) }

    fun addDevice(device: Device): Call<Unit> = call { InMemoryChat.addDevice(device, it) }

    fun deleteDevice(device: Device): Call<Unit> = call { InMemoryChat.deleteDevice(device, it) }

    fun getDevices(): Call<List<Device>> = call { InMemoryChat.devicesOf(it).toList() }

    class Builder(private val apiKey: String, private val appContext: Context) {
        private var notificationConfig = NotificationConfig()
        private var notificationHandler: NotificationHandler? = null

        /**
         * logLevel, withPlugins and uploadAttachmentsNetworkType ignore their arguments; in the
         * SDK they set the log level, install plugins such as offline support and state, and
         * restrict which networks upload attachments.
         */
        fun logLevel(level: LogLevel) = this

        fun withPlugins(vararg pluginFactories: PluginFactory) = this

        fun notifications(notificationConfig: NotificationConfig, notificationsHandler: NotificationHandler) = apply {
            this.notificationConfig = notificationConfig
            this.notificationHandler = notificationsHandler
        }

        fun uploadAttachmentsNetworkType(type: UploadAttachmentsNetworkType) = this

        fun build(): ChatClient = ChatClient(apiKey, appContext.applicationContext, notificationConfig, notificationHandler)
            .also { instance = it }
    }

    companion object {
        private var instance: ChatClient? = null

        @JvmStatic
        val isInitialized: Boolean get() = instance != null

        @JvmStatic
        fun instance(): ChatClient = instance
            ?: throw IllegalStateException("ChatClient.Builder::build() must be called before obtaining ChatClient instance.")
    }
}
