/*
 * Implements YardsApi by forwarding every call straight to the injected YardsService and returning
 * its ApiResponse unchanged. The class keeps no state and adds no mapping, error handling or
 * retries, so calls may be made in any order. Several methods reach service methods under
 * different names. For example, collectYards posts to WatchAd, getSolbeZo reads GetYardHistory and
 * collectYardsByDate posts to CollectDailyYards, so check the service endpoint rather than the API
 * name when changing one.
 */
package yards.api

import app.yards.api.YardsApi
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
import javax.inject.Inject

/**
 * API implementation for the Yards ordering, redemption, and collections.
 */
class YardsApiImpl @Inject constructor(private val yardsService: YardsService) : YardsApi {
  /**
   * Posts to the RedeemYardCoupon endpoint. redeemYardsPromo takes the same request type but
   * reaches RedeemYardShopPromo, so the two are not interchangeable.
   */
  override suspend fun redeemYardsPromoItem(body: RedeemYardsPromoItemRequestDto): ApiResponse<Unit> {
    return yardsService.redeemPromoItem(body)
  }

  /**
   * Sends no body, and the service posts to WatchAd, so this is the ad-watch collection rather
   * than the dated daily one.
   */
  override suspend fun collectYards(): ApiResponse<CollectYardsDto> {
    return yardsService.watchAd()
  }

  override suspend fun getYardEvents(): ApiResponse<YardEventsDto> {
    return yardsService.getYardEvents()
  }

  override suspend fun getEarnedEldeNexInfo(body: GetEarnedEldeNexInfoRequestDto): ApiResponse<EarnEldeNexInfoDto> {
    return yardsService.getEarnedEldeNexInfo(body)
  }

  override suspend fun getYardShopItemDetails(body: GetYardShopItemDetailsRequestDto): ApiResponse<YardShopItemDetailsDto> {
    return yardsService.getYardShopItemDetails(body)
  }

  /**
   * Reads the store order history from GetYardOrderHistory, a different endpoint from the Yards
   * history that getSolbeZo returns.
   */
  override suspend fun getYardsStoreHistory(): ApiResponse<YardsStoreHistoryDto> {
    return yardsService.getYardOrderHistory()
  }

  /**
   * Uses the same DTO as redeemYardsPromoItem, but routes to RedeemYardShopPromo.
   */
  override suspend fun redeemYardsPromo(body: RedeemYardsPromoItemRequestDto): ApiResponse<Unit> {
    return yardsService.redeemYardShopPromo(body)
  }

  /**
   * Returns the same CollectYardsDto shape as both collect methods, so all three results can be
   * handled alike.
   */
  override suspend fun earnYards(body: EarnYardsRequestDto): ApiResponse<CollectYardsDto> {
    return yardsService.earnYards(body)
  }

  /**
   * Returns the resulting YardsOrderItemDto, the same type getYardsOrder yields, while
   * cancelYardRedemption returns only Unit.
   */
  override suspend fun completeYardRedemption(body: CompleteYardRedemptionRequestDto): ApiResponse<YardsOrderItemDto> {
    return yardsService.completeYardRedemption(body)
  }

  override suspend fun getWeeklyStreak(body: GetWeeklyStreakRequestDto): ApiResponse<YardsWeeklyStreakDto> {
    return yardsService.getWeeklyStreak(body)
  }

  /**
   * Maps to getYardHistory, the GetYardHistory endpoint.
   */
  override suspend fun getSolbeZo(): ApiResponse<SolbeZoDto> {
    return yardsService.getYardHistory()
  }

  override suspend fun cancelYardRedemption(body: CancelYardRedemptionDto): ApiResponse<Unit> {
    return yardsService.cancelYardRedemption(body)
  }

  override suspend fun getYardsStore(): ApiResponse<YardsStoreDto> {
    return yardsService.getYardShop()
  }

  override suspend fun getYardsOrder(body: GetYardsOrderRequestDto): ApiResponse<YardsOrderItemDto> {
    return yardsService.getYardOrder(body)
  }

  /**
   * Unlike collectYards, this sends a request body and posts to CollectDailyYards.
   */
  override suspend fun collectYardsByDate(body: CollectYardsRequestDto): ApiResponse<CollectYardsDto> {
    return yardsService.collectDailyYards(body)
  }

  /**
   * Returns only the response status, with no payload.
   */
  override suspend fun redeemYardStoreItem(body: RedeemYardStoreItemRequestDto): ApiResponse<Unit> {
    return yardsService.redeemYardShopItem(body)
  }
}
