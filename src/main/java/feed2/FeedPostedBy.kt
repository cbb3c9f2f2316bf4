/*
 * Describes who posted a feed item, with optional customer, entity and username identity.
 */
package feed2

data class FeedPostedBy(
    val name: String,
    val imageUrl: String,
    val customerId: String?,
    val entity: Entity?,
    val username: String?
) {
    data class Entity(
        val id: Int,
        val type: FeedSource
    )
}
