/*
 * Renders a profile's buddies section: a header with a title built from a count and an optional
 * "view all" link, then a horizontally scrolling row of tiles. The row always starts with an add
 * tile, followed by one tile per buddy in list order. When the data is null, only a fixed-height
 * empty box is drawn, so the section still takes up space. Clicks go straight to the caller's
 * callbacks, and a buddy click passes that buddy's id. The add tile and the buddy tiles share the
 * same width, so the row lines up.
 */
package com.evsara.shared.presentation.ui.buddies.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import profile.buddies.ProfileBuddiesViewData
import profile.buddies.ProfileBuddyItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedDimens
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Leading tile of the row: a filled primary circle with a plus icon, and a label under it.
 */
@Composable
private fun AddItemLayout(
    onClick: () -> Unit
) {
    // The width is pinned to the avatar size, so the label wraps under the circle instead of
    // widening the tile. The label uses at most two lines, and its font shrinks from 13 sp down to
    // 10 sp to fit.
    Column(
        modifier = Modifier
            .width(MaterialTheme.sharedDimens.avatarSize)
            .noRippleClickable { onClick() }
    ) {
        Box(
            modifier = Modifier
                .size(MaterialTheme.sharedDimens.avatarSize)
                .background(MaterialTheme.appColors.primary, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.onPrimary)
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))

        AutoSizeText(
            text = stringResource(id = R.string.Profile_Buddies_AddBtn),
            color = MaterialTheme.appColors.primary,
            minFontSize = 10.sp,
            maxFontSize = 13.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
            textStyle = MaterialTheme.sharedTypography.bodyMedium
        )
    }
}

/**
 * One buddy tile: a round network avatar with the name under it, sized like the add tile.
 */
@Composable
private fun BuddyItemLayout(
    item: ProfileBuddyItemViewData,
    onClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .width(MaterialTheme.sharedDimens.avatarSize)
            .noRippleClickable {
                // The item's id goes to the shared callback, so the caller identifies the tapped
                // buddy without a lambda per item.
                onClick.invoke(item.id)
            }
            // Pending requests are shown faded
            .graphicsLayer {
                // The alpha applies to the whole column, both avatar and name. Clicks still reach
                // the clickable modifier, so faded request tiles stay tappable.
                alpha = if (item.isRequest) 0.3f else 1.0f
            }
    ) {
        NetworkImageWithPlaceholder(
            modifier = Modifier.size(MaterialTheme.sharedDimens.avatarSize),
            imageUrl = item.pictureUrl,
            shape = CircleShape
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))

        // The name's font shrinks no lower than 12 sp, compared with 10 sp for the add label, so
        // long names may be cut off after two lines.
        AutoSizeText(
            text = item.name,
            color = MaterialTheme.appColors.primary,
            minFontSize = 12.sp,
            maxFontSize = 13.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
            textStyle = MaterialTheme.sharedTypography.bodyMedium
        )
    }
}

/**
 * Public entry point for the section. A null value is treated as nothing to show yet rather than
 * an error.
 */
@Composable
fun ProfileBuddiesLayout(
    data: ProfileBuddiesViewData?,
    onViewAllClick: () -> Unit,
    onAddBuddyClick: () -> Unit,
    onBuddyClick: (Int) -> Unit,
) {
    if (data == null) {
        // Empty box of the section's height while there is no data
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.sharedSpacing.medium)
                .height(116.dp)
        )
        return
    }
    // Holds the header, a medium gap, and the scrolling row, top to bottom.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.sharedSpacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the title take all width the link leaves free. The title shows
            // data.count, which is not tied to the size of data.items.
            AutoSizeText(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.Profile_Buddies_Title, data.count.toString()),
                color = MaterialTheme.appColors.primary,
                textStyle = MaterialTheme.sharedTypography.titleMedium,
            )

            // The spacer sits inside this branch, so without the link the title has no trailing
            // gap.
            if (data.isViewAllVisible) {
                Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))

                // The extra 20 dp end padding adds to the row's own horizontal padding, pulling
                // the link further in from the edge.
                AutoSizeText(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .noRippleClickable { onViewAllClick() },
                    text = stringResource(id = R.string.Profile_Buddies_ViewAllBtn),
                    color = MaterialTheme.appColors.accent,
                    textStyle = MaterialTheme.sharedTypography.bodyMedium,
                )
            }
        }

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

        // Content padding, rather than a modifier, keeps the outer tiles inset at rest while
        // letting tiles scroll to the screen edges.
        LazyRow(
            contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.medium),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.large)
        ) {
            // Placed before the buddy items, so the add tile shows even when the list is empty.
            item {
                AddItemLayout(onClick = onAddBuddyClick)
            }
            items(data.items) { item ->
                BuddyItemLayout(
                    item = item,
                    onClick = onBuddyClick
                )
            }
        }
    }
}

/**
 * Design-time preview. It renders once for each value supplied by BuddyProfilePreviewProvider,
 * with callbacks that do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ProfileBuddiesLayoutPreview(
    @PreviewParameter(BuddyProfilePreviewProvider::class) data: ProfileBuddiesViewData
) {
    ProfileBuddiesLayout(
        data = data,
        onViewAllClick = {},
        onAddBuddyClick = {},
        onBuddyClick = {}
    )
}
