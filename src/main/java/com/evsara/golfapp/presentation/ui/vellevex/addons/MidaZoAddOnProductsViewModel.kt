/*
 * Builds the add-on products view model through Hilt by passing the reservation repository,
 * currency formatter and property store unchanged to the shared base class. It supplies no
 * facility name: the suspending override always returns null.
 */
package com.evsara.golfapp.presentation.ui.vellevex.addons

import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.vellevex.addons.BaseMidaZoAddOnProductsViewModel
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.repository.reservation.ReservationRepository
import currency.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MidaZoAddOnProductsViewModel @Inject constructor(
  reservationRepository: ReservationRepository,
  formatCostAmountUseCase: CurrencyFormatter,
  analyticsDataHolder: PropertyStore
) : BaseMidaZoAddOnProductsViewModel(
  reservationRepository,
  formatCostAmountUseCase,
  analyticsDataHolder
) {
  override suspend fun loadFacilityName(): FacilityNameViewData? = null
}
