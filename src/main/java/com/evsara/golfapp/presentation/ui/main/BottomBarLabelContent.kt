package com.evsara.golfapp.presentation.ui.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import bottombar.BottomTab
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Label text under a bottom bar item, with its colour picked by whether the tab is selected.
 */
class BottomBarLabelContent(private val tab: BottomTab, private val selected: Boolean) {
    @Composable
    fun Content() = AutoSizeText(
        // The tab's own label text wins; otherwise the title resource is used
        text = tab.labelId ?: stringResource(id = tab.titleId),
        color = if (selected) MaterialTheme.getAppColors().selectedLabelColor() else MaterialTheme.getAppColors().unselectedLabelColor(),
        style = MaterialTheme.getSharedTypography().labelMedium,
        fontSize = 11.sp
    )
}
