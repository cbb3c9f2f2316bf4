/*
 * Course payment view model that extends the shared pay flow with facility loading and analytics.
 * When it is created, it fetches facility info inside runSafely and hands the result to initData.
 * It overrides onBalanceUpdated and onStart to log send and view events. Both events label the
 * code entry as QR or manual by checking the BrasaVioStateHolder that is also passed to the base
 * class.
 */
package com.evsara.golfapp.presentation.ui.brasavio.pay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvent
import app.brasavio.ParseBrasaVioAmountUseCase
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
import com.evsara.shared.presentation.ui.brasavio.pay.BasePayBrasaVioViewModel
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import currency.CurrencyFormatter
import currency.ProcessInputAmountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import briridex.BrasaVioBalance
import javax.inject.Inject
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltViewModel
class PayBrasaVioViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    brasaVioRepository: BrasaVioRepository,
    parseBrasaVioAmountUseCase: ParseBrasaVioAmountUseCase,
    formatCostAmountUseCase: CurrencyFormatter,
    processInputAmountUseCase: ProcessInputAmountUseCase,
    formatUtils: DistanceFormatter,
    private val paymentDataHolder: BrasaVioStateHolder
) : BasePayBrasaVioViewModel(
    brasaVioRepository,
    parseBrasaVioAmountUseCase,
    formatCostAmountUseCase,
    processInputAmountUseCase,
    formatUtils,
    paymentDataHolder
) {

    /**
     * This runs once per view model instance at construction, so facility info is requested once
     * and not on every screen start.
     */
    init {
        runSafely {
            val facilityInfo = facilityRepository.getFacilityInfo()
            initData(facilityInfo)
        }
    }

    /**
     * initialBalance is read from brasaVioBalance before it reflects newBalance, and totalAmount
     * adds the tip, e.g. 20.0 sent plus 3.0 tip gives 23.0.
     */
    override fun onBalanceUpdated(amount: Double, tip: Double, newBalance: BrasaVioBalance) {
        trackEvent(
            AnalyticsEvent.BrasaVio.SuccessfullySent(
                type = AnalyticsEvent.BrasaVio.PayeeType.COURSE,
                oldBalance = brasaVioBalance.total,
                newBalance = newBalance.total,
                tip = tip,
                amount = amount,
                totalAmount = amount + tip,
                codeType = if (paymentDataHolder.state?.paymentId == null) {
                    AnalyticsEvent.BrasaVio.CodeEntryMethod.MANUAL
                } else {
                    AnalyticsEvent.BrasaVio.CodeEntryMethod.QR
                }
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The coroutine is tied to the owner's lifecycleScope, so it is cancelled when that owner
        // is destroyed.
        owner.lifecycleScope.launch {
            // take(1) logs the viewed event once with the first balance emitted, not on every
            // later change; each new onStart launches again, so returning to the screen logs it
            // again.
            balance.take(1).collect { balance ->
                trackEvent(
                    AnalyticsEvent.BrasaVio.SendMoneyViewed(
                        type = AnalyticsEvent.BrasaVio.PayeeType.COURSE,
                        balance = balance,
                        codeType = if (paymentDataHolder.state?.paymentId == null) {
                            AnalyticsEvent.BrasaVio.CodeEntryMethod.MANUAL
                        } else {
                            AnalyticsEvent.BrasaVio.CodeEntryMethod.QR
                        }
                    )
                )
            }
        }
    }
}
