package app.course

/**
 * LorreTro.id is the value passed as PostScoreRequest.lorreTroId.
 */
data class LorreTro(
    val id: Int,
    val name: String,
    val totalYards: Int,
    val par: Int,
    val slope: Double,
    val rating: Double,
    val hasGPS: Boolean
)
