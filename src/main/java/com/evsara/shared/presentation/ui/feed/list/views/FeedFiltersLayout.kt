/*
 * Draws a horizontally scrolling row of feed filters, each a tinted circular icon with an optional
 * count badge and a label underneath. FeedFiltersLayout passes each filter to FilterItemLayout,
 * marking it selected when its position equals selectedIndex, and a tap reports that position back
 * through onFilterChange. The caller holds the selection, so the highlight moves only after it
 * passes in a new selectedIndex.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed2.FeedFilterItemViewData
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.BadgeBackgroundColor
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * ## Function: FeedFiltersLayout
 * - Show filters available.
 * - Show count of a filter, if any.
 */
@Composable
fun FeedFiltersLayout(
    modifier: Modifier = Modifier,
    filters: List<FeedFilterItemViewData>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    selectedIndex: Int,
    onFilterChange: (index: Int) -> Unit,
) {
    // Items are spaced by the shared h spacing, and contentPadding is applied around the whole row
    // rather than between items.
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().h),
    ) {
        // Selection is matched by position, so reordering filters without updating selectedIndex
        // highlights a different filter. For example, selectedIndex 0 highlights only the first
        // item, while an index outside 0 until filters.size highlights none.
        itemsIndexed(filters) { i, filter ->
            // Views
            FilterItemLayout(
                filter = filter,
                selected = i == selectedIndex,
                onClick = { onFilterChange(i) },
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFE5E5EA)
@Composable
private fun FeedFiltersPreview() {
    // Builds one entry per FilterType and gives only GIVEAWAYS the count "3", so the preview shows
    // an item with a badge next to items without one.
    val filters = FeedFilterItemViewData.FilterType.entries.map {
        FeedFilterItemViewData(it, count = if (it == FeedFilterItemViewData.FilterType.GIVEAWAYS) "3" else null)
    }
    FeedFiltersLayout(
        modifier = Modifier.fillMaxWidth(),
        filters = filters,
        selectedIndex = 0,
        onFilterChange = {},
    )
}

/**
 * The whole column, icon and label together, takes the tap through noRippleClickable, so tapping
 * it shows no ripple.
 */
@Composable
private fun FilterItemLayout(
    filter: FeedFilterItemViewData,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Layout
    Column(
        modifier = Modifier.noRippleClickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 54dp outer box is 4dp larger than the 50dp circle pinned to its bottom-start corner.
        // That spare space at the top and right lets the badge overlap the circle's upper-right
        // edge.
        Box(
            modifier = Modifier.size(54.dp),
        ) {
            // Rounded Background Icon
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(
                        color = if (selected) MaterialTheme.getAppColors().themeColor21 else MaterialTheme.getAppColors().themeColor23,
                        shape = CircleShape,
                    )
                    .align(Alignment.BottomStart),
                contentAlignment = Alignment.Center,
            ) {
                // Selected and unselected items swap the same two colors between circle and tint
                // (themeColor21 background with themeColor23 icon, or the reverse), so the icon
                // always contrasts with its circle.
                Image(
                    painter = painterResource(filter.iconRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        if (selected) MaterialTheme.getAppColors().themeColor23 else MaterialTheme.getAppColors().themeColor21,
                    ),
                )
            }
            // Count
            filter.count?.let { count ->
                Box(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(20.dp)
                        .background(
                            color = BadgeBackgroundColor,
                            shape = CircleShape,
                        )
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 4.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // This is reached only when count is non-null. The 20dp badge minus 4dp
                    // padding on each side leaves 12dp for the text, which is given Visible
                    // overflow.
                    AutoSizeText(
                        text = count,
                        color = MaterialTheme.getAppColors().themeColor23,
                        style = MaterialTheme.getSharedTypography().labelSmall.copy(fontSize = 11.sp),
                        overflow = TextOverflow.Visible,
                    )
                }
            }
        }
        // The label sits below the icon after the shared l spacing. Its string resource is
        // resolved during composition and wraps to at most two centered lines.
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().l))
        // Label
        AutoSizeText(
            text = filter.titleRes.run { stringResource(this) },
            color = MaterialTheme.getAppColors().themeColor21,
            style = MaterialTheme.getSharedTypography().bodySmall,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}
