/*
 * Implements the feed repository over the remote feed service: each method builds a request DTO,
 * calls the service inside withContext on the io dispatcher, unwraps the response with process and
 * maps it to a domain model using dateUtils and the host timezone. Creating posts, adding scores,
 * comments and reactions also log a reward through the rewards processor after the service call
 * succeeds, so a failed call logs nothing. A single pending share id is kept in the session store:
 * saveFeedShareDetails writes it only when none is stored, and getFeedShareDetails reads and
 * clears it.
 */
package com.evsara.shared.repository.feed

import feed2.FeedItemFeedback
import feed2.FeedItem2
import feed2.Feed
import app.feed.api.FeedItemService
import app.rewards.RewardActions
import app.scoring.mapping.toFeedEvent
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.common.models.dto.feed.AddScoreToFeedRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.DeleteFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.GetFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.AddCommentOrReactionDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.GetFeedItemFeedbackRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.RemoveCommentOrReactionDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.ReportItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.SetAllowFeedReactionsRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.feed.models.CustomersNotBuddiesException
import com.evsara.shared.storage.session.SessionStore
import feed.mappers.mapFeedbackResponse
import feed.mappers.toAddFeedItemRequest
import feed.mappers.toAddPictureRequest
import feed.mappers.toFeedItem
import feed.mappers.toFeedItemLists
import feed.mappers.toFeedItemWithStatus
import feed.mappers.toGetFeedItemsRequest
import feed.mappers.toGetProfileFeedItemsRequest
import feed.mappers.toRemovePictureRequest
import feed.mappers.toUpdateFeedItemRequest
import feed2.AddFeedItemRequest
import feed2.AddPictureToFeedItemRequest
import feed2.AllowReactionType
import feed2.FeedComment
import feed2.FeedItem
import feed2.FeedRequest
import feed2.ProfileFeedRequest
import feed2.ReactionType
import feed2.RemovePictureRequest
import feed2.ReportReason
import feed2.UpdateFeedItemRequest
import host.HostEntityContextProvider
import errors.toApiException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import mappers2.toDelayInfo
import yards2.EarnType
import yards2.YardReward

/**
 * Every call runs on the io dispatcher. Service responses are unwrapped with process,
 * except getProfileFeedItems, which maps errors itself.
 */
