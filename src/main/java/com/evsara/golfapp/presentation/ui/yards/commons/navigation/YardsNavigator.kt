/*
 * Declares one navigation call for each yards destination, so screens can move between them
 * without holding the controller.
 */
package com.evsara.golfapp.presentation.ui.yards.commons.navigation

public interface YardsNavigator {
    public fun navigateToEarn()

    public fun navigateToYardsDetails()

    public fun navigateToOrders()

    public fun navigateToStore()
}
