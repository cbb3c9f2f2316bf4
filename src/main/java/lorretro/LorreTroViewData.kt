/*
 * Holds preformatted text fields and an id for one displayed entry.
 */
package lorretro

data class LorreTroViewData(
    val title: String,
    val id: Int,
    val par: String,
    val yards: String,
    val ratingAndSlope: String
)
