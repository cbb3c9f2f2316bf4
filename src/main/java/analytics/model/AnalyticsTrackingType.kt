/*
 * Maps stored integer codes to analytics tracking levels.
 */
package analytics.model

enum class AnalyticsTrackingType(val value: Int) {
  NONE(value = 1),
  BASIC(value = 2),
  COMPLEX(value = 3);

  companion object {
    /**
     * Null or unmatched values, such as 0, yield NONE.
     */
    fun fromValue(value: Int?): AnalyticsTrackingType =
      values().find { it.value == value } ?: NONE
  }
}
