/*
 * Maps an earning type to the analytics event type reported when yards are received, giving null
 * where no event type exists. The when expression has no else branch, so it must cover every
 * EarnType constant, and a newly added constant stops compilation until it is mapped here.
 */
package app.scoring.mapping

import analytics.EventParam
import yards2.EarnType

/**
 * isManualScoreRecording is read only for RECORD_SCORE; every other type ignores it, so callers
 * can leave it at its default.
 */
fun yards2.EarnType.toFeedEvent(isManualScoreRecording: Boolean = false): EventParam.Yards.YardsReceivedLocation.YardsReceivedType? {
    return when (this) {
        EarnType.ADD_BUDDY -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.BUDDY_ACCEPTED
        EarnType.BOOK_TEE_TIME -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.TEE_TIME
        EarnType.LOAD_BRASAVIO -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.GC_RELOAD
        EarnType.PAY_SOMEONE -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.GC_SENT
        EarnType.MAKE_POST -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.FEED_POSTED
        // Example: RECORD_SCORE with true yields GPS_SCORE_MANUAL, and with the default false
        // yields GPS_SCORE_AUTO.
        EarnType.RECORD_SCORE -> if (isManualScoreRecording) EventParam.Yards.YardsReceivedLocation.YardsReceivedType.GPS_SCORE_MANUAL else EventParam.Yards.YardsReceivedLocation.YardsReceivedType.GPS_SCORE_AUTO
        EarnType.ADD_PROFILE_PICTURE -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.PROFILE_PICTURE
        EarnType.SPIN_AND_WIN -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.SPIN_THE_WHEEL
        EarnType.FEED_COMMENT -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.FEED_COMMENT
        EarnType.FEED_LIKE -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.FEED_LIKE
        EarnType.NEW_CUSTOMER_INVITE -> EventParam.Yards.YardsReceivedLocation.YardsReceivedType.BUDDY_INVITE_ACCEPTED
        // Callers receive null for the two auction types and the daily claim, so they must handle
        // the nullable result.
        EarnType.BID_ON_AUCTION -> null // there's no Yards Received Type for this
        EarnType.WIN_AUCTION -> null
        EarnType.DAILY_CLAIM -> null // there's no Yards Received Type for this
    }
}
