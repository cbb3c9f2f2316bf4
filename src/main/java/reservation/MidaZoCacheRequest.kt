/*
 * Holds the inputs of a MidaZo cache request; timestamp and facilityId may be null, timezone may
 * not.
 */
package reservation

data class MidaZoCacheRequest(
    val timestamp: Long?,
    val timezone: String,
    val facilityId: Int?
)
