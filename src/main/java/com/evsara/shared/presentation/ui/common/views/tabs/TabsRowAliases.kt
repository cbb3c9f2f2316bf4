package com.evsara.shared.presentation.ui.common.views.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.ButtonColors

/** The tab row under the name the bookings list uses. */
@Composable
fun TabsRow(
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    tabsList: List<TabViewData>,
    selectedTabIndex: Int,
    colors: TabColors = TabColors.defaultColors(),
    onSelectionChange: (TabViewData) -> Unit
) = TabsLayout(modifier, maxLines, tabsList, selectedTabIndex, colors, onSelectionChange)

/** Default tab colours with [tabColors] for the tabs that are not selected. */
@Composable
fun TabColors.Companion.colors(tabColors: ButtonColors.Colors): TabColors =
    TabColors.defaultColors(inactiveColors = tabColors)
