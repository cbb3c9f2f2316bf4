/*
 * Exposes the shared expiring-balance view model to Hilt for this app. The injected repository,
 * currency formatter and date helper pass unchanged to the base class, and this subclass adds no
 * members of its own.
 */
package com.evsara.golfapp.presentation.ui.brasavio.expiring

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.brasavio.expiring.BaseExpiringBrasaVioViewModel
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import currency.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ExpiringBrasaVioViewModel @Inject constructor(
    brasaVioRepository: BrasaVioRepository,
    formatCostAmountUseCase: CurrencyFormatter,
    dateUtils: DateHelper,
) : BaseExpiringBrasaVioViewModel(brasaVioRepository, formatCostAmountUseCase, dateUtils)
