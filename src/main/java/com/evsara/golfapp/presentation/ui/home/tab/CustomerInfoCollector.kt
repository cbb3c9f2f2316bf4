/*
 * Collects a login flag and calls onLoaded only when the flag is true and the view model's
 * customerInfo is validated; any other value does nothing.
 */
package com.evsara.golfapp.presentation.ui.home.tab

import kotlinx.coroutines.flow.FlowCollector

class CustomerInfoCollector(
    private val model: HomeViewModel,
    private val onLoaded: () -> Unit
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onCustomerInfoLoaded(value)
    }

    private suspend fun onCustomerInfoLoaded(isLogged: Boolean) {
        if (isLogged) {
            val customerInfo = model.customerInfo
            if (customerInfo.isValidated) {
                onLoaded()
            }
        }
    }
}
