/*
 * Shows the cart's displayable promo codes as list state and redeems codes the user enters. On
 * construction it collects the repository's cart stream and rebuilds the whole list on each
 * emission; stream errors go to processError. Redeeming dismisses any alert, calls the repository,
 * tracks an analytics event, then emits a success alert.
 */
package com.evsara.golfapp.presentation.ui.vellevex.promocodes

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.repository.reservation.ReservationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import promocode.PromoCodeItemViewData
import promocode.PromoCodeListViewState
import reservation.MidaZoAddOnPrice

@HiltViewModel
class ReservationPromoCodesViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val analyticsDataHolder: PropertyStore,
) : BaseSharedViewModel() {

    /**
     * Starts as the default list state and is replaced whole on every cart emission.
     */
    private val promoCodeState = MutableStateFlow(PromoCodeListViewState())

    init {
        // promoCodeState is declared above this block, so it already exists when collection
        // starts.
        initPromoCodes()
    }

    private fun initPromoCodes() {
        viewModelScope.launch {
            reservationRepository.observeCart()
                .catch { processError(it) }
                .collect { cart ->
                    promoCodeState.emit(
                        PromoCodeListViewState(
                            items = cart.promoCodes
                                .filter { it.isDisplayable }
                                .map {
                                    PromoCodeItemViewData(
                                        code = it.code,
                                        description = it.description,
                                    )
                                }
                        )
                    )
                }
        }
    }

    fun applyPromoCode(code: String) {
        runSafely(
            scope = createScope(),
            onError = {
                mutableEvents.emit(AlertState.Dismissed)
                false
            },
        ) {
            mutableEvents.emit(AlertState.Dismissed)
            // A null result throws here, so the tracking and success steps below are skipped.
            val cart = reservationRepository.redeemCode(code)!!
            val analyticsObject = analyticsDataHolder.properties
            // Names are matched ignoring case, so "save10" finds an adjustment named "SAVE10".
            val addedPromoCode = cart.adjustments.find { it.name.equals(code, true) }
            // Only a Simple adjustment has an amount; any other kind, or no match, reports 0.0.
            val amount = (addedPromoCode as? MidaZoAddOnPrice.Simple)?.amount ?: 0.0
            val description =
                cart.appliedCodes.find { it.code.equals(code, true) }?.description
                    ?: ""
            trackEvent(
                AnalyticsEvent.Checkout.PromoAdded(
                    analyticsObject,
                    amount,
                    code,
                    description,
                )
            )
            mutableEvents.emit(AlertState.Success())
        }
    }

    /**
     * Read-only view of promoCodeState for the UI.
     */
    val promoCodes: StateFlow<PromoCodeListViewState> = promoCodeState
}
