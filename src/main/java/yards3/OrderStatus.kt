/*
 * Maps nullable integer codes onto order states.
 */
package yards3

enum class OrderStatus
{
    PENDING,
    COMPLETED,
    CANCELED;

    companion object
    {
        // Only 2 and 3 are recognised; null or any other code gives PENDING.
        fun fromCode(value: Int?) = when (value)
        {
            2 -> COMPLETED
            3 -> CANCELED
            else -> PENDING
        }
    }
}
