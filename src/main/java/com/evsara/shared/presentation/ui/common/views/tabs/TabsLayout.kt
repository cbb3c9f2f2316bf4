/*
 * Draws a row of equally wide tab buttons, one for each entry in tabs, and highlights the one
 * whose position equals selectedIndex. Each tab is a TextButtonContent styled with the active or
 * inactive style from TabColors. A click passes that tab's TabViewData to onTabChange. Selection
 * is not stored here, so the highlight moves only when the caller passes a new selectedIndex. A
 * tab with a non-null badge shows a small circular badge after its title.
 */
package com.evsara.shared.presentation.ui.common.views.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evsara.shared.presentation.ui.common.theme.BadgeBackgroundColor
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButtonContent
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * If selectedIndex matches no position, such as -1 or tabs.size, every tab uses the inactive
 * style. An empty tabs list draws an empty row.
 */
@Composable
fun TabsLayout(
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    tabs: List<TabViewData>,
    selectedIndex: Int,
    colors: TabColors = TabColors.defaultColors(),
    onTabChange: (TabViewData) -> Unit
) {
    // The row fills the full width so the weights below can divide all of it, with itemSpacing
    // between neighbouring tabs.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each Box uses weight(1f), so the tabs share the width equally after the gaps are taken
        // out: three tabs each get a third of the width minus two gaps.
        tabs.forEachIndexed { index, data ->
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.weight(1f)
            ) {
                // remember is keyed on onTabChange and data, so the click lambda is reused across
                // recompositions until either of them changes.
                TextButtonContent(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onTabChange, data) { { onTabChange(data) } },
                    text = data.title,
                    buttonStyle = if (selectedIndex == index) colors.activeColors else colors.inactiveColors,
                    maxLines = maxLines,
                    contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().horizontalPadding),
                    dimens = MaterialTheme.getButtonDimens().medium,
                    trailingContent = data.badge?.let {
                        // This lambda exists only when badge is non-null; otherwise
                        // trailingContent is null.
                        @Composable {
                            // Small round badge drawn next to the tab title
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .size(17.dp)
                                    .background(BadgeBackgroundColor, CircleShape)
                                    .padding(horizontal = 1.dp)
                            ) {
                                // The text sits in a 17dp circle with 1dp of padding on each side,
                                // which leaves 15dp for it. The labelSmall size is overridden to
                                // 11sp.
                                AutoSizeText(
                                    text = it,
                                    style = MaterialTheme.getSharedTypography().labelSmall.copy(fontSize = 11.sp),
                                    color = MaterialTheme.getAppColors().primary,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    },
                )

            }

        }
    }
}


@Preview
@Composable
private fun TabsPreview() {
    // Selects "Published", which has no badge, and shows "Scheduled" with badge "2". The no-op
    // onTabChange keeps the selection fixed when a tab is clicked.
    TabsLayout(
        tabs = listOf(
            TabViewData(
                id = 0,
                title = "Published", badge = null
            ),
            TabViewData(1, "Scheduled", badge = "2")
        ),
        selectedIndex = 0,
        onTabChange = {}
    )
}
