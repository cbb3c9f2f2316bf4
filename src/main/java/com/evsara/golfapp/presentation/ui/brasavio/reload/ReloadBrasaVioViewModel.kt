/*
 * Adds analytics to the shared reload view model and passes its injected dependencies on to
 * BaseReloadBrasaVioViewModel. Each onStart restarts a collection of the loading state that hands
 * every non-null value to CardAddedCollector. The onAmountsUpdated and onExtraFeeUpdated overrides
 * build reload-success and call-to-action events from the order state they share.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reload

import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.payment.mapping.toBrand
import com.evsara.shared.presentation.ui.brasavio.reload.BaseReloadBrasaVioViewModel
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.systemservice.location.LocationProvider
import currency.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class ReloadBrasaVioViewModel @Inject constructor(
    brasaVioRepository: BrasaVioRepository,
    paymentRepository: PaymentSourceRepository,
    formatCostAmountUseCase: CurrencyFormatter,
    locationUpdatesService: LocationProvider,
    isCscMissingFromPaymentMethodUseCase: HasSavedCscUseCase,
    isCscInputValidUseCase: IsCscInputValidUseCase,
    updatePaymentMethodsCscUseCase: UpdatePaymentMethodsCscUseCase
) : BaseReloadBrasaVioViewModel(
    brasaVioRepository,
    paymentRepository,
    formatCostAmountUseCase,
    locationUpdatesService,
    isCscInputValidUseCase,
    updatePaymentMethodsCscUseCase,
    isCscMissingFromPaymentMethodUseCase
) {

    /**
     * Handle of the running loading-state collection, kept so the next onStart can cancel it; null
     * before the first onStart.
     */
    private var loadingStateJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // This collection runs in viewModelScope, so it ends when the view model is cleared, not
        // when the owner stops; each onStart replaces the previous collection with a new one.
        loadingStateJob?.cancel()
        // filterNotNull drops null loading states, so the collector only ever receives true or
        // false.
        loadingStateJob = viewModelScope.launch {
            getLoadingState().filterNotNull().collect(CardAddedCollector(this@ReloadBrasaVioViewModel))
        }
    }

    /**
     * The success event pairs the passed balances with the order's current state; note that
     * totalBonus takes extraFee, while totalReceived takes bigBonus.
     */
    override fun onAmountsUpdated(bigOldBalance: Double, bigNewBalance: Double, bigBonus: Double) {
        // Null when the order has no payment method or its type is null, and the event then
        // carries a null cardType.
        val cardBrand = order.paymentMethod?.fetchType()?.toBrand()
        val fee = extraFee

        trackEvent(
            AnalyticsEvent.BrasaVio.SuccessfullyReloaded(
                oldBalance = bigOldBalance,
                newBalance = bigNewBalance,
                cardType = cardBrand,
                totalBonus = fee,
                totalPaid = order.totalAmount(),
                totalReceived = bigBonus
            )
        )
    }

    /**
     * The incoming fee is sent as amountToGet, alongside the order total as it stands at the
     * moment of the call.
     */
    override fun onExtraFeeUpdated(fee: Double) {
        trackEvent(
            AnalyticsEvent.BrasaVio.BrasaVioCTABtn(amountSelected = order.totalAmount(), amountToGet = fee)
        )
    }
}
