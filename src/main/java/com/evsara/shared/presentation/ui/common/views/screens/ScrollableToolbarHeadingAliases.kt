package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Toolbar screen titled [heading]; with [applyTopMargin] the toolbar stays pinned, so the content
 * always starts below it.
 */
@Composable
fun ScrollableToolbarScreen(
    heading: String,
    applyTopMargin: Boolean,
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) = ScrollableToolbarScreen(title = heading, isTopBarPinned = applyTopMargin, content = content)
