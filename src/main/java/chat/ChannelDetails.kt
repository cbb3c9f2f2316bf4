package chat

data class ChannelDetails(
    val members: List<ChatUser>,
    val capabilities: List<ChannelCapability>,
    val isOneToOne: Boolean,
    val createdById: String
) {
    // The names that the chat details screen uses for the fields above.
    val memberList: List<ChatUser> get() = members
    val capabilityList: List<ChannelCapability> get() = capabilities
    val creatorId: String get() = createdById
    fun isOneToOneFlag(): Boolean = isOneToOne

    /**
     * Sealed, so a when over capabilities must handle Pin, Archive and Mute; adding a capability
     * breaks exhaustive whens.
     */
    sealed interface ChannelCapability {
        object Pin : ChannelCapability
        object Archive : ChannelCapability
        /**
         * Mute carries its current state, while Pin and Archive hold no data.
         */
        data class Mute(val isMuted: Boolean) : ChannelCapability
    }
}
