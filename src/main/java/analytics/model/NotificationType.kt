/*
 * Notification origins keyed by lowercase strings.
 */
package analytics.model

enum class NotificationType(val value: String) {
  LOCAL(value = "local"),
  REMOTE(value = "remote");

  companion object {
    /**
     * Returns null for null or unknown strings, and matching is case-sensitive.
     */
    fun fromValue(value: String?): NotificationType? =
      values().find { it.value == value }
  }
}
