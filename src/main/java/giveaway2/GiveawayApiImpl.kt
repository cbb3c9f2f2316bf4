/*
 * Implements GiveawayService by forwarding each call unchanged to one GiveawayApi endpoint, which
 * is injected through the constructor. No result is transformed and no exception is caught, so
 * network and decoding failures reach the caller as thrown. The service method names differ from
 * the endpoint names, so the target of each call is stated beside it.
 */
package giveaway2

import com.evsara.shared.networkservice.api.giveaway.dto.CheckoutGiveawayRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayCheckoutDataRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayCountRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayDetailsRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayEntriesRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawaysRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayOrderRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.giveaways.GiveawaysDto
import giveaway3.GiveawayService
import javax.inject.Inject

class GiveawayApiImpl @Inject constructor(
    private val service: GiveawayApi
) : GiveawayService {
    /**
     * Expression bodies infer their return type from GiveawayApi, so altering an endpoint's return
     * type changes this override, and the new type must still satisfy GiveawayService.
     */
    override suspend fun getGiveawayCount(body: GetGiveawayCountRequestDto) =
        service.getGiveawayCount(body)

    /**
     * Sends the order body to the CancelGiveawayOrder endpoint.
     */
    override suspend fun placeGiveawayOrder(body: GiveawayOrderRequestDto) =
        service.cancelGiveawayOrder(body)

    override suspend fun getGiveaways(body: GetGiveawaysRequestDto) =
        service.getActiveGiveaways(body)

    override suspend fun getGiveawayDetails(body: GetGiveawayDetailsRequestDto) =
        service.getGiveaway(body)

    override suspend fun getGiveawayCheckoutData(body: GetGiveawayCheckoutDataRequestDto) =
        service.getGiveawayCheckoutData(body)

    override suspend fun checkoutGiveaway(body: CheckoutGiveawayRequestDto) =
        service.checkoutGiveaway(body)

    /**
     * This is the only override with a declared return type; it calls GetGiveawaysForCustomer
     * without a body.
     */
    override suspend fun getGiveawayList(): ApiResponse<GiveawaysDto> {
        return service.getGiveawaysForCustomer()
    }

    override suspend fun getGiveawayEntries(body: GetGiveawayEntriesRequestDto) =
        service.getGiveawayEntryOptions(body)

    /**
     * Calls GetEndedGiveaways, while getGiveaways above calls GetActiveGiveaways with the same
     * request type.
     */
    override suspend fun listGiveaways(body: GetGiveawaysRequestDto) =
        service.getEndedGiveaways(body)

    /**
     * Calls RedeemGiveawayYardEntry with the same order DTO that placeGiveawayOrder sends.
     */
    override suspend fun submitGiveawayOrder(body: GiveawayOrderRequestDto) =
        service.redeemGiveawayYardEntry(body)
}
