/*
 * Events of the yards claim flow: Claimed holds a day position, ClaimedDetails holds success view
 * data, and SetReminder wraps a ClaimedDetails event.
 */
package app.yards.claim

sealed interface YardsClaimEvent {
    data class Claimed(val dayPosition: Int) : YardsClaimEvent
    data class ClaimedDetails(val data: YardsClaimSuccessViewData) : YardsClaimEvent
    object Dismissed : YardsClaimEvent
    data class SetReminder(val detailsEventState: ClaimedDetails) : YardsClaimEvent
    object ClaimCancelled : YardsClaimEvent
    object ClaimFailed : YardsClaimEvent
}
