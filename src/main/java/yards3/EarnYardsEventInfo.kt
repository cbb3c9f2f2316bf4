/*
 * Holds today's remaining event count, the wait until the next event, and whether an ad is
 * available.
 */
package yards3

data class EarnYardsEventInfo(
    val eventCountLeftToday: Int,
    val secondsUntilNextEvent: Long,
    val isAdAvailableToWatch: Boolean,
    val adYdsAmount: Int
)
