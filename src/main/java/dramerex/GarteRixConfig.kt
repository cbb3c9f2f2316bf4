/*
 * Holds a description plus weighted amounts, each tagged with a distance unit.
 */
package dramerex

data class GarteRixConfig(
    val description: String,
    val values: List<Value>
) {
    data class Value(
        val amount: Double,
        val type: DistanceUnit,
        val weight: Int
    ) {
        /**
         * Each constant keeps its lowercase string form in value.
         */
        enum class DistanceUnit(val value: String) {
            YARDS("yards"),
            NONE("none")
        }
    }
}
