/*
 * Declares the network calls for the BrasaVio balance, reload orders, payments, transfers and
 * gifts. Each call is a suspend function, so it must be called from a coroutine, and each returns
 * its DTO wrapped in ApiResponse. The reload calls share ReloadOrderDto, while checkout, gifts and
 * transfers each have their own response types.
 */
package lanbeto

import com.evsara.shared.networkservice.api.brasavio.dto.AddReloadPromoRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.BuildReloadOrderRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.CheckoutReloadOrderDto
import com.evsara.shared.networkservice.api.brasavio.dto.CheckoutReloadOrderRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.GetBrasaVioPaymentRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.GetBrasaVioTransactionsRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.GiftTransferDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioPaymentDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionsDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransferDto
import com.evsara.shared.networkservice.api.brasavio.dto.PayBrasaVioRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadOrderDto
import com.evsara.shared.networkservice.api.brasavio.dto.RemoveReloadPromoRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.SendGiftRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse

interface BrasaVioApi {
    /**
     * Takes no request body, as do getReloadInfo, getOptions and getExpiringBalances.
     */
    suspend fun getBalance(): ApiResponse<BrasaVioBalanceDto>
    /**
     * Returns a ReloadOrderDto, the same type as buildReloadOrder and addReloadPromo, so callers
     * can handle all three results the same way.
     */
    suspend fun removeReloadPromo(body: RemoveReloadPromoRequestDto): ApiResponse<ReloadOrderDto>
    suspend fun getReloadInfo(): ApiResponse<ReloadInfoDto>
    suspend fun getOptions(): ApiResponse<BrasaVioOptionsDto>
    /**
     * payBrasaVio and transferBrasaVio take the same PayBrasaVioRequestDto and return the same
     * BrasaVioTransferDto; only the function chosen tells the two apart, so do not swap them.
     */
    suspend fun payBrasaVio(body: PayBrasaVioRequestDto): ApiResponse<BrasaVioTransferDto>
    suspend fun addReloadPromo(body: AddReloadPromoRequestDto): ApiResponse<ReloadOrderDto>

    suspend fun buildReloadOrder(body: BuildReloadOrderRequestDto): ApiResponse<ReloadOrderDto>
    /**
     * These lookups still send a request DTO as the body instead of taking no arguments.
     */
    suspend fun getTransactions(body: GetBrasaVioTransactionsRequestDto): ApiResponse<BrasaVioTransactionsDto>
    suspend fun getPayment(body: GetBrasaVioPaymentRequestDto): ApiResponse<BrasaVioPaymentDto>
    suspend fun transferBrasaVio(body: PayBrasaVioRequestDto): ApiResponse<BrasaVioTransferDto>
    suspend fun getExpiringBalances(): ApiResponse<BrasaVioExpiringBalancesDto>
    /**
     * Returns its own GiftTransferDto rather than the BrasaVioTransferDto that payBrasaVio and
     * transferBrasaVio return.
     */
    suspend fun sendGift(body: SendGiftRequestDto): ApiResponse<GiftTransferDto>
    /**
     * Returns CheckoutReloadOrderDto, not the ReloadOrderDto that the build and promo calls give
     * back.
     */
    suspend fun checkoutReloadOrder(body: CheckoutReloadOrderRequestDto): ApiResponse<CheckoutReloadOrderDto>
}
