/*
 * Function value that asks the main navigator to switch to the bottom bar tab given at
 * construction.
 */
package com.evsara.golfapp.presentation.ui.main

import bottombar.BottomBarItem
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigator

class BottomBarNavigateAction(private val navigator: MainNavigator, private val tab: BottomBarItem) : () -> Unit {
    override fun invoke() = navigator.navigateToTab(tab)
}
