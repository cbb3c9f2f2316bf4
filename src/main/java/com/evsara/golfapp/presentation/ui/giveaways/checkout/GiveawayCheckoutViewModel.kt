/*
 * Binds the shared giveaway checkout view model to this app by injecting its repositories,
 * formatters, CSC use cases, address holder and form state, then passing them on to
 * BaseGiveawayCheckoutViewModel. When constructed, it also reads three route arguments from the
 * SavedStateHandle and exposes them as the base class's quantity, entry option and additional
 * quantity values.
 */
package com.evsara.golfapp.presentation.ui.giveaways.checkout

import androidx.lifecycle.SavedStateHandle
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder
import com.evsara.shared.presentation.ui.giveaway.checkout.BaseGiveawayCheckoutViewModel
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import host.HostEntityContextProvider
import javax.inject.Inject
import currency.CurrencyFormatter

/**
 * The base call takes the address holder and host-context provider in the reverse order of these
 * parameters, and savedStateHandle stays here rather than being passed up.
 */
@HiltViewModel
class GiveawayCheckoutViewModel @Inject constructor(
    giveawayRepository: GiveawayRepository,
    paymentRepository: PaymentSourceRepository,
    formatCostAmountUseCase: CurrencyFormatter,
    formatYardsPriceUseCase: FormatYardsPriceUseCase,
    isCscInputValidUseCase: IsCscInputValidUseCase,
    updatePaymentMethodsCscUseCase: UpdatePaymentMethodsCscUseCase,
    isCscMissingFromPaymentMethodUseCase: HasSavedCscUseCase,
    deliveryAddressDataHolder: SelectedAddressHolder,
    hostEntityContextProvider: HostEntityContextProvider,
    analyticsDataHolder: GiveawayFormState,
    dateUtils: DateHelper,
    savedStateHandle: SavedStateHandle
) : BaseGiveawayCheckoutViewModel(
    giveawayRepository,
    paymentRepository,
    formatCostAmountUseCase,
    formatYardsPriceUseCase,
    isCscInputValidUseCase,
    updatePaymentMethodsCscUseCase,
    isCscMissingFromPaymentMethodUseCase,
    hostEntityContextProvider,
    deliveryAddressDataHolder,
    dateUtils,
    analyticsDataHolder
) {

    /**
     * Each argument is read as a String and parsed with toInt, so a non-numeric value such as
     * "abc" throws NumberFormatException and the view model cannot be created.
     */
    private val id = savedStateHandle.requireSavedValue<String>("id").toInt()
    private val redemptionId = savedStateHandle.requireSavedValue<String>("redemptionId").toInt()
    private val productId = savedStateHandle.requireSavedValue<String>("productId").toInt()

    /**
     * The three overridden values come in order from id, redemptionId and productId, and they stay
     * fixed for the view model's lifetime.
     */
    override val quantity = id
    override val entryOptionId = redemptionId
    override val additionalQuantity = productId
}
