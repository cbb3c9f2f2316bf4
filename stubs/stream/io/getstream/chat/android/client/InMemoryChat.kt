// Part of the stand-in for the Stream chat SDK 6.x (not served): the chat service itself, kept in memory for
// the process. It holds users, channels with their members and messages, each member's read position, channel
// mutes, push devices and flags, and applies the service's rules that the app meets (a channel's members must be
// existing users; only members may read or write a channel).
package io.getstream.chat.android.client

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelMute
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Flag
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.result.Error
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

internal class ChatServerException(val error: Error) : RuntimeException(error.message)

internal object InMemoryChat {
    private class StoredChannel(
        val type: String,
        val id: String,
        val createdBy: String,
        val extraData: MutableMap<String, Any>,
        val members: LinkedHashSet<String>,
        val createdAt: Date = Date(),
    ) {
        val messages = mutableListOf<Message>()
        /** Per member, how many of [messages] they have read. */
        val readCount = HashMap<String, Int>()
        val cid get() = "$type:$id"
    }

    private val users = LinkedHashMap<String, User>()
    private val channels = LinkedHashMap<String, StoredChannel>()
    private val mutedCids = HashMap<String, MutableSet<String>>()
    private val devices = HashMap<String, MutableSet<Device>>()
    private val flags = mutableListOf<Flag>()

    /** Bumped on every change, so that watchers reload. */
    val changes = MutableStateFlow(0L)

    private fun fail(message: String, code: Int, status: Int): Nothing =
        throw ChatServerException(Error.NetworkError(message, code, status, null))

    private fun <T> write(block: () -> T): T = synchronized(this) { block().also { changes.value++ } }

    fun upsertUser(user: User): User = write {
        val stored = users[user.id]?.let { it.copy(name = user.name.ifEmpty { it.name }, image = user.image.ifEmpty { it.image }) }
            ?: user.copy(online = false, totalUnreadCount = 0, unreadChannels = 0, channelMutes = emptyList())
        users[user.id] = stored
        userFor(user.id)
    }

    /** A user as the service reports them: unread totals and channel mutes included. */
    fun userFor(userId: String): User = synchronized(this) {
        val user = users[userId] ?: fail("User $userId does not exist", 16, 404)
        val memberOf = channels.values.filter { userId in it.members }
        val unread = memberOf.map { unreadFor(it, userId) }
        user.copy(
            totalUnreadCount = unread.sum(),
            unreadChannels = unread.count { it > 0 },
            channelMutes = mutedCids[userId].orEmpty().mapNotNull { cid -> channels[cid] }
                .map { ChannelMute(user, Channel(id = it.id, type = it.type)) },
        )
    }

    fun queryUsers(filter: FilterObject, offset: Int, limit: Int): List<User> = synchronized(this) {
        users.values.filter { user -> filter.matches { field -> if (field == "id") listOf(user.id) else listOf(user.name) } }
            .drop(offset).take(limit).map { userFor(it.id) }
    }

    private fun unreadFor(channel: StoredChannel, userId: String): Int =
        channel.messages.drop(channel.readCount[userId] ?: 0).count { it.user.id != userId && it.deletedAt == null }

    private fun stored(cid: String, userId: String): StoredChannel {
        val channel = channels[cid] ?: fail("Channel $cid does not exist", 16, 404)
        if (userId !in channel.members) fail("User $userId is not a member of channel $cid", 17, 403)
        return channel
    }

    private fun snapshot(channel: StoredChannel, userId: String): Channel {
        val member = { id: String -> Member(users.getValue(id)) }
        val isOwner = channel.createdBy == userId
        return Channel(
            id = channel.id,
            type = channel.type,
            name = channel.extraData["name"] as? String ?: "",
            image = channel.extraData["image"] as? String ?: "",
            createdAt = channel.createdAt,
            lastMessageAt = channel.messages.lastOrNull()?.createdAt,
            createdBy = users[channel.createdBy] ?: User(id = channel.createdBy),
            members = channel.members.map(member),
            memberCount = channel.members.size,
            messages = channel.messages.toList(),
            read = channel.members.map { ChannelUserRead(users.getValue(it), unreadMessages = unreadFor(channel, it)) },
            unreadCount = unreadFor(channel, userId),
            ownCapabilities = MEMBER_CAPABILITIES + if (isOwner) OWNER_CAPABILITIES else emptySet(),
            extraData = channel.extraData - setOf("name", "image"),
        )
    }

    fun channel(cid: String, userId: String): Channel = synchronized(this) { snapshot(stored(cid, userId), userId) }

    fun channelsOf(userId: String, filter: FilterObject?): List<Channel> = synchronized(this) {
        channels.values.filter { userId in it.members }.map { snapshot(it, userId) }
            .filter { channel -> filter?.matches { field -> channelField(channel, field) } ?: true }
    }

