package chat2

/**
 * Wrapped in a type so mute settings can grow past one flag.
 */
data class MuteChannelViewData(
    val isMuted: Boolean,
) {
    /** [isMuted] under the name the details layout uses. */
    val muted: Boolean get() = isMuted
}
