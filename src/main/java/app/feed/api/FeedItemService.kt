/*
 * Declares the feed operations as suspend functions, so they must be called from a coroutine. Each
 * one takes a single request DTO and returns its payload wrapped in ApiResponse, so callers check
 * the wrapper rather than receiving a bare value. The interface holds no state and requires no
 * call order; the implementing class decides how each call is carried out. Several operations
 * share result types, which lets callers reuse the same handling for them.
 */
package app.feed.api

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

interface FeedItemService {
    suspend fun getFeedItem(body: GetFeedItemRequestDto): ApiResponse<FeedItemResponseDto>
    /**
     * Returns ApiResponse<Unit>, so success carries no data; the caller knows the new setting only
     * from the request it sent.
     */
    suspend fun setAllowFeedReactions(body: SetAllowFeedReactionsRequestDto): ApiResponse<Unit>
    suspend fun updateFeedItem(body: UpdateFeedItemRequestDto): ApiResponse<AddUpdateFeedItemDto>
    /**
     * The result reuses CollectYardsDto from the yards package instead of a feed type.
     */
    suspend fun addScoreToFeed(body: AddScoreToFeedRequestDto): ApiResponse<CollectYardsDto>
    suspend fun addFeedItem(body: AddFeedItemRequestDto): ApiResponse<AddFeedItemDto>
    /**
     * Returns only the added picture's FeedItemPictureDto, not the whole item, unlike
     * removePictureFromFeedItem.
     */
    suspend fun addPictureToFeedItem(body: AddPictureToFeedItemRequestDto): ApiResponse<FeedItemPictureDto>
    suspend fun getFeedItems(body: GetFeedItemsRequestDto): ApiResponse<FeedItemsDto>
    suspend fun deleteFeedItem(body: DeleteFeedItemRequestDto): ApiResponse<Unit>
    /**
     * reportItem and reportFeedItem both take ReportItemRequestDto and return ApiResponse<Unit>,
     * so their signatures match apart from the name.
     */
    suspend fun reportItem(body: ReportItemRequestDto): ApiResponse<Unit>
    suspend fun getFeedItemFeedback(body: GetFeedItemFeedbackRequestDto): ApiResponse<FeedItemFeedbackResponseDto>
    suspend fun reportFeedItem(body: ReportItemRequestDto): ApiResponse<Unit>
    /**
     * This call and removeCommentOrReaction return the same FeedItemFeedbackResponseDto as
     * getFeedItemFeedback, so one result handler can serve all three.
     */
    suspend fun addCommentOrReaction(body: AddCommentOrReactionDto): ApiResponse<FeedItemFeedbackResponseDto>
    /**
     * Profile listing has its own request and ProfileFeedItemsDto result, separate from
     * getFeedItems and FeedItemsDto.
     */
    suspend fun getProfileFeedItems(body: GetProfileFeedItemsRequestDto): ApiResponse<ProfileFeedItemsDto>
    suspend fun removeCommentOrReaction(body: RemoveCommentOrReactionDto): ApiResponse<FeedItemFeedbackResponseDto>
    /**
     * Shares AddUpdateFeedItemDto with updateFeedItem, so removing a picture gives the same result
     * shape as an edit.
     */
    suspend fun removePictureFromFeedItem(body: RemovePictureFromFeedItemRequestDto): ApiResponse<AddUpdateFeedItemDto>
}
