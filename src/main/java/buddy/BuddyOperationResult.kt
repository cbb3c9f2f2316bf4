/*
 * Immutable pairing of a message string with the BuddyStatus held as nextStatus.
 */
package buddy

import app.buddy.models.BuddyStatus

data class BuddyOperationResult(
    val message: String,
    val nextStatus: BuddyStatus,
)
