/*
 * Declares the Retrofit endpoints for giveaway operations. Each suspend method sends an HTTP POST
 * and decodes the reply into an ApiResponse wrapper. Where a method has a parameter, the request
 * DTO is sent as the body. GiveawayApiImpl holds an instance and forwards to it, so these routes
 * and signatures are what callers reach through GiveawayService. No state is kept here, and call
 * order is left to callers.
 */
package giveaway2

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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every route repeats the same literal prefix before Giveaway/ and an action name, so changing the
 * prefix means editing each annotation. Retrofit resolves these leading-slash paths from the host
 * root of its base URL, dropping any path the base URL carries.
 */
interface GiveawayApi {
    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/GetGiveawayCount")
    suspend fun getGiveawayCount(@Body requestBody: GetGiveawayCountRequestDto): ApiResponse<GiveawayCountDto>

    /**
     * The result type is ApiResponse<Unit>, so callers get the wrapper with no typed payload to
     * read.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/CancelGiveawayOrder")
    suspend fun cancelGiveawayOrder(@Body requestBody: GiveawayOrderRequestDto): ApiResponse<Unit>

    /**
     * Active and ended lists share GetGiveawaysRequestDto and GiveawaysDto and differ only in the
     * action name.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/GetActiveGiveaways")
    suspend fun getActiveGiveaways(@Body requestBody: GetGiveawaysRequestDto): ApiResponse<GiveawaysDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/GetGiveaway")
    suspend fun getGiveaway(@Body requestBody: GetGiveawayDetailsRequestDto): ApiResponse<GiveawayDetailsDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/GetGiveawayCheckoutData")
    suspend fun getGiveawayCheckoutData(@Body requestBody: GetGiveawayCheckoutDataRequestDto): ApiResponse<GiveawayCheckoutDataDto>

    /**
     * Checkout also returns ApiResponse<Unit>; any data the checkout needs comes from
     * GetGiveawayCheckoutData beforehand.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/GiveawayCheckout")
    suspend fun checkoutGiveaway(@Body requestBody: CheckoutGiveawayRequestDto): ApiResponse<Unit>

    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/GetGiveawaysForCustomer")
    suspend fun getGiveawaysForCustomer(): ApiResponse<GiveawaysDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/GetGiveawayEntryOptions")
    suspend fun getGiveawayEntryOptions(@Body requestBody: GetGiveawayEntriesRequestDto): ApiResponse<GiveawayEntriesDto>

    /**
     * This uses the same request and response types as GetActiveGiveaways, so a change to either
     * DTO affects both lists.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/GetEndedGiveaways")
    suspend fun getEndedGiveaways(@Body requestBody: GetGiveawaysRequestDto): ApiResponse<GiveawaysDto>

    /**
     * This takes the same GiveawayOrderRequestDto as CancelGiveawayOrder and likewise returns no
     * typed payload.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Giveaway/RedeemGiveawayYardEntry")
    suspend fun redeemGiveawayYardEntry(@Body requestBody: GiveawayOrderRequestDto): ApiResponse<Unit>
}
