/*
 * Declares suspend getters and observable flows for a balance, reload options and transactions,
 * alongside suspend operations for reloads, code redemption, promo codes, purchases, withdrawals
 * and reload checkout. Each getter takes a fetch flag that defaults to false.
 */
package com.evsara.shared.repository.brasavio

import briridex.BrasaVioBalance
import briridex.BrasaVioExpiringBalance
import briridex.BrasaVioOption
import briridex.BrasaVioPayment
import briridex.BrasaVioReloadAmount
import briridex.BrasaVioReloadCheckoutRequest
import briridex.BrasaVioReloadInfo
import briridex.BrasaVioReloadOrder
import briridex.BrasaVioTransaction
import briridex.PayBrasaVioRequest
import briridex.SendGiftRequest
import kotlinx.coroutines.flow.Flow

interface BrasaVioRepository {

    fun balanceFlow(): Flow<BrasaVioBalance>

    suspend fun getBalance(fetch: Boolean = false): BrasaVioBalance

    /**
     * Emits a BrasaVioReloadOrder, a different type from the List<BrasaVioOption> that getOptions
     * returns.
     */
    fun optionsFlow(): Flow<BrasaVioReloadOrder>

    suspend fun getOptions(fetch: Boolean = false): List<BrasaVioOption>

    fun transactionsFlow(): Flow<List<BrasaVioTransaction>>

    /**
     * Unlike transactionsFlow, whose lists are non-null, this result may be null, so callers must
     * handle that case.
     */
    suspend fun getTransactions(fetch: Boolean = false): List<BrasaVioTransaction>?

    suspend fun submitReload(amount: BrasaVioReloadAmount)

    suspend fun redeemCode(code: String)

    suspend fun getExpiringBalances(fetch: Boolean = false): List<BrasaVioExpiringBalance>

    suspend fun lookupPromoCode(code: String): BrasaVioPayment

    /**
     * Takes a numeric promo code id rather than the code string that lookupPromoCode accepts.
     */
    suspend fun removePromoCode(promoCodeId: Int)

    suspend fun submitPurchase(request: SendGiftRequest)

    suspend fun submitWithdrawal(request: PayBrasaVioRequest)

    suspend fun submitReloadCheckout(request: BrasaVioReloadCheckoutRequest)

    suspend fun getReloadInfo(fetch: Boolean = false): BrasaVioReloadInfo
}
