/*
 * Defines the closed set of actions a deep link can resolve to, each carrying the identifiers its
 * destination needs. Because the interface is sealed, an exhaustive `when` over it must handle
 * every subtype.
 */
package deeplink

import app.marketing.MarketingLinkType

sealed interface DeepLinkAction {
  data class SignOnCode(val code: String) : DeepLinkAction
  data class ResetPassword(val resetId: String, val email: String) : DeepLinkAction

  data class FeedItem(val id: Int) : DeepLinkAction
  data class MarketingLink(val type: MarketingLinkType) : DeepLinkAction

  data class BuddyInvite(val id: Int, val guid: String) : DeepLinkAction
  /**
   * Only facilityId may be null, and the buddy and reservation fields are always required.
   */
  data class ReservationInvite(
    val buddyId: Int,
    val buddyGuid: String,
    val reservationId: Int,
    val facilityId: Int?
  ) : DeepLinkAction
}
