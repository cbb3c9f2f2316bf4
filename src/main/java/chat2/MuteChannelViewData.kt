package chat2

/**
 * Wrapped in a type so mute settings can grow past one flag.
 */
data class MuteChannelViewData(
    val isMuted: Boolean,
)
