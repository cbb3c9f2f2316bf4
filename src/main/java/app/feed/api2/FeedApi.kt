/*
 * Declares Retrofit endpoints for the feed. Each suspend function POSTs its request DTO as the
 * body to one Feed path and returns an ApiResponse holding that endpoint's result type. Every path
 * is built on the URL constant, which is assembled from the four constants above it.
 * FeedApiDelegate forwards its service calls to these functions.
 */
package app.feed.api2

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
import retrofit2.http.Body
import retrofit2.http.POST

const val FACILITY_ID = 932
const val API_VERSION = 4
const val DEVICE_CLASS_ID = 1029
/**
 * This is a Double, so the template prints it as 20.1, and with the values above URL begins
 * /mobileapi/facility/932/4/1029/20.1/.
 */
const val API_MINOR_VERSION = 20.1

/**
 * The leading slash makes Retrofit resolve each path from the root of the base URL's host,
 * dropping any path the base URL has.
 */
const val URL =
    "/mobileapi/facility/${FACILITY_ID}/${API_VERSION}/${DEVICE_CLASS_ID}/${API_MINOR_VERSION}/API_KEY_PLACEHOLDER"

interface FeedApi {

    @POST("${URL}/Feed/GetFeedItem")
    suspend fun getFeedItem(@Body body: GetFeedItemRequestDto): ApiResponse<FeedItemResponseDto>

    /**
     * Endpoints typed ApiResponse<Unit> give the caller no payload to read.
     */
    @POST("${URL}/Feed/SetAllowReactions")
    suspend fun setAllowFeedReactions(@Body body: SetAllowFeedReactionsRequestDto): ApiResponse<Unit>

    @POST("${URL}/Feed/UpdateFeedItem")
    suspend fun updateFeedItem(@Body body: UpdateFeedItemRequestDto): ApiResponse<AddUpdateFeedItemDto>

    /**
     * Returns CollectYardsDto from the yards package rather than a feed type.
     */
    @POST("${URL}/Feed/AddCustomerScore")
    suspend fun addCustomerScore(@Body body: AddScoreToFeedRequestDto): ApiResponse<CollectYardsDto>

    @POST("${URL}/Feed/AddGenericPost")
    suspend fun addGenericPost(@Body body: AddFeedItemRequestDto): ApiResponse<AddFeedItemDto>

    @POST("${URL}/Feed/AddPictureToItem")
    suspend fun addPictureToItem(@Body body: AddPictureToFeedItemRequestDto): ApiResponse<FeedItemPictureDto>

    @POST("${URL}/Feed/GetFeedItems")
    suspend fun getFeedItems(@Body body: GetFeedItemsRequestDto): ApiResponse<FeedItemsDto>

    @POST("${URL}/Feed/RemoveFeedItem")
    suspend fun removeFeedItem(@Body body: DeleteFeedItemRequestDto): ApiResponse<Unit>

    /**
     * ReportComment and ReportPost take the same ReportItemRequestDto, so only the path tells the
     * two requests apart.
     */
    @POST("${URL}/Feed/ReportComment")
    suspend fun reportComment(@Body body: ReportItemRequestDto): ApiResponse<Unit>

    @POST("${URL}/Feed/GetItemFeedback")
    suspend fun getItemFeedback(@Body body: GetFeedItemFeedbackRequestDto): ApiResponse<FeedItemFeedbackResponseDto>

    @POST("${URL}/Feed/ReportPost")
    suspend fun reportPost(@Body body: ReportItemRequestDto): ApiResponse<Unit>

    /**
     * Adding, removing and fetching feedback all return FeedItemFeedbackResponseDto, so callers
     * can handle the three results alike.
     */
    @POST("${URL}/Feed/AddCommentOrReaction")
    suspend fun addCommentOrReaction(@Body body: AddCommentOrReactionDto): ApiResponse<FeedItemFeedbackResponseDto>

    @POST("${URL}/Feed/GetProfileFeedItems")
    suspend fun getProfileFeedItems(@Body body: GetProfileFeedItemsRequestDto): ApiResponse<ProfileFeedItemsDto>

    @POST("${URL}/Feed/RemoveCommentOrReaction")
    suspend fun removeCommentOrReaction(@Body body: RemoveCommentOrReactionDto): ApiResponse<FeedItemFeedbackResponseDto>

    /**
     * Shares AddUpdateFeedItemDto as its result type with updateFeedItem.
     */
    @POST("${URL}/Feed/RemovePictureFromItem")
    suspend fun removePictureFromItem(@Body body: RemovePictureFromFeedItemRequestDto): ApiResponse<AddUpdateFeedItemDto>
}
