package feed2

/**
 * Pictures to remove from a feed item, by their urls.
 */
data class RemovePictureRequest(
    val id: Int,
    val pictureUrl: List<String>,
)
