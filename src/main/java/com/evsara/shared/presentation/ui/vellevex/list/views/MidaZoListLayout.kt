/*
 * Builds the scrolling tee-time list as one LazyColumn that runs on the caller's LazyListState and
 * content padding, so the caller owns the scroll position and can read or move it. Each section is
 * added only when it has entries. Rows in both sections go through the same private row, which
 * pairs an item with the spacing after it. Booking a row reports its item and the view-all link
 * reports nothing. A second public composable wraps the empty state for callers that pass a
 * hasMore flag.
 */
package com.evsara.shared.presentation.ui.vellevex.list.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.vellevex.MidaZoItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.colors
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * The tee-time list: the optional [header], then the daily deals under their title with the link
 * to all deals when there are more, then the tee times under theirs.
 */
@Composable
fun MidaZoList(
    velleVex: List<MidaZoItemViewData>,
    dailyDeals: List<MidaZoItemViewData>,
    listState: LazyListState,
    contentPadding: PaddingValues,
    header: (@Composable () -> Unit)?,
    hasMoreDailyDeals: Boolean,
    onViewAllDailyDealsClick: () -> Unit,
    onBookClick: (MidaZoItemViewData) -> Unit,
) {
    LazyColumn(state = listState, contentPadding = contentPadding) {
        // The header, when given, is the first lazy item and scrolls away with the list; when it
        // is null, no item is added.
        header?.let { item { it() } }
        // An empty dailyDeals list skips the whole block, title and link included, even when
        // hasMoreDailyDeals is true.
        if (dailyDeals.isNotEmpty()) {
            item {
                AutoSizeText(
                    text = stringResource(R.string.VelleVex_DailyDealsTitle),
                    color = MaterialTheme.colors.headerColor,
                    style = MaterialTheme.sharedTypography.fullHeader1
                )
                // Space between the deals title and the first deal row.
                Spacer(Modifier.height(MaterialTheme.spacing.x04))
            }
            // No key is given, so Compose tracks these rows by their position in the list.
            items(dailyDeals) { MidaZoListRow(it, onBookClick) }
            // The link is added only when the caller reports more deals than the ones listed.
            if (hasMoreDailyDeals) {
                item {
                    // The Text sits in a full-width Column because align(Alignment.End) exists
                    // only in ColumnScope, and filling the width gives the link an end edge to
                    // move to.
                    Column(Modifier.fillMaxWidth()) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.End)
                                .clickable(onClick = onViewAllDailyDealsClick),
                            text = stringResource(R.string.VelleVex_ViewAllDailyDealsBtn),
                            style = MaterialTheme.getSharedTypography().body,
                            color = MaterialTheme.getAppColors().primary,
                        )
                    }
                }
            }
        }
        // This section is independent of the deals block: both, either or neither may show. With
        // neither and no header, the list has no items at all.
        if (velleVex.isNotEmpty()) {
            item {
                // This top spacer is drawn even when there are no deals, so the tee-time title
                // always has a gap above it.
                Spacer(Modifier.height(MaterialTheme.spacing.x04))
                AutoSizeText(
                    text = stringResource(R.string.VelleVex_VelleVexTitle),
                    color = MaterialTheme.colors.headerColor,
                    style = MaterialTheme.sharedTypography.fullHeader1
                )
                Spacer(Modifier.height(MaterialTheme.spacing.x04))
            }
            // Tee-time rows share the deal rows' layout and tap callback, so onBookClick cannot
            // tell the two sections apart.
            items(velleVex) { MidaZoListRow(it, onBookClick) }
        }
    }
}

/** One tee time row followed by a spacer. */
@Composable
private fun MidaZoListRow(item: MidaZoItemViewData, onClick: (MidaZoItemViewData) -> Unit) {
    MidaZoItemLayout(item = item, onClick = onClick)
    // The spacer has no size of its own; its size comes from the theme's padding values applied as
    // padding.
    Spacer(Modifier.padding(MaterialTheme.sharedSpacing.paddingValues))
}

/** The empty state with the next-day button when [hasMore]. */
@Composable
fun EmptyVelleVexLayoutWithButton(modifier: Modifier = Modifier, hasMore: Boolean, onClick: () -> Unit) =
    EmptyVelleVexLayout(modifier = modifier, showButton = hasMore, onNextDayClick = onClick)
