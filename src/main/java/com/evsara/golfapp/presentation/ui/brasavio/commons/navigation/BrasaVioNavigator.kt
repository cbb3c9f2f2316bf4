/*
 * Seven one-way moves with no return value; only goToPayCustomer takes an argument, the customer's
 * id.
 */
package com.evsara.golfapp.presentation.ui.brasavio.commons.navigation

/**
 * Navigation between the wallet screens, kept behind an interface so screens do not touch the
 * NavController.
 */
interface BrasaVioNavigator {
    fun toWhoToPay()

    fun toReload()

    fun toExpiringBalance()

    fun goToPayCustomer(customerId: Int)

    fun navigateToQrScanner()

    fun navigateToEnterCode()

    fun navigateToPayment()
}
