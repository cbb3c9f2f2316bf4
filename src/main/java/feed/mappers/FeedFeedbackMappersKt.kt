/*
 * Converts feed feedback and comment DTOs into domain models. Every path goes through mapComment,
 * which fills missing fields with defaults. The one explicit failure is a response without
 * feedback.
 */
package feed.mappers

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.FeedItemCommentDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.FeedItemCommentsDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.FeedItemFeedbackDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.FeedItemFeedbackResponseDto
import feed2.FeedComment
import feed2.FeedItemFeedback

/**
 * Accepts a null receiver and returns feedback with an empty comment list, so callers need not
 * check the DTO first.
 */
internal fun FeedItemFeedbackDto?.mapFeedback(
    dateUtils: DateHelper,
    timezone: String,
): FeedItemFeedback {
    return FeedItemFeedback(
        comments = this?.comments.orEmpty().map { it.mapComment(dateUtils, timezone) },
    )
}

internal fun FeedItemCommentsDto.mapComments(
    dateUtils: DateHelper,
    timezone: String,
): List<FeedComment> {
    return comments.orEmpty().map { it.mapComment(dateUtils, timezone) }
}

internal fun FeedItemFeedbackResponseDto.mapFeedbackResponse(
    dateUtils: DateHelper,
    timezone: String,
): FeedItemFeedback {
    // Unlike mapFeedback, a null feedback here throws IllegalStateException instead of giving an
    // empty list.
    return feedback?.mapFeedback(dateUtils, timezone)
        ?: error("Item feedback can't be null")
}

internal fun FeedItemCommentDto.mapComment(
    dateUtils: DateHelper,
    timezone: String,
): FeedComment {
    // A missing id becomes 0, a missing author becomes emptyAuthor(), and missing text becomes an
    // empty string.
    return FeedComment(
        id = id ?: 0,
        postedBy = postedByDto?.toPostedBy() ?: emptyAuthor(),
        time = timestamp?.let {
            // The timestamp is read with a minute-precision pattern in the given timezone; a null
            // timestamp gives 0L.
            dateUtils.parseZonedDateTime(
                it,
                timezone,
                "yyyy-MM-dd HH:mm",
            )
        } ?: 0L,
        text = text.orEmpty(),
    )
}
