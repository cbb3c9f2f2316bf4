/*
 * Declares the suspending feed operations: loading the main feed and profile feeds by page,
 * reading one item and its feedback, editing items, pictures, comments and reactions, and
 * reporting content. The paged resources call getFeedPage and getProfileFeedItems with a date
 * cursor and a page size. The comment calls return a list of comments, and most item edits return
 * a FeedItem.
 */
package com.evsara.shared.repository.feed

import feed2.AddFeedItemRequest
import feed2.AddPictureToFeedItemRequest
import feed2.AllowReactionType
import feed2.Feed
import feed2.FeedComment
import feed2.FeedItem
import feed2.FeedItem2
import feed2.FeedItemFeedback
import feed2.FeedRequest
import feed2.ProfileFeedRequest
import feed2.ReactionType
import feed2.RemovePictureRequest
import feed2.UpdateFeedItemRequest

interface FeedRepository {

    /**
     * DefaultFeedPagedResource passes the last received item's date as searchDate and PAGE_SIZE as
     * count, and it reads both items and featuredItems from the result.
     */
    suspend fun getFeedPage(request: FeedRequest): Feed

    /**
     * FeedArgsPagedResource passes the date cursor and PAGE_SIZE, and a result shorter than
     * PAGE_SIZE ends paging.
     */
    suspend fun getProfileFeedItems(request: ProfileFeedRequest): List<FeedItem>

    suspend fun getFeedItem(feedItemId: Int): FeedItem2

    suspend fun getFeedItemFeedback(feedItemId: Int): FeedItemFeedback

    suspend fun removePictures(request: RemovePictureRequest): FeedItem

    suspend fun deleteComment(feedItemId: Int, commentId: Int): List<FeedComment>

    suspend fun addComment(feedItemId: Int, text: String): List<FeedComment>

    suspend fun reportComment(commentId: Int)

    suspend fun createFeedItem(request: AddFeedItemRequest): FeedItem

    suspend fun updateFeedItem(request: UpdateFeedItemRequest): FeedItem

    suspend fun deleteFeedItem(id: Int)

    suspend fun addReaction(feedItemId: Int, reactionType: ReactionType)

    suspend fun removeReaction(feedItemId: Int)

    suspend fun saveFeedShareDetails(feedItemId: Int)

    suspend fun addScoreToFeed(roundId: Int)

    suspend fun reportFeedItem(feedItemId: Int)

    suspend fun updateAllowReactionType(feedItemId: Int, type: AllowReactionType)

    suspend fun getFeedShareDetails(): Int?

    suspend fun addPictureToFeedItem(request: AddPictureToFeedItemRequest): String

}
