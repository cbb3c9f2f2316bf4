/*
 * Holds the immutable display data for one feed entry, with nullable groups for reactions,
 * comments, sharing and posting targets, and a Details value that is either a round score or a
 * list of pictures.
 */
package app.feed2

import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import feed.comments.FeedCommentViewData

data class FeedItemViewData(
    val id: Int,
    val body: FeedItemBodyViewData,
    val action: String?,
    val details: Details,
    val hasOptions: Boolean,
    val reactions: Reactions?,
    val comments: Comments?,
    val sharing: Sharing?,
    val postedOn: PostedOn?,
    val canSeeComments: Boolean,
    val isFeatured: Boolean,
    val isLoading: Boolean = false,
) {

    /**
     * Sealed, so a when expression over Details must cover both Score and Generic; adding a
     * variant means updating every such expression.
     */
    sealed interface Details {

        data class Score(
            val scoreType: RoundScoreSummaryTypeViewData,
            val scoreData: RoundSummaryScoreViewData,
            val gameData: RoundSummaryGameViewData,
        ) : Details

        data class Generic(
            val pictures: List<String>,
        ) : Details
    }

    data class PostedOn(
        val images: List<String>,
    )

    data class Reactions(
        val isLiked: Boolean,
        val likeCount: Int,
    )

    /**
     * Nothing ties totalCommentCount to the size of comments, so the two values can differ.
     */
    data class Comments(
        val profilePictureUrl: String,
        val comments: List<FeedCommentViewData>,
        val totalCommentCount: Int,
    )

    data class Sharing(
        val isLoading: Boolean,
    )
}
