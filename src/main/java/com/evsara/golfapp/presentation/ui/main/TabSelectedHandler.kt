/*
 * On tab selection, opens the profile at the given tab index and then acknowledges the pending
 * deep-link event on the view model.
 */
package com.evsara.golfapp.presentation.ui.main

import com.evsara.golfapp.presentation.ui.commons.navigation.NavControllerNavigator

class TabSelectedHandler(
    private val navController: NavControllerNavigator,
    private val viewModel: MainViewModel
) : (Int) -> Unit {
    override fun invoke(tab: Int) {
        navController.navigateToProfile(tab)
        viewModel.acknowledgeDeepLinkEvent()
    }
}
