/*
 * Numeric deep-link category codes, with UNKNOWN (-1) covering any code that is not listed.
 */
package deeplink

enum class UrlType(val value: Int) {
  SIGN_ON(value = 1),
  RESET_PASSWORD(value = 2),
  FEED_ITEM(value = 3),
  MARKETING_LINK(value = 4),
  BUDDY_INVITE(value = 5),
  RESERVATION_INVITE(value = 6),
  UNKNOWN(value = -1);

  companion object {
    /**
     * Null or any unlisted code, for example 7, returns UNKNOWN.
     */
    fun fromValue(value: Int?): UrlType =
      entries.find { it.value == value } ?: UNKNOWN
  }
}
