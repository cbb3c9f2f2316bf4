/*
 * Plain value record for one feed: id, name, image, timezone.
 */
package facility

data class GenericFeed(
    val id: Int,
    val name: String,
    val image: String,
    val timezone: String,
)
