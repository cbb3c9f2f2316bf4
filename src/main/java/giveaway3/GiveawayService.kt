/*
 * Declares suspending calls for giveaway data: counts, listings, details, entries and checkout
 * data, plus order and checkout submissions. Every call returns its result wrapped in ApiResponse,
 * so callers must invoke these from a coroutine. The order and checkout submissions return
 * ApiResponse<Unit> and carry no payload.
 */
package giveaway3

import com.evsara.shared.networkservice.api.giveaway.dto.CheckoutGiveawayRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayCheckoutDataRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayCountRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayDetailsRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayEntriesRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawaysRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayCheckoutDataDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayCountDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayDetailsDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayEntriesDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayOrderRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.giveaways.GiveawaysDto

interface GiveawayService {

    suspend fun getGiveawayCount(body: GetGiveawayCountRequestDto): ApiResponse<GiveawayCountDto>

    /**
     * Takes the same request type as submitGiveawayOrder below and likewise returns no payload.
     */
    suspend fun placeGiveawayOrder(body: GiveawayOrderRequestDto): ApiResponse<Unit>

    suspend fun getGiveaways(body: GetGiveawaysRequestDto): ApiResponse<GiveawaysDto>

    suspend fun getGiveawayDetails(body: GetGiveawayDetailsRequestDto): ApiResponse<GiveawayDetailsDto>

    suspend fun getGiveawayCheckoutData(body: GetGiveawayCheckoutDataRequestDto): ApiResponse<GiveawayCheckoutDataDto>

    suspend fun checkoutGiveaway(body: CheckoutGiveawayRequestDto): ApiResponse<Unit>

    /**
     * The only call with no request body; it returns the same GiveawaysDto shape as getGiveaways
     * and listGiveaways.
     */
    suspend fun getGiveawayList(): ApiResponse<GiveawaysDto>

    suspend fun getGiveawayEntries(body: GetGiveawayEntriesRequestDto): ApiResponse<GiveawayEntriesDto>

    /**
     * Shares its request and response types with getGiveaways.
     */
    suspend fun listGiveaways(body: GetGiveawaysRequestDto): ApiResponse<GiveawaysDto>

    suspend fun submitGiveawayOrder(body: GiveawayOrderRequestDto): ApiResponse<Unit>
}
