/*
 * Serves the BrasaVioApi calls for balances, reload orders and promos, transactions, gifts and
 * payments by forwarding each one to a Retrofit service. The three payment calls, payBrasaVio,
 * getPayment and transferBrasaVio, go to BrasaVioMobileService, and every other call goes to
 * BrasaVioService. The class holds only the two injected services and keeps no state between
 * calls, so callers may invoke its methods in any order.
 */
package app.briridex

import lanbeto.BrasaVioApi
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
import javax.inject.Inject

/**
 * Implements BrasaVioApi by delegating each call to one of two services. It passes the ApiResponse
 * through unchanged, and exceptions from a service propagate to the caller.
 */
class BrasaVioRepository @Inject constructor(
    private val brasaVioService: BrasaVioService,
    private val brasaVioMobileService: BrasaVioMobileService
) : BrasaVioApi {
    /**
     * Takes no argument because the matching endpoint is a POST with no body.
     */
    override suspend fun getBalance(): ApiResponse<BrasaVioBalanceDto> {
        return brasaVioService.getBalance()
    }

    /**
     * removeReloadPromo, addReloadPromo and buildReloadOrder all return ReloadOrderDto, so callers
     * can handle their results alike.
     */
    override suspend fun removeReloadPromo(body: RemoveReloadPromoRequestDto): ApiResponse<ReloadOrderDto> {
        return brasaVioService.removeReloadPromo(body)
    }

    /**
     * getReloadInfo and getOptions map to facility paths, while the other calls here map to
     * customer paths.
     */
    override suspend fun getReloadInfo(): ApiResponse<ReloadInfoDto> {
        return brasaVioService.getReloadInfo()
    }

    override suspend fun getOptions(): ApiResponse<BrasaVioOptionsDto> {
        return brasaVioService.getOptions()
    }

    /**
     * Goes to the PaymentNoId path of the mobile service, not to BrasaVioService.
     */
    override suspend fun payBrasaVio(body: PayBrasaVioRequestDto): ApiResponse<BrasaVioTransferDto> {
        return brasaVioMobileService.payBrasaVio(body)
    }

    override suspend fun addReloadPromo(body: AddReloadPromoRequestDto): ApiResponse<ReloadOrderDto> {
        return brasaVioService.addReloadPromo(body)
    }

    /**
     * The request body is passed as given and is not checked here, so any validation rests with
     * the caller or the server.
     */
    override suspend fun buildReloadOrder(body: BuildReloadOrderRequestDto): ApiResponse<ReloadOrderDto> {
        return brasaVioService.buildReloadOrder(body)
    }

    /**
     * The request DTO carries the query for the transaction list and is forwarded unchanged.
     */
    override suspend fun getTransactions(body: GetBrasaVioTransactionsRequestDto): ApiResponse<BrasaVioTransactionsDto> {
        return brasaVioService.getTransactions(body)
    }

    /**
     * Goes to the mobile service; every other read here uses BrasaVioService.
     */
    override suspend fun getPayment(body: GetBrasaVioPaymentRequestDto): ApiResponse<BrasaVioPaymentDto> {
        return brasaVioMobileService.getPayment(body)
    }

    /**
     * The name differs from its target: this calls pay, the Payment path. It takes the same body
     * type as payBrasaVio but goes to a different endpoint.
     */
    override suspend fun transferBrasaVio(body: PayBrasaVioRequestDto): ApiResponse<BrasaVioTransferDto> {
        return brasaVioMobileService.pay(body)
    }

    /**
     * Like getBalance, this call takes no request body.
     */
    override suspend fun getExpiringBalances(): ApiResponse<BrasaVioExpiringBalancesDto> {
        return brasaVioService.getExpiringBalances()
    }

    /**
     * Returns GiftTransferDto rather than the BrasaVioTransferDto used by the payment calls.
     */
    override suspend fun sendGift(body: SendGiftRequestDto): ApiResponse<GiftTransferDto> {
        return brasaVioService.sendGift(body)
    }

    /**
     * Returns CheckoutReloadOrderDto, a different type from the ReloadOrderDto that the other
     * reload-order calls return.
     */
    override suspend fun checkoutReloadOrder(body: CheckoutReloadOrderRequestDto): ApiResponse<CheckoutReloadOrderDto> {
        return brasaVioService.checkoutReloadOrder(body)
    }
}
