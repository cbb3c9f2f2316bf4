/*
 * Models which sheet the comment screen shows: none, comment options, delete confirmation, report
 * success, or an author's profile.
 */
package feed.comments

import feed2.FeedSource

sealed interface CommentSheetState {
    data object Idle : CommentSheetState

    data class Options(
        val id: Int,
        val canModify: Boolean,
        val reportLoading: Boolean
    ) : CommentSheetState

    data class DeleteConfirmation(
        val id: Int,
        val isLoading: Boolean
    ) : CommentSheetState

    data object ReportSuccess : CommentSheetState

    data class CourseProfileDetails(
        val id: Int,
        val authorType: FeedSource
    ) : CommentSheetState

    /**
     * Customer profiles are keyed by a String guid, whereas course profiles use an Int id.
     */
    data class CustomerProfileDetails(
        val guid: String,
        val isFromGenericFeed: Boolean
    ) : CommentSheetState
}
