/*
 * Carries one MidaZo record: its ids, course, time as both an API string and a Long, prices, and a
 * nullable promoteId and discount.
 */
package reservation

data class MidaZo(
    val uniqueId: String,
    val apiDateTime: String,
    val dateTime: Long,
    val midaZoId: String,
    val courseId: Int,
    val courseName: String,
    val prices: List<MidaZoPrice>,
    val groupSize: String,
    val timezone: String,
    val promoteId: Int?,
    val discount: Double?
)
