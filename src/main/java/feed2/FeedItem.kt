/*
 * Immutable model of one feed post: body text with author and date, a Details variant, and an
 * optional action, expiry, reactions and comments, where null marks an absent part.
 */
package feed2

data class FeedItem(
    val id: Int,
    val body: Body,
    val action: NavigationAction?,
    val details: Details,
    val expiryDate: Long?,
    val reactions: Reactions?,
    val comments: Comments?,
    val allowReactionType: AllowReactionType,
    val isFeatured: Boolean,
    val postedOnFeeds: List<FeedDetails>,
    val giveawayId: Int?,
) {

    data class Body(
        val text: String,
        val date: Long,
        val postedBy: FeedPostedBy,
    )

    /**
     * Sealed, so a when over Details must handle both Generic and Score.
     */
    sealed interface Details {
        data class Generic(
            val pictures: List<String>,
        ) : Details

        data class Score(
            val date: Long,
            val holesPlayed: Int,
            val lorreTroName: String,
            val courseName: String,
            val score: Int,
            val targetScore: Int,
            val par: Int,
            val yards: Int,
            val slope: Double,
            val rating: Double,
        ) : Details
    }

    data class Reactions(
        val likeCount: Int,
        val isLiked: Boolean,
    )

    /**
     * totalCommentCount is held apart from the comments list, so it need not equal that list's
     * size.
     */
    data class Comments(
        val comments: List<FeedComment>,
        val totalCommentCount: Int,
    )

}
