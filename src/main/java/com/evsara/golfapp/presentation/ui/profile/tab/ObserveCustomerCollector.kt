/*
 * Refreshes the yards balance and validation flag from new customer info, then invalidates buddies
 * only for validated users.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import customer.model.CustomerInfo

internal suspend fun ProfileViewModel.applyCustomer(customerInfo: CustomerInfo) {
    mutableState.emit(
        mutableState.value.copy(
            yardsBalance = customerInfo.let { customerInfo ->
                formatUtils.formatBalance(
                    balance = customerInfo.yardCount,
                    isTrimmed = true
                )
            },
            requiresValidation = !customerInfo.isValidatedUser
        )
    )
    // Runs only after the new state is emitted.
    if (customerInfo.isValidatedUser) {
        callInvalidateBuddies(false)
    }
}
