/*
 * Implements FeedItemService by forwarding each call, with the body unchanged, to the injected
 * FeedApi and returning its ApiResponse as is. The class holds no state besides that reference and
 * adds no mapping, retry or error handling, so any exception thrown by a FeedApi call reaches the
 * caller of this service. Several service methods have different names from the endpoints they
 * call, so the pairing is spelled out method by method below.
 */
package app.feed.api2

import app.feed.api.FeedItemService
import com.evsara.shared.networkservice.api.yards.dto.CollectYardsDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.feed.AddFeedItemDto
import com.evsara.shared.networkservice.common.models.dto.feed.AddFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.AddScoreToFeedRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.DeleteFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemPictureDto
import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemResponseDto
import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemsDto
import com.evsara.shared.networkservice.common.models.dto.feed.GetFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.GetFeedItemsRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.GetProfileFeedItemsRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.ProfileFeedItemsDto
import com.evsara.shared.networkservice.common.models.dto.feed.UpdateFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.edit.AddPictureToFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.edit.AddUpdateFeedItemDto
import com.evsara.shared.networkservice.common.models.dto.feed.edit.RemovePictureFromFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.AddCommentOrReactionDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.FeedItemFeedbackResponseDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.GetFeedItemFeedbackRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.RemoveCommentOrReactionDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.ReportItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.SetAllowFeedReactionsRequestDto
import javax.inject.Inject

/**
 * The dependency injector supplies the FeedApi instance through this constructor.
 */
class FeedApiDelegate @Inject constructor(private val feedService: FeedApi) : FeedItemService {

    /**
     * Methods whose names match their endpoint, like this one, pass the body straight through.
     */
    override suspend fun getFeedItem(body: GetFeedItemRequestDto): ApiResponse<FeedItemResponseDto> =
        feedService.getFeedItem(body)

    override suspend fun setAllowFeedReactions(body: SetAllowFeedReactionsRequestDto): ApiResponse<Unit> =
        feedService.setAllowFeedReactions(body)

    override suspend fun updateFeedItem(body: UpdateFeedItemRequestDto): ApiResponse<AddUpdateFeedItemDto> =
        feedService.updateFeedItem(body)

    /**
     * The service's addScoreToFeed maps to the AddCustomerScore endpoint.
     */
    override suspend fun addScoreToFeed(body: AddScoreToFeedRequestDto): ApiResponse<CollectYardsDto> =
        feedService.addCustomerScore(body)

    /**
     * addFeedItem posts through the AddGenericPost endpoint.
     */
    override suspend fun addFeedItem(body: AddFeedItemRequestDto): ApiResponse<AddFeedItemDto> =
        feedService.addGenericPost(body)

    /**
     * addPictureToFeedItem maps to AddPictureToItem and returns a FeedItemPictureDto.
     */
    override suspend fun addPictureToFeedItem(body: AddPictureToFeedItemRequestDto): ApiResponse<FeedItemPictureDto> =
        feedService.addPictureToItem(body)

    override suspend fun getFeedItems(body: GetFeedItemsRequestDto): ApiResponse<FeedItemsDto> =
        feedService.getFeedItems(body)

    /**
     * deleteFeedItem maps to RemoveFeedItem.
     */
    override suspend fun deleteFeedItem(body: DeleteFeedItemRequestDto): ApiResponse<Unit> =
        feedService.removeFeedItem(body)

    /**
     * reportItem goes to ReportComment, while reportFeedItem below goes to ReportPost. Both take a
     * ReportItemRequestDto, so swapping the two calls would still compile but hit the other
     * endpoint.
     */
    override suspend fun reportItem(body: ReportItemRequestDto): ApiResponse<Unit> =
        feedService.reportComment(body)

    /**
     * getFeedItemFeedback maps to the GetItemFeedback endpoint.
     */
    override suspend fun getFeedItemFeedback(body: GetFeedItemFeedbackRequestDto): ApiResponse<FeedItemFeedbackResponseDto> =
        feedService.getItemFeedback(body)

    override suspend fun reportFeedItem(body: ReportItemRequestDto): ApiResponse<Unit> =
        feedService.reportPost(body)

    override suspend fun addCommentOrReaction(body: AddCommentOrReactionDto): ApiResponse<FeedItemFeedbackResponseDto> =
        feedService.addCommentOrReaction(body)

    override suspend fun getProfileFeedItems(body: GetProfileFeedItemsRequestDto): ApiResponse<ProfileFeedItemsDto> =
        feedService.getProfileFeedItems(body)

    override suspend fun removeCommentOrReaction(body: RemoveCommentOrReactionDto): ApiResponse<FeedItemFeedbackResponseDto> =
        feedService.removeCommentOrReaction(body)

    /**
     * removePictureFromFeedItem maps to RemovePictureFromItem, and its result type matches
     * updateFeedItem's.
     */
    override suspend fun removePictureFromFeedItem(body: RemovePictureFromFeedItemRequestDto): ApiResponse<AddUpdateFeedItemDto> =
        feedService.removePictureFromItem(body)
}
