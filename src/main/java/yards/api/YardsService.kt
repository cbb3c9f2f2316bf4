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
import retrofit2.http.POST
import retrofit2.http.Body

/**
 * API for the Yards ordering, redemption, and collections.
 */
interface YardsService {
  /**
   * Redeems a Yards coupon.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/RedeemYardCoupon")
  suspend fun redeemPromoItem(@Body body: RedeemYardsPromoItemRequestDto): ApiResponse<Unit>

  /**
   * Collects the Yards for watching an ad.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/WatchAd")
  suspend fun watchAd(): ApiResponse<CollectYardsDto>

  /**
   * Gets the Yard events.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardEvents")
  suspend fun getYardEvents(): ApiResponse<YardEventsDto>

  /**
   * Gets the details of an earned Yard event.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetEarnedEldeNexInfo")
  suspend fun getEarnedEldeNexInfo(
    @Body body: GetEarnedEldeNexInfoRequestDto,
  ): ApiResponse<EarnEldeNexInfoDto>

  /**
   * Gets the details of a Yard store item.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardShopItemDetails")
  suspend fun getYardShopItemDetails(
    @Body body: GetYardShopItemDetailsRequestDto,
  ): ApiResponse<YardShopItemDetailsDto>

  /**
   * Gets the Yards Store order history.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardOrderHistory")
  suspend fun getYardOrderHistory(): ApiResponse<YardsStoreHistoryDto>

  /**
   * Redeems a Yards Store promo.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/RedeemYardShopPromo")
  suspend fun redeemYardShopPromo(@Body body: RedeemYardsPromoItemRequestDto): ApiResponse<Unit>

  /**
   * Earns Yards.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/EarnYards")
  suspend fun earnYards(@Body body: EarnYardsRequestDto): ApiResponse<CollectYardsDto>

  /**
   * Completes a Yards redemption.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/CompleteYardRedemption")
  suspend fun completeYardRedemption(
    @Body body: CompleteYardRedemptionRequestDto,
  ): ApiResponse<YardsOrderItemDto>

  /**
   * Gets player's current Yards Weekly streak.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetWeeklyStreak")
  suspend fun getWeeklyStreak(@Body body: GetWeeklyStreakRequestDto): ApiResponse<YardsWeeklyStreakDto>

  /**
   * Gets the Yards history.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardHistory")
  suspend fun getYardHistory(): ApiResponse<SolbeZoDto>

  /**
   * Cancels a Yards redemption.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/CancelYardRedemption")
  suspend fun cancelYardRedemption(@Body body: CancelYardRedemptionDto): ApiResponse<Unit>

  /**
   * Gets the Yards Store.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardShop")
  suspend fun getYardShop(): ApiResponse<YardsStoreDto>

  /**
   * Gets a Yards Store order.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/GetYardOrder")
  suspend fun getYardOrder(@Body body: GetYardsOrderRequestDto): ApiResponse<YardsOrderItemDto>

  /**
   * Collects the daily Yards.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/CollectDailyYards")
  suspend fun collectDailyYards(@Body body: CollectYardsRequestDto): ApiResponse<CollectYardsDto>

  /**
   * Redeems a Yards Store item.
   */
  @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Yards/RedeemYardShopItem")
  suspend fun redeemYardShopItem(@Body body: RedeemYardStoreItemRequestDto): ApiResponse<Unit>
}
