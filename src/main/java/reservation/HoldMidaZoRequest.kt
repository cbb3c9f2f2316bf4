package reservation

/**
 * promoteMidaZoId is nullable and may be left out.
 */
data class HoldMidaZoRequest(
    val dateTime: String,
    val midaZoId: String,
    val promoteMidaZoId: Int?,
    val courseId: Int,
    val groupSize: Int,
    val priceId: String
)
