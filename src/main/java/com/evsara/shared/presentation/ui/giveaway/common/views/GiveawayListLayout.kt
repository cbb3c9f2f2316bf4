/*
 * Lays out giveaway cards in a fixed two-column lazy vertical grid with equal gaps between rows
 * and columns. Callers supply the items through the content lambda and can hoist the scroll state
 * to keep or control the position.
 */
package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.common.styles.getLocalSharedSpacing

@Composable
fun GiveawayListLayout(
    state: LazyGridState = rememberLazyGridState(),
    content: LazyGridScope.() -> Unit,
) {
    val spacing = MaterialTheme.getLocalSharedSpacing()
    LazyVerticalGrid(
        columns = GridCells.Fixed(ColumnCount),
        state = state,
        contentPadding = PaddingValues(
            start = spacing.padding,
            end = spacing.padding,
            bottom = spacing.spacing,
        ),
        verticalArrangement = Arrangement.spacedBy(spacing.padding),
        horizontalArrangement = Arrangement.spacedBy(spacing.padding),
        content = content,
    )
}

/**
 * Each cell's width is the grid width minus the start and end padding and one gap, split in half.
 * For example, at 360dp wide with 16dp padding, each cell is (360 − 32 − 16) / 2 = 156dp.
 */
private const val ColumnCount = 2
