package app.course

/**
 * Type of GPS location data.
 *
 *  - 1: Front Green
 *  - 2: Center Green
 *  - 3: Back Green
 *  - 4: Pin
 *  - 5: Tee Box
 *  - 6: Other
 */
enum class GpsLocationType(
    val value: Int,
    val defaultName: String
) {
    GREEN_FRONT(1, "Front Green"),

    GREEN_CENTER(2, "Center Green"),

    GREEN_BACK(3, "Back Green"),

    PIN_LOCATION(4, "Pin"),

    TEE_BOX_LOCATION(5, "Tee Box"),

    OTHER(6, "Other");

    companion object {
        /**
         * Returns null for a null or unknown code instead of falling back to OTHER; codes run 1 to
         * 6.
         */
        fun fromCode(value: Int?): GpsLocationType? =
            values().firstOrNull { it.value == value }
    }
}
