package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Toolbar screen with a footer pinned under the scrolling content; the toolbar draws its own
 * shadow, so toolbarElevation adds none.
 */
@Composable
fun ScrollableToolbarScreen(
    title: String,
    stickyFooterContent: @Composable () -> Unit,
    toolbarElevation: Dp,
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) = ScrollableToolbarScreen(title = title, bottomBar = { stickyFooterContent() }, content = content)
