/*
 * Fronts the BrasaVio API: most suspend methods switch to the IO dispatcher, call the service,
 * unwrap the response with process(), and map DTOs into domain models. The reload-order calls
 * share state through brasaVioReloadOrderHolder. submitReload stores a new order there, and
 * redeemCode, removePromoCode and submitReloadCheckout read the latest order's id from it, so they
 * rely on an earlier build. Gift and reload-checkout responses carry balances that are merged into
 * the stored balance entity, the same entity balanceFlow observes. Both of those calls then award
 * yards.
 */
package com.evsara.shared.repository.brasavio

import kotlinx.coroutines.flow.filterNotNull
import com.evsara.shared.networkservice.api.brasavio.dto.GetBrasaVioPaymentRequestDto
import repository.brasavio.mappers.toBalanceSummary
import repository.brasavio.mappers.toTransactionSummary
import repository.brasavio.mappers.toPayment
import app.rewards.RewardActions
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.brasavio.dto.AddReloadPromoRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.BalancesDto
import com.evsara.shared.networkservice.api.brasavio.dto.CheckoutReloadOrderRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto
import com.evsara.shared.networkservice.api.brasavio.dto.RemoveReloadPromoRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource
import com.evsara.shared.repository.common.utils.upsert
import brasavio.repository.AppSettingsRepository
import brasavio.repository.BrasaVioTransactionDao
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
import lanbeto.BrasaVioApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import repository.brasavio.mappers.mergeBalances
import repository.brasavio.mappers.toBuildReloadOrderRequestDto
import repository.brasavio.mappers.toExpiringBalance
import repository.brasavio.mappers.toBrasaVioBalance
import repository.brasavio.mappers.toPayBrasaVioRequestDto
import repository.brasavio.mappers.toReloadInfo
import repository.brasavio.mappers.toSendGiftRequestDto
import yards2.EarnType
import yards2.YardReward

/**
 * The AppSettingsRepository injected as brasaVioBalanceDao is what reads, updates and observes the
 * stored balance here.
 */
