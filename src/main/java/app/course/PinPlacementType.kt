/*
 * Maps pin placement positions to integer codes and display names.
 */
package app.course

enum class PinPlacementType(val value: Int, val defaultName: String) {
    FRONT(1, "Front"),
    MIDDLE(2, "Middle"),
    BACK(3, "Back");

    companion object {
        /**
         * Returns null when value is null or matches no entry's code.
         */
        fun fromValue(value: Int?): PinPlacementType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
