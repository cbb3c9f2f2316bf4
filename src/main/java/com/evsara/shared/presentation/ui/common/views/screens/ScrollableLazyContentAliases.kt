package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** Lazy content under a [header] of [topPadding] height that stays shown when [stickyHeader]. */
@Composable
fun ScrollableLazyContentScreen(
    backgroundColor: Color,
    listState: LazyListState,
    topPadding: Dp,
    header: @Composable BoxScope.(IntOffset) -> Unit,
    stickyHeader: Boolean,
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) = ScrollableLazyContentScreen(
    containerColor = backgroundColor,
    lazyListState = listState,
    topSpacing = topPadding,
    header = header,
    keepTopVisible = stickyHeader,
    content = content,
)