class BrasaVioRepositoryImplementation @Inject constructor(
  private val brasaVioBalanceResource: BrasaVioBalanceResource,
  private val brasaVioTransactionsResource: BrasaVioTransactionsResource,
  private val brasaVioOptionsResource: BrasaVioOptionsResource,
  private val brasaVioBalanceDao: AppSettingsRepository,
  private val brasaVioTransactionDao: BrasaVioTransactionDao,
  private val brasaVioService: BrasaVioApi,
  private val brasaVioExpiringBalancesDataSource: FacilityCacheDataSource<BrasaVioExpiringBalancesDto>,
  private val brasaVioReloadInfoDataSource: FacilityCacheDataSource<ReloadInfoDto>,
  private val brasaVioReloadOrderHolder: BrasaVioReloadOrderHolder,
  private val yardRewardsProcessor: RewardActions,
  private val dateUtils: DateHelper,
  private val dispatcherProvider: DispatcherProvider
) : BrasaVioRepository {

  override suspend fun lookupPromoCode(code: String): BrasaVioPayment {
    return withContext(dispatcherProvider.io) {
      // The code is wrapped in a GetBrasaVioPaymentRequestDto, and the processed reply is mapped
      // to a BrasaVioPayment.
      brasaVioService.getPayment(GetBrasaVioPaymentRequestDto(code)).process().toPayment()
    }
  }

  /**
   * Builds a new reload order from the chosen amount and hands it to the holder, which becomes the
   * order later promo and checkout calls act on.
   */
  override suspend fun submitReload(amount: BrasaVioReloadAmount) {
    withContext(dispatcherProvider.io) {
      val reloadOrderRequest = amount.toBuildReloadOrderRequestDto()

      val reloadOrderResponse = brasaVioService.buildReloadOrder(reloadOrderRequest)

      val reloadOrder = reloadOrderResponse.process()

      brasaVioReloadOrderHolder.onNewOrder(reloadOrder)
    }
  }


  override suspend fun redeemCode(code: String) {
    withContext(dispatcherProvider.io) {
      // The promo is attached to whatever order the holder currently has, so a reload order must
      // already have been built.
      val reloadPromoRequest = AddReloadPromoRequestDto(brasaVioReloadOrderHolder.getLatestOrder().id, code)

      val reloadOrderResponse = brasaVioService.addReloadPromo(reloadPromoRequest)

      val reloadOrder = reloadOrderResponse.process()

      // The reply replaces the held order, so the next call uses the updated order's id.
      brasaVioReloadOrderHolder.onNewOrder(reloadOrder)
    }
  }

  override suspend fun removePromoCode(promoCodeId: Int) {
    withContext(dispatcherProvider.io) {
      // Removal is keyed by the held order's id plus the promo's own id.
      val removePromoRequest = RemoveReloadPromoRequestDto(brasaVioReloadOrderHolder.getLatestOrder().id, promoCodeId)

      val reloadOrderResponse = brasaVioService.removeReloadPromo(removePromoRequest)

      val reloadOrder = reloadOrderResponse.process()

      brasaVioReloadOrderHolder.onNewOrder(reloadOrder)
    }
  }

  override suspend fun getExpiringBalances(fetch: Boolean): List<BrasaVioExpiringBalance> {
    return withContext(dispatcherProvider.io) {
      // The cache source is given the service call as its loader and the caller's fetch flag, and
      // decides from these whether to call the service.
      val expiringBalances = brasaVioExpiringBalancesDataSource.getData(
        { brasaVioService.getExpiringBalances().process() },
        fetch
      )

      // A null balances list yields an empty list instead of failing.
      expiringBalances.balances?.map {
        it.toExpiringBalance(dateUtils)
      } ?: emptyList()
    }
  }

  override suspend fun getReloadInfo(fetch: Boolean): BrasaVioReloadInfo {
    return withContext(dispatcherProvider.io) {
      // Reload info uses its own cache source in the same way, and the DTO is mapped after
      // retrieval.
      brasaVioReloadInfoDataSource.getData({ brasaVioService.getReloadInfo().process() }, fetch).toReloadInfo()
    }
  }

  override fun optionsFlow(): Flow<BrasaVioReloadOrder> {
    // Returns the holder's reload order flow, the same holder the reload and promo methods update.
    return brasaVioReloadOrderHolder.reloadOrderFlow
  }

  override suspend fun submitPurchase(request: SendGiftRequest) {
    withContext(dispatcherProvider.io) {

      val sendGiftRequestDto = request.toSendGiftRequestDto()

      val giftTransferResponse = brasaVioService.sendGift(sendGiftRequestDto)

      val giftTransfer = giftTransferResponse.process()

      // Balances are merged before yards are earned, so the local balance is already updated even
      // if the reward step fails.
      onBalanceUpdated(giftTransfer.balances)

      // Gifts use the SHORT delay type, while reload checkout uses LONG.
      yardRewardsProcessor.earnYards(EarnType.PAY_SOMEONE, YardReward.DelayType.SHORT)
    }
  }

  override suspend fun submitWithdrawal(request: PayBrasaVioRequest) {
    withContext(dispatcherProvider.io) {
      // The processed reply is not kept, and no local balance merge happens here, unlike gift and
      // checkout.
      brasaVioService.payBrasaVio(request.toPayBrasaVioRequestDto()).process()
    }
  }

  override suspend fun submitReloadCheckout(request: BrasaVioReloadCheckoutRequest) {
    withContext(dispatcherProvider.io) {
      // Both the order id and the payment source come from the holder, so checkout depends on
      // state set before it is called.
      val reloadOrderId = brasaVioReloadOrderHolder.getLatestOrder().id

      val reloadCheckoutRequestDto = CheckoutReloadOrderRequestDto(
        reloadOrderId,
        brasaVioReloadOrderHolder.paymentSource,
        request.latitude,
        request.longitude,
        request.csc
      )

      val reloadCheckoutResponse = brasaVioService.checkoutReloadOrder(
        reloadCheckoutRequestDto
      )

      val reloadCheckout = reloadCheckoutResponse.process()

      onBalanceUpdated(reloadCheckout.balances)

      // The order matches submitPurchase: merge balances first, then award yards.
      yardRewardsProcessor.earnYards(EarnType.LOAD_BRASAVIO, YardReward.DelayType.LONG)
    }
  }


  override suspend fun getOptions(fetch: Boolean): List<BrasaVioOption> {
    return withContext(dispatcherProvider.io) {
      // Options are resolved by the resource, with fetch passed through.
      brasaVioOptionsResource.asOutput(fetch)
    }
  }

  override suspend fun getBalance(fetch: Boolean): BrasaVioBalance {
    // Unlike the other getters, this does not switch dispatchers itself and leaves threading to
    // the balance resource.
    return brasaVioBalanceResource.asOutput(fetch)
  }

  override fun balanceFlow(): Flow<BrasaVioBalance> {
    // filterNotNull hides the absence of a stored balance, so collectors see only real entities;
    // flowOn moves the upstream observation and mapping onto IO.
    return brasaVioBalanceDao.observeBalances()
      .filterNotNull()
      .map { it.toBalanceSummary() }
      .flowOn(dispatcherProvider.io)
  }

  override fun transactionsFlow(): Flow<List<BrasaVioTransaction>> {
    // Each emitted list is mapped element by element, and an empty table emits an empty list.
    return brasaVioTransactionDao.observeAll()
      .map { transactions -> transactions.map { it.toTransactionSummary() } }
      .flowOn(dispatcherProvider.io)
  }

  override suspend fun getTransactions(fetch: Boolean): List<BrasaVioTransaction> {
    return withContext(dispatcherProvider.io) {
      brasaVioTransactionsResource.asOutput(fetch)
    }
  }

  // Merges the new balances into the stored balance entity, if one exists.
  private suspend fun onBalanceUpdated(balancesDto: BalancesDto?) {
    // A response without balances leaves the stored entity untouched.
    if (balancesDto == null) {
      return
    }

    // The stored entity is the receiver of run, so mergeBalances combines it with the DTO. When
    // nothing is stored yet, the update is skipped entirely and the new balances are not saved.
    brasaVioBalanceDao.getBalance()?.run {
      val balanceEntity = mergeBalances(balancesDto)

      brasaVioBalanceDao.update(balanceEntity)
    }
  }

}
