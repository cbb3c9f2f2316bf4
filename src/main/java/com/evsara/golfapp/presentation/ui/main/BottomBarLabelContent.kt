/*
 * Renders a bottom bar tab's title as auto-sizing text from the tab's string resource, using the
 * theme's labelMedium style with an explicit 11 sp size.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import bottombar.BottomBarItem
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

class BottomBarLabelContent(private val tab: BottomBarItem, private val selected: Boolean) {
    @Composable
    fun Content() = AutoSizeText(
        text = stringResource(id = tab.titleId),
        color = if (selected) MaterialTheme.getAppColors().selectedLabelColor else MaterialTheme.getAppColors().unselectedLabelColor,
        style = MaterialTheme.getSharedTypography().labelMedium,
        fontSize = 11.sp
    )
}
