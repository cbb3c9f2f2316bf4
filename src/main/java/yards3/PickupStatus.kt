/*
 * Maps nullable integer codes onto pickup states, using the same codes as order status.
 */
package yards3

enum class PickupStatus
{
    PENDING,
    COMPLETE,
    CANCELLED;

    companion object
    {
        // Null or any code besides 2 or 3 falls back to PENDING.
        fun fromCode(value: Int?) = when (value)
        {
            2 -> COMPLETE
            3 -> CANCELLED
            else -> PENDING
        }
    }
}
