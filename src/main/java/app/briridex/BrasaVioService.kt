/*
 * Declares the Retrofit POST endpoints for balance, reload info, options, reload orders and
 * promos, transactions, expiring balances and gifts, and BrasaVioRepository calls each of them.
 * Each suspend method returns the converted response wrapped in ApiResponse. Four calls send no
 * body: getBalance, getReloadInfo, getOptions and getExpiringBalances. The rest send their request
 * DTO through whatever converter Retrofit has been configured with.
 */
package app.briridex

import com.evsara.shared.networkservice.api.brasavio.dto.AddReloadPromoRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.BuildReloadOrderRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.CheckoutReloadOrderDto
import com.evsara.shared.networkservice.api.brasavio.dto.CheckoutReloadOrderRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.GetBrasaVioTransactionsRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.GiftTransferDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionsDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadOrderDto
import com.evsara.shared.networkservice.api.brasavio.dto.RemoveReloadPromoRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.SendGiftRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface BrasaVioService {

    /**
     * Starting with a slash, every path here resolves from the base URL's host root rather than
     * being appended to a base path.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/GetBrasaVioBalance")
    suspend fun getBalance(): ApiResponse<BrasaVioBalanceDto>

    /**
     * RemoveReloadPromo, AddReloadPromo and BuildReloadOrder all return ReloadOrderDto.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/RemoveReloadPromo")
    suspend fun removeReloadPromo(
        @Body body: RemoveReloadPromoRequestDto
    ): ApiResponse<ReloadOrderDto>

    /**
     * This path and GetBrasaVioOptions sit under facility/, while every other path in this
     * interface sits under customer/.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/facility/GetReloadInfo")
    suspend fun getReloadInfo(): ApiResponse<ReloadInfoDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/facility/GetBrasaVioOptions")
    suspend fun getOptions(): ApiResponse<BrasaVioOptionsDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/AddReloadPromo")
    suspend fun addReloadPromo(
        @Body body: AddReloadPromoRequestDto
    ): ApiResponse<ReloadOrderDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/BuildReloadOrder")
    suspend fun buildReloadOrder(
        @Body body: BuildReloadOrderRequestDto
    ): ApiResponse<ReloadOrderDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/GetTransactions")
    suspend fun getTransactions(
        @Body body: GetBrasaVioTransactionsRequestDto
    ): ApiResponse<BrasaVioTransactionsDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/GetExpiringBrasaVioBalances")
    suspend fun getExpiringBalances(): ApiResponse<BrasaVioExpiringBalancesDto>

    /**
     * The Gift endpoint returns GiftTransferDto, which differs from the transfer type the payment
     * endpoints return.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/Gift")
    suspend fun sendGift(
        @Body body: SendGiftRequestDto
    ): ApiResponse<GiftTransferDto>

    /**
     * CheckoutReloadOrder has its own result type rather than ReloadOrderDto.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/CheckoutReloadOrder")
    suspend fun checkoutReloadOrder(
        @Body body: CheckoutReloadOrderRequestDto
    ): ApiResponse<CheckoutReloadOrderDto>
}
