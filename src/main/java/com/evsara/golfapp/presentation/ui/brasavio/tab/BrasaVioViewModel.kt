/*
 * Loads BrasaVio data for this app by handing the base view model a facility-info loader and the
 * app name, and asks for a refresh only while the customer is unvalidated. While a lifecycle owner
 * is started, it sends an analytics event for each refreshSignal value after the first.
 */
package com.evsara.golfapp.presentation.ui.brasavio.tab

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvent
import app.config._appName
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.brasavio.main.BaseBrasaVioViewModel
import com.evsara.shared.presentation.usecase.common.CommonUseCase
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import currency.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@HiltViewModel
class BrasaVioViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val accountRepository: AccountRepository,
    brasaVioRepository: BrasaVioRepository,
    getTransactionSignUseCase: CommonUseCase,
    formatCostAmountUseCase: CurrencyFormatter,
    formatTitleDateUseCase: FormatTitleDateUseCase,
    dateUtils: DateHelper
): BaseBrasaVioViewModel(brasaVioRepository, getTransactionSignUseCase, formatCostAmountUseCase, formatTitleDateUseCase, dateUtils) {

    init {
        // initData gets a lambda, so the facility fetch runs when the base class calls it, not
        // here.
        initData(
            { facilityRepository.getFacilityInfo(false) },
            _appName
        )
    }

    // Validation is needed unless the customer is already validated.
    override suspend fun awaitRefreshFlag(): Boolean {
        // A failure in getCustomerInfo reaches whoever in the base class awaits this flag.
        val customerInfo = accountRepository.getCustomerInfo(false)
        return !customerInfo.isValidated
    }

    private var viewedJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The collector runs in the owner's lifecycleScope and is cancelled in onStop, and
        // each onStart starts a new one.
        viewedJob?.cancel()
        viewedJob = owner.lifecycleScope.launch {
            // The first value this collector gets is skipped, and each later one is logged with
            // the flag negated.
            refreshSignal.drop(1).collect {
                trackEvent(AnalyticsEvent.BrasaVio.BrasaVioViewed(!it))
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        viewedJob?.cancel()
        viewedJob = null
        super.onStop(owner)
    }

}
