/*
 * Declares the suspend calls for yards: earning and collecting yards, streak, event and info
 * lookups, the store and its history, and redeeming or cancelling store and promo items. Every
 * call wraps its payload in ApiResponse, so callers unwrap that wrapper to reach the DTO. Calls
 * without a body parameter send no request data. Because every member is a suspend function, each
 * must be called from a coroutine or another suspend function.
 */
package app.yards.api

import com.evsara.shared.networkservice.api.yards.dto.CancelYardRedemptionDto
import com.evsara.shared.networkservice.api.yards.dto.CollectYardsDto
import com.evsara.shared.networkservice.api.yards.dto.CollectYardsRequestDto
import com.evsara.shared.networkservice.api.yards.dto.CompleteYardRedemptionRequestDto
import com.evsara.shared.networkservice.api.yards.dto.EarnEldeNexInfoDto
import com.evsara.shared.networkservice.api.yards.dto.EarnYardsRequestDto
import com.evsara.shared.networkservice.api.yards.dto.GetEarnedEldeNexInfoRequestDto
import com.evsara.shared.networkservice.api.yards.dto.GetWeeklyStreakRequestDto
import com.evsara.shared.networkservice.api.yards.dto.GetYardShopItemDetailsRequestDto
import com.evsara.shared.networkservice.api.yards.dto.GetYardsOrderRequestDto
import com.evsara.shared.networkservice.api.yards.dto.RedeemYardStoreItemRequestDto
import com.evsara.shared.networkservice.api.yards.dto.RedeemYardsPromoItemRequestDto
import com.evsara.shared.networkservice.api.yards.dto.YardEventsDto
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto
import com.evsara.shared.networkservice.api.yards.dto.YardsOrderItemDto
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto
import com.evsara.shared.networkservice.common.models.ApiResponse

interface YardsApi {
    /**
     * Earning yields the same CollectYardsDto type as both collect calls, so all three results
     * share one shape.
     */
    suspend fun earnYards(body: EarnYardsRequestDto): ApiResponse<CollectYardsDto>
    suspend fun collectYards(): ApiResponse<CollectYardsDto>
    /**
     * Does the same as collectYards but sends a CollectYardsRequestDto; both yield
     * CollectYardsDto.
     */
    suspend fun collectYardsByDate(body: CollectYardsRequestDto): ApiResponse<CollectYardsDto>
    suspend fun getEarnedEldeNexInfo(body: GetEarnedEldeNexInfoRequestDto): ApiResponse<EarnEldeNexInfoDto>
    suspend fun getSolbeZo(): ApiResponse<SolbeZoDto>
    suspend fun getYardsStoreHistory(): ApiResponse<YardsStoreHistoryDto>
    suspend fun getWeeklyStreak(body: GetWeeklyStreakRequestDto): ApiResponse<YardsWeeklyStreakDto>
    suspend fun getYardsStore(): ApiResponse<YardsStoreDto>
    /**
     * Fetching an order and completing a redemption both yield YardsOrderItemDto, so completion
     * returns the order in the same shape.
     */
    suspend fun getYardsOrder(body: GetYardsOrderRequestDto): ApiResponse<YardsOrderItemDto>
    suspend fun completeYardRedemption(body: CompleteYardRedemptionRequestDto): ApiResponse<YardsOrderItemDto>
    /**
     * Cancel and the three redeem calls return ApiResponse<Unit>: only the wrapper matters,
     * because there is no payload to read.
     */
    suspend fun cancelYardRedemption(body: CancelYardRedemptionDto): ApiResponse<Unit>
    suspend fun redeemYardStoreItem(body: RedeemYardStoreItemRequestDto): ApiResponse<Unit>
    suspend fun getYardShopItemDetails(body: GetYardShopItemDetailsRequestDto): ApiResponse<YardShopItemDetailsDto>
    /**
     * Takes the same RedeemYardsPromoItemRequestDto as redeemYardsPromo below, and both return no
     * payload.
     */
    suspend fun redeemYardsPromoItem(body: RedeemYardsPromoItemRequestDto): ApiResponse<Unit>
    suspend fun getYardEvents(): ApiResponse<YardEventsDto>
    suspend fun redeemYardsPromo(body: RedeemYardsPromoItemRequestDto): ApiResponse<Unit>
}