class FeedRepositoryImplementation @Inject constructor(
    private val feedService: FeedItemService,
    private val dateUtils: DateHelper,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val yardRewardsProcessor: RewardActions,
    private val dispatcherProvider: DispatcherProvider,
    private val sharedSessionDataStore: SessionStore
) : FeedRepository {
    /**
     * Maps the raw response with the current host timezone; the mapper may yield null, which is
     * turned into an exception below.
     */
    override suspend fun getFeedItem(feedItemId: Int): FeedItem2 = withContext(dispatcherProvider.io) {
        val result = feedService.getFeedItem(GetFeedItemRequestDto(feedItemId)).process().toFeedItemWithStatus(
            dateUtils,
            hostEntityContextProvider.getTimezone()
        )
        // A null from the mapper becomes IllegalStateException carrying the requested id, so
        // callers never receive a null item.
        result ?: throw IllegalStateException("Unable to parse feed item with id: $feedItemId")
    }

    /**
     * The response body is discarded; process is called only so that service errors are thrown.
     */
    override suspend fun deleteFeedItem(id: Int): Unit = withContext(dispatcherProvider.io) {
        feedService.deleteFeedItem(DeleteFeedItemRequestDto(id)).process()
    }

    override suspend fun addPictureToFeedItem(
        request: AddPictureToFeedItemRequest
    ): String = withContext(dispatcherProvider.io) {
        // The returned yardsInfo feeds the reward log and pictureUrl is the method's result.
        val result = feedService
            .addPictureToFeedItem(request.toAddPictureRequest(dateUtils))
            .process()

        // Logged with a MEDIUM delay under the make-post event. This happens before the URL check,
        // so a response without a URL still has its reward logged before the exception.
        yardRewardsProcessor.logReward(
            result.yardsInfo.toDelayInfo(YardReward.DelayType.MEDIUM),
            EarnType.MAKE_POST.toFeedEvent()
        )

        result.pictureUrl ?: throw IllegalStateException("Couldn't parse the picture url")
    }

    /**
     * Maps the page response into the feed's item lists.
     */
    override suspend fun getFeedPage(request: FeedRequest): Feed = withContext(dispatcherProvider.io) {
        // The same timezone is used for the request and for mapping the response
        val timezone = hostEntityContextProvider.getTimezone()

        feedService
            .getFeedItems(
                request.toGetFeedItemsRequest(
                    dateUtils,
                    timezone
                )
            )
            .process()
            .toFeedItemLists(
                dateUtils,
                timezone
            )
    }

    /**
     * Returns the updated item; a response whose item is missing or cannot be mapped ends in
     * IllegalStateException.
     */
    override suspend fun removePictures(request: RemovePictureRequest): FeedItem =
        withContext(dispatcherProvider.io) {
            val result = feedService
                .removePictureFromFeedItem(request.toRemovePictureRequest())
                .process()
                .item
                ?.toFeedItem(
                    dateUtils,
                    hostEntityContextProvider.getTimezone()
                )

            result ?: throw IllegalStateException("Couldn't parse the feed item")
        }

    /**
     * Reads the current stored value once with first instead of observing the flow.
     */
    override suspend fun getFeedShareDetails(): Int? =
        withContext(dispatcherProvider.io) {
            val result = sharedSessionDataStore.observeFeedShareDetails().first()

            run {
                // When the store holds no value, the block exits early, nothing is cleared and
                // null is returned.
                result ?: return@run

                result.toInt()
                // When share details exist, they are cleared before the same value is returned.
                sharedSessionDataStore.clearFeedShareDetails()
            }

            result
        }

    /**
     * Sends the report with reason UNKNOWN and no text through the generic reportItem endpoint;
     * reportFeedItem uses a separate endpoint with the same payload.
     */
    override suspend fun reportComment(commentId: Int): Unit = withContext(dispatcherProvider.io) {
        feedService.reportItem(
            ReportItemRequestDto(
                reason = ReportReason.UNKNOWN.value,
                text = null,
                itemId = commentId
            )
        ).process()
    }

    override suspend fun addScoreToFeed(roundId: Int): Unit = withContext(dispatcherProvider.io) {
        // userDate is the current epoch formatted to minute precision with the pattern yyyy-MM-dd
        // HH:mm; the same format is used for comments and reactions.
        val result = feedService
            .addScoreToFeed(
                AddScoreToFeedRequestDto(
                    roundId = roundId,
                    userDate = dateUtils.formatSystemZonedDateTime(dateUtils.getCurrentEpoch(), "yyyy-MM-dd HH:mm")
                )
            )
            .process()
            .info

        // Adding a score counts as a make-post reward with a MEDIUM delay, matching
        // addPictureToFeedItem.
        yardRewardsProcessor.logReward(
            result.toDelayInfo(YardReward.DelayType.MEDIUM),
            EarnType.MAKE_POST.toFeedEvent()
        )
    }

    /**
     * Returns the item's comment list from the response rather than the deleted comment, so
     * callers can refresh the list directly.
     */
    override suspend fun deleteComment(feedItemId: Int, commentId: Int): List<FeedComment> =
        withContext(dispatcherProvider.io) {
            feedService
                .removeCommentOrReaction(RemoveCommentOrReactionDto(feedItemId, commentId))
                .process()
                .mapFeedbackResponse(
                    dateUtils,
                    hostEntityContextProvider.getTimezone()
                )
                .comments
        }

    /**
     * Sends the enum's value field and discards the response.
     */
    override suspend fun updateAllowReactionType(feedItemId: Int, type: AllowReactionType): Unit =
        withContext(dispatcherProvider.io) {
            feedService.setAllowFeedReactions(
                SetAllowFeedReactionsRequestDto(
                    feedItemId,
                    type.value
                )
            ).process()
        }

    override suspend fun addComment(feedItemId: Int, text: String): List<FeedComment> =
        withContext(dispatcherProvider.io) {
            // A comment is sent through the shared comment-or-reaction endpoint with reaction set
            // to null; addReaction does the reverse.
            val result = feedService
                .addCommentOrReaction(
                    AddCommentOrReactionDto(
                        itemId = feedItemId,
                        text = text,
                        reaction = null,
                        userDate = dateUtils.formatSystemZonedDateTime(dateUtils.getCurrentEpoch(), "yyyy-MM-dd HH:mm")
                    )
                )
                .process()

            // Comment rewards use a NONE delay, unlike the MEDIUM delay used for posts.
            yardRewardsProcessor.logReward(
                result.yardsInfo.toDelayInfo(YardReward.DelayType.NONE),
                EarnType.FEED_COMMENT.toFeedEvent()
            )

            // The same response is used for the reward and for the returned comments, so one call
            // yields both.
            result
                .mapFeedbackResponse(
                    dateUtils,
                    hostEntityContextProvider.getTimezone()
                )
                .comments
        }

    override suspend fun addReaction(
        feedItemId: Int,
        reactionType: ReactionType
    ): Unit = withContext(dispatcherProvider.io) {
        // Text is null so that only the reaction value is sent.
        val result = feedService
            .addCommentOrReaction(
                AddCommentOrReactionDto(
                    itemId = feedItemId,
                    text = null,
                    reaction = reactionType.value,
                    userDate = dateUtils.formatSystemZonedDateTime(dateUtils.getCurrentEpoch(), "yyyy-MM-dd HH:mm")
                )
            )
            .process()

        // Reactions are logged as a feed-like event with no delay, and nothing is returned to the
        // caller.
        yardRewardsProcessor.logReward(
            result.yardsInfo.toDelayInfo(YardReward.DelayType.NONE),
            EarnType.FEED_LIKE.toFeedEvent()
        )
    }

    /**
     * Only the first saved id is kept: later calls do nothing until getFeedShareDetails clears the
     * stored value. For example, saving 5 and then 9 leaves 5 stored.
     */
    override suspend fun saveFeedShareDetails(feedItemId: Int) =
        withContext(dispatcherProvider.io) {
            val result = sharedSessionDataStore.observeFeedShareDetails().first()

            if (result == null)
                sharedSessionDataStore.saveFeedShareDetails(feedItemId)
        }

    /**
     * Creates the item and returns its mapped form; a missing or unmappable item throws
     * IllegalStateException.
     */
    override suspend fun createFeedItem(request: AddFeedItemRequest): FeedItem =
        withContext(dispatcherProvider.io) {
            val result = feedService
                .addFeedItem(request.toAddFeedItemRequest())
                .process()
                .item
                ?.toFeedItem(
                    dateUtils,
                    hostEntityContextProvider.getTimezone()
                )

            result ?: throw IllegalStateException("Couldn't parse the feed item")
        }

    override suspend fun getProfileFeedItems(request: ProfileFeedRequest): List<FeedItem> =
        withContext(dispatcherProvider.io) {
            // The same timezone is used for the request and for mapping the items
            val timezone = hostEntityContextProvider.getTimezone()

            // Uses a custom error handler instead of the default unwrapping so that one error
            // number gets its own exception type.
            val result = feedService
                .getProfileFeedItems(
                    request.toGetProfileFeedItemsRequest(
                        dateUtils,
                        timezone
                    )
                )
                .process { error ->
                    // Error 123 means the customers are not buddies
                    if (error.number == 123)
                        // Carries the original error number and description so callers can tell
                        // this case from other API failures.
                        throw CustomersNotBuddiesException(error.number, error.description)

                    // Any other error is converted to the general API exception; both throws leave
                    // the lambda and end the call.
                    throw error.toApiException()
                }

            // A null item list yields an empty list instead of an error.
            result.items
                ?.mapNotNull {
                    // Items the mapper cannot convert are dropped by mapNotNull rather than
                    // failing the whole page, so the result may be shorter than the response.
                    it.toFeedItem(
                        dateUtils,
                        timezone
                    )
                }
                ?: emptyList<FeedItem>()
        }

    /**
     * Returns the full feedback model, comments and reactions, mapped with the host timezone.
     */
    override suspend fun getFeedItemFeedback(feedItemId: Int): FeedItemFeedback =
        withContext(dispatcherProvider.io) {
            feedService
                .getFeedItemFeedback(
                    GetFeedItemFeedbackRequestDto(feedItemId)
                )
                .process()
                .mapFeedbackResponse(
                    dateUtils,
                    hostEntityContextProvider.getTimezone()
                )
        }

    /**
     * Same payload as reportComment, but it is sent to the feed-item report endpoint.
     */
    override suspend fun reportFeedItem(feedItemId: Int): Unit = withContext(dispatcherProvider.io) {
        feedService.reportFeedItem(
            ReportItemRequestDto(
                reason = ReportReason.UNKNOWN.value,
                text = null,
                itemId = feedItemId
            )
        ).process()
    }

    /**
     * Uses the same removal endpoint as deleteComment but passes a null comment id, and discards
     * the response.
     */
    override suspend fun removeReaction(feedItemId: Int): Unit = withContext(dispatcherProvider.io) {
        feedService.removeCommentOrReaction(
            RemoveCommentOrReactionDto(
                itemId = feedItemId,
                commentId = null
            )
        ).process()
    }

    /**
     * Mirrors createFeedItem: the updated item is mapped, and a missing or unmappable item throws
     * IllegalStateException.
     */
    override suspend fun updateFeedItem(request: UpdateFeedItemRequest): FeedItem =
        withContext(dispatcherProvider.io) {
            val result = feedService
                .updateFeedItem(request.toUpdateFeedItemRequest())
                .process()
                .item
                ?.toFeedItem(
                    dateUtils,
                    hostEntityContextProvider.getTimezone()
                )

            result ?: throw IllegalStateException("Couldn't parse the feed item")
        }
}
