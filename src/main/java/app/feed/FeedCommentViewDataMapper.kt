/*
 * Maps a FeedComment to its view data, copying the author fields from postedBy and formatting the
 * time through DateHelper.
 */
package app.feed

import analytics.model.Converter
import com.evsara.shared.common.utils.DateHelper
import feed.comments.FeedCommentViewData
import feed2.FeedComment
import javax.inject.Inject

class FeedCommentViewDataMapper @Inject constructor(
    private val dateUtils: DateHelper
) : Converter<FeedComment, FeedCommentViewData> {

    override fun convert(input: FeedComment): FeedCommentViewData = with(input) {
        // A null or blank username becomes an empty string, and any other value gets an @ prefix,
        // so jo becomes @jo.
        FeedCommentViewData(
            id = id,
            name = postedBy.name,
            username = postedBy.username?.takeIf { it.isNotBlank() }?.let { "@$it" } ?: "",
            profilePictureUrl = postedBy.imageUrl,
            text = text,
            time = dateUtils.formatDate(time),
        )
    }
}