    private fun channelField(channel: Channel, field: String): Collection<Any> = when (field) {
        "members" -> channel.members.map { it.user.id }
        "type" -> listOf(channel.type)
        "cid" -> listOf(channel.cid)
        else -> listOf(channel.name)
    }

    /** An empty id makes a distinct channel: the one of exactly these members, made if missing. */
    fun createChannel(type: String, id: String, memberIds: List<String>, extraData: Map<String, Any>, userId: String): Channel = write {
        val missing = memberIds.filter { it !in users }
        if (missing.isNotEmpty()) {
            fail("The following users are involved in channel create operation, but don't exist: $missing", 4, 400)
        }
        val channelId = id.ifEmpty { "!members-" + UUID.nameUUIDFromBytes(memberIds.toSortedSet().joinToString(",").toByteArray()) }
        val channel = channels.getOrPut("$type:$channelId") {
            StoredChannel(type, channelId, userId, extraData.toMutableMap(), LinkedHashSet(memberIds))
        }
        snapshot(channel, userId)
    }

    fun addMembers(cid: String, memberIds: List<String>, userId: String): Channel = write {
        val channel = stored(cid, userId)
        memberIds.firstOrNull { it !in users }?.let { fail("User $it does not exist", 4, 400) }
        channel.members += memberIds
        snapshot(channel, userId)
    }

    /** A member may remove themselves (leave); removing others takes the owner. */
    fun removeMembers(cid: String, memberIds: List<String>, userId: String): Channel = write {
        val channel = stored(cid, userId)
        if (channel.createdBy != userId && memberIds != listOf(userId)) {
            fail("User $userId is not allowed to remove members from channel $cid", 17, 403)
        }
        channel.members -= memberIds.toSet()
        memberIds.forEach { channel.readCount.remove(it); mutedCids[it]?.remove(cid) }
        Channel(id = channel.id, type = channel.type)
    }

    fun setMuted(cid: String, userId: String, muted: Boolean) = write {
        stored(cid, userId)
        val cids = mutedCids.getOrPut(userId) { mutableSetOf() }
        if (muted) cids += cid else cids -= cid
    }

    fun sendMessage(cid: String, message: Message, userId: String): Message = write {
        val channel = stored(cid, userId)
        val sent = message.copy(
            id = message.id.ifEmpty { UUID.randomUUID().toString() },
            cid = cid,
            user = users.getValue(userId),
            createdAt = Date(),
        )
        channel.messages += sent
        // The sender has read everything up to their own message.
        channel.readCount[userId] = channel.messages.size
        sent
    }

    /** Only the author may change or delete a message. */
    private fun replaceOwn(messageId: String, userId: String, change: (Message) -> Message): Message {
        val channel = channels.values.firstOrNull { c -> c.messages.any { it.id == messageId } }
            ?: fail("Message $messageId does not exist", 16, 404)
        val index = channel.messages.indexOfFirst { it.id == messageId }
        val message = channel.messages[index]
        if (message.user.id != userId) fail("User $userId may not change message $messageId", 17, 403)
        return change(message).also { channel.messages[index] = it }
    }

    /**
     * Only the text changes here, unlike the Stream service's message update, which replaces the
     * whole message, attachments and custom data included.
     */
    fun updateMessage(message: Message, userId: String): Message = write { replaceOwn(message.id, userId) { it.copy(text = message.text) } }

    fun deleteMessage(messageId: String, userId: String): Message = write { replaceOwn(messageId, userId) { it.copy(deletedAt = Date(), text = "") } }

    fun markRead(cid: String, userId: String) = write {
        val channel = stored(cid, userId)
        channel.readCount[userId] = channel.messages.size
    }

    fun flag(targetUserId: String?, messageId: String, reason: String?, userId: String): Flag = write {
        val target = targetUserId?.let { users[it] ?: fail("User $it does not exist", 16, 404) }
        Flag(users.getValue(userId), target, messageId, reason).also { flags += it }
    }

    fun addDevice(device: Device, userId: String) = write { devices.getOrPut(userId) { mutableSetOf() } += device }

    fun deleteDevice(device: Device, userId: String) = write {
        if (devices[userId]?.removeIf { it.token == device.token } != true) fail("Device ${device.token} not found", 16, 404)
    }

    fun devicesOf(userId: String): Set<Device> = synchronized(this) { devices[userId].orEmpty().toSet() }

    private val MEMBER_CAPABILITIES = setOf(
        "read-events", "send-message", "send-reaction", "send-links", "quote-message", "upload-file",
        "delete-own-message", "update-own-message", "flag-message", "mute-channel", "leave-channel",
    )
    private val OWNER_CAPABILITIES = setOf("update-channel", "update-channel-members")
}
