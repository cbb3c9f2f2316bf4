/*
 * A reward amount and description paired with a delay level.
 */
package yards2

data class YardReward(
    val amount: Int,
    val description: String,
    val delayType: DelayType
) {
    /**
     * Levels rise in steps of 1000 ms, from NONE at 0 to VERY_LONG at 5000.
     */
    enum class DelayType(val millis: Long) {
        NONE(millis = 0L),
        VERY_SHORT(millis = 1000L),
        SHORT(millis = 2000L),
        MEDIUM(millis = 3000L),
        LONG(millis = 4000L),
        VERY_LONG(millis = 5000L)
    }
}
