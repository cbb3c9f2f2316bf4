package yards.api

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
import http.PostRequest
import http.RequestPayload

/**
 * API for the Yards ordering, redemption, and collections.
 */
interface YardsService {
  /**
   * Redeems a Yards coupon.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/RedeemYardCoupon")
  suspend fun redeemPromoItem(@RequestPayload body: RedeemYardsPromoItemRequestDto): ApiResponse<Unit>

  /**
   * Collects the Yards for watching an ad.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/WatchAd")
  suspend fun watchAd(): ApiResponse<CollectYardsDto>

  /**
   * Gets the Yard events.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardEvents")
  suspend fun getYardEvents(): ApiResponse<YardEventsDto>

  /**
   * Gets the details of an earned Yard event.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetEarnedEldeNexInfo")
  suspend fun getEarnedEldeNexInfo(
    @RequestPayload body: GetEarnedEldeNexInfoRequestDto,
  ): ApiResponse<EarnEldeNexInfoDto>

  /**
   * Gets the details of a Yard store item.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardShopItemDetails")
  suspend fun getYardShopItemDetails(
    @RequestPayload body: GetYardShopItemDetailsRequestDto,
  ): ApiResponse<YardShopItemDetailsDto>

  /**
   * Gets the Yards Store order history.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardOrderHistory")
  suspend fun getYardOrderHistory(): ApiResponse<YardsStoreHistoryDto>

  /**
   * Redeems a Yards Store promo.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/RedeemYardShopPromo")
  suspend fun redeemYardShopPromo(@RequestPayload body: RedeemYardsPromoItemRequestDto): ApiResponse<Unit>

  /**
   * Earns Yards.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/EarnYards")
  suspend fun earnYards(@RequestPayload body: EarnYardsRequestDto): ApiResponse<CollectYardsDto>

  /**
   * Completes a Yards redemption.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/CompleteYardRedemption")
  suspend fun completeYardRedemption(
    @RequestPayload body: CompleteYardRedemptionRequestDto,
  ): ApiResponse<YardsOrderItemDto>

  /**
   * Gets player's current Yards Weekly streak.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetWeeklyStreak")
  suspend fun getWeeklyStreak(@RequestPayload body: GetWeeklyStreakRequestDto): ApiResponse<YardsWeeklyStreakDto>

  /**
   * Gets the Yards history.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardHistory")
  suspend fun getYardHistory(): ApiResponse<SolbeZoDto>

  /**
   * Cancels a Yards redemption.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/CancelYardRedemption")
  suspend fun cancelYardRedemption(@RequestPayload body: CancelYardRedemptionDto): ApiResponse<Unit>

  /**
   * Gets the Yards Store.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardShop")
  suspend fun getYardShop(): ApiResponse<YardsStoreDto>

  /**
   * Gets a Yards Store order.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardOrder")
  suspend fun getYardOrder(@RequestPayload body: GetYardsOrderRequestDto): ApiResponse<YardsOrderItemDto>

  /**
   * Collects the daily Yards.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/CollectDailyYards")
  suspend fun collectDailyYards(@RequestPayload body: CollectYardsRequestDto): ApiResponse<CollectYardsDto>

  /**
   * Redeems a Yards Store item.
   */
  @PostRequest("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/RedeemYardShopItem")
  suspend fun redeemYardShopItem(@RequestPayload body: RedeemYardStoreItemRequestDto): ApiResponse<Unit>
}
