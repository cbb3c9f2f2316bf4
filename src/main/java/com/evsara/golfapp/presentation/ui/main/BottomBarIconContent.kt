/*
 * Draws a bottom bar tab's icon from the tab's drawable resource id, with a null content
 * description, so the icon carries no accessibility label of its own.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import bottombar.BottomBarItem

class BottomBarIconContent(private val tab: BottomBarItem) {
    @Composable
    fun Content() = Icon(painter = painterResource(tab.iconId), contentDescription = null)
}
