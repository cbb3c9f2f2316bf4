/*
 * Exposes one shared MainNavigator, created lazily on first read, whose navigateToTab does
 * nothing, so tab requests made through it are dropped.
 */
package com.evsara.golfapp.presentation.ui.commons

import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigator
import bottombar.BottomBarItem

// Fallback navigator that ignores tab navigation requests.
private val navigatorLazy = lazy {
    object : MainNavigator {
        override fun navigateToTab(tabScreen: BottomBarItem) {}
    }
}

val navigator: MainNavigator
    get() = navigatorLazy.value
