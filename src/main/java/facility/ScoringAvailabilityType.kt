/*
 * Maps integer codes to scoring availability; fromCode returns null for null or unknown codes.
 */
package facility

enum class ScoringAvailabilityType(val code: Int) {
    NONE(0),
    ADMIN_ONLY(1),
    AVAILABLE(2),
    ;

    companion object {
        fun fromCode(value: Int?): ScoringAvailabilityType? {
            return entries.firstOrNull { it.code == value }
        }
    }
}
