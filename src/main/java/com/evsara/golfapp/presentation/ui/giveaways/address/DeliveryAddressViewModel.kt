/*
 * Supplies the shared delivery-address view model to Hilt for this app, adding no behaviour of its
 * own and passing the account repository, selected-address holder, input validator and resource
 * provider straight to BaseDeliveryAddressViewModel.
 */
package com.evsara.golfapp.presentation.ui.giveaways.address

import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.presentation.ui.giveaway.address.BaseDeliveryAddressViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import currency.ValidateInputFieldUseCase

/**
 * HiltViewModel lets Hilt build this class with the injected dependencies below, so it is obtained
 * through a Hilt view-model factory rather than constructed by hand.
 */
@HiltViewModel
class DeliveryAddressViewModel @Inject constructor(
    accountRepository: AccountRepository,
    deliveryAddressDataHolder: SelectedAddressHolder,
    validateInputFieldUseCase: ValidateInputFieldUseCase,
    internalResourceProvider: ResourceProvider
) : BaseDeliveryAddressViewModel(
    accountRepository,
    deliveryAddressDataHolder,
    validateInputFieldUseCase,
    internalResourceProvider
)
