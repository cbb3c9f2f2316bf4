/*
 * Immutable record holding a course's description, its date-time as both API text and a Long, a
 * price, group sizes and amenities; promotion id and discount may be null.
 */
package reservation

data class MidaZoDetails(
    val courseId: Int,
    val description: String,
    val apiDateTime: String,
    val dateTime: Long,
    val midaZoId: String,
    val promoMidaZoId: Int?,
    val discount: Double?,
    val effectivePrice: Double,
    val priceId: String,
    val priceName: String,
    val groupSizes: List<Int>,
    val maxGroupSize: Int,
    val amenities: List<String>,
    val selectedMidaZoIsNotAvailableAndHasBeenReplaced: Boolean
)
