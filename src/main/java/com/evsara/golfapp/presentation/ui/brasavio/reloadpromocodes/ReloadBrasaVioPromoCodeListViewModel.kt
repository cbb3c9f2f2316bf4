/*
 * Publishes the promo codes of the latest reload order as list state and redeems a chosen code. At
 * creation, the view model starts collecting the repository's options flow. It stores each emitted
 * order and turns that order's displayable codes into item view data. applyPromoCode runs
 * separately from that collection and reports its progress through alert events.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes

import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import briridex.BrasaVioReloadOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import promocode.PromoCodeItemViewData
import promocode.PromoCodeListViewState

@HiltViewModel
class ReloadBrasaVioPromoCodeListViewModel @Inject constructor(
    private val brasaVioRepository: BrasaVioRepository
) : BaseSharedViewModel() {

    private val mutableState =
        MutableStateFlow<PromoCodeListViewState>(PromoCodeListViewState())
    /**
     * The order is assigned in onEach before collect reads it, so collect always sees the order
     * from the same emission.
     */
    private lateinit var order: BrasaVioReloadOrder

    val promoCodeListState: StateFlow<PromoCodeListViewState>
        get() = mutableState

    init {
        initPromoCodes()
    }

    private fun initPromoCodes() {
        viewModelScope.launch {
            // Any upstream exception goes to processError. After that the flow completes, so no
            // later orders update the list.
            brasaVioRepository.optionsFlow()
                .onEach {
                    order = it
                }
                .catch { e ->
                    processError(e)
                }
                .collect {
                    // Only the promo codes flagged as displayable are shown
                    val promoCodes = order.promoCodes.filter { code ->
                        code.isDisplayable
                    }
                    mutableState.emit(
                        PromoCodeListViewState(
                            promoCodes.map { PromoCodeItemViewData(it.code, it.description) }
                        )
                    )
                }
        }
    }

    fun applyPromoCode(code: String) {
        // Dismissed is emitted before the redeem call; Success is emitted only if redeemCode returns
        // without throwing.
        runSafely {
            mutableEvents.emit(AlertState.Dismissed)
            // Only the code string is passed to the repository, not the stored order.
            brasaVioRepository.redeemCode(code = code)
            mutableEvents.emit(AlertState.Success())
        }

    }
}
