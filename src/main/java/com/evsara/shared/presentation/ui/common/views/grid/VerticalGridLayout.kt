package com.evsara.shared.presentation.ui.common.views.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * Non-lazy vertical grid built from a Column of Rows that supports per-item column spans.
 *
 * Every item's span is clamped to `[1, columns]`, and the summed span of all items
 * decides how many rows are emitted. A row holds `columns + 1 - span` cells, where
 * `span` is the span of the row's first item; each cell is weighted by the span of
 * the item it hosts, and cells past the last item stay empty with weight 1.
 *
 * When the summed span does not divide evenly by [columns], the last item gets a row
 * of its own and fills that row's full width.
 *
 * [content] is `@Composable` and receives the linear item index.
 */
@Composable
fun VerticalGridLayout(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    spanOf: (Int) -> Int = { 1 },
    content: @Composable (index: Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement
    ) {
        // The summed span of all items determines how many rows are needed.
        val totalSpan = (0 until itemCount).sumOf { itemSpan(spanOf(it), columns) }
        // columns must be at least 1, because mod and the division below throw when it is 0. With
        // itemCount 0 the total is 0, so no rows are emitted.
        val remainder = totalSpan.mod(columns)
        // Ceiling division. For columns 3 and four span-1 items: total 4, remainder 1, two rows.
        var rowCount = totalSpan / columns
        if (remainder > 0) rowCount++

        var cursor = 0
        for (rowIndex in 0 until rowCount) {
            Row(
                horizontalArrangement = horizontalArrangement
            ) {
                // The last item of a grid whose summed span leaves a remainder gets a
                // single full-width cell; past the last item a row holds one empty cell.
                val cellCount =
                    if (cursor < itemCount && (cursor != itemCount - 1 || remainder <= 0)) {
                        // Only the row's first item decides its cell count. With columns 3, a
                        // first span of 2 gives two cells, whatever spans follow.
                        columns + 1 - itemSpan(spanOf(cursor), columns)
                    } else 1
                for (cell in 0 until cellCount) {
                    // Cells past the last item still take weight 1, so the filled cells keep their
                    // share of the row width.
                    val weight = if (cursor < itemCount) itemSpan(spanOf(cursor), columns) else 1
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(weight.toFloat())
                    ) {
                        if (cursor < itemCount) {
                            content(cursor)
                        }
                    }
                    // Advances for empty cells too, so any later row starts past itemCount and
                    // shows nothing.
                    cursor++
                }
            }
        }
    }
}

/** Clamps an item span to at least 1 and at most [columns] so a runaway value can't break the grid. */
private fun itemSpan(span: Int, columns: Int): Int = span.coerceAtLeast(1).coerceAtMost(columns)
