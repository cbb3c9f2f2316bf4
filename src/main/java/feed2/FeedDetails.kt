/*
 * Describes a feed source by id, name and image URL, and tags it with an integer-coded kind.
 */
package feed2

data class FeedDetails(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val type: FeedDetailsType
) {

    /**
     * These codes start at 1, so no constant has the code 0.
     */
    enum class FeedDetailsType(val value: Int) {
        FACILITY(1),
        AGGREGATOR(2)
    }

}
