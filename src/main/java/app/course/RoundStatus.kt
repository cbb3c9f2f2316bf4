/*
 * Lists round states, each with a numeric id and a display label.
 */
package app.course

enum class RoundStatus(val id: Int, val value: String) {
    IN_PROGRESS(1, "In Progress"),
    COMPLETED(2, "Completed");

    companion object {
        /**
         * Matches the label case-insensitively, so "completed" gives COMPLETED; null or unknown
         * labels give null.
         */
        fun fromLabel(value: String?): RoundStatus? {
            return entries.firstOrNull {
                it.value.equals(value, ignoreCase = true)
            }
        }
    }
}
