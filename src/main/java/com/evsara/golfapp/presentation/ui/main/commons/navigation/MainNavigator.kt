package com.evsara.golfapp.presentation.ui.main.commons.navigation

import bottombar.BottomBarItem

/**
 * Navigation between the main tabs.
 */
interface MainNavigator {
    /**
     * Switches to the given main tab; the implementation decides how the back stack is reset.
     */
    fun navigateToTab(tabScreen: BottomBarItem)
}
