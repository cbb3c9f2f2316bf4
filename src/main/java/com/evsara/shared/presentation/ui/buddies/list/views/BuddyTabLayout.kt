/*
 * Two composables for a pull-to-refresh list of buddies. BuddyTabListLayout stacks three layers in
 * one Box: a LazyColumn filled by the caller's content lambda, then either caller-supplied top
 * content or a no-matches message, then the refresh indicator. BuddyTabListItemLayout renders one
 * buddy row with a separator below it, and can be emitted from that content lambda. Refresh state
 * is hoisted: the caller passes isRefreshing and reacts to onRefreshRequest.
 */
package com.evsara.shared.presentation.ui.buddies.list.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.customer.common.views.BuddyItemLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Renders one row; index and count are used only to decide whether the separator is drawn.
 */
@Composable
fun BuddyTabListItemLayout(
    data: CustomerViewData,
    index: Int,
    count: Int,
    onBuddyClick: (CustomerViewData) -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The click lambda is remembered with data and onBuddyClick as keys, so the same instance
        // is reused across recompositions until either key changes.
        BuddyItemLayout(
            item = data,
            onClick = remember(data, onBuddyClick) { { onBuddyClick(data) } },
            bottomContent = bottomContent,
        )

        // Separator between items, omitted after the last one
        if (index < (count) - 1) {
            // For example, with count 3, indices 0 and 1 get a line and index 2 does not; a count
            // of 0 or 1 never draws one.
            HorizontalSeparatorLine()
        }
    }
}

/**
 * When both showTopContent and showEmptyMessage are true, only the top content is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuddyTabListLayout(
    lazyListState: LazyListState,
    paddingValues: PaddingValues,
    isRefreshing: Boolean,
    onRefreshRequest: () -> Unit,
    showTopContent: Boolean,
    topContent: @Composable (() -> Unit)? = null,
    showEmptyMessage: Boolean,
    content: LazyListScope.() -> Unit,
) {
    // The pull gesture calls onRefreshRequest, and the indicator stays in the refreshing state
    // only while the caller keeps isRefreshing true.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefreshRequest)
    val pullModifier =
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)

    // Children are drawn in declaration order, so each later child appears above the earlier ones.
    Box(
        modifier = pullModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the top inset from paddingValues is applied, as outer padding. The fixed 116.dp
        // bottom content padding leaves that much scrollable space after the last item.
        LazyColumn(
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
            state = lazyListState,
            contentPadding =
                PaddingValues(
                    start = MaterialTheme.getSharedSpacing().listPadding,
                    end = MaterialTheme.getSharedSpacing().listPadding,
                    bottom = 116.dp,
                ),
            content = content,
        )

        // The top content is drawn over the list rather than in place of it. verticalScroll lets
        // content taller than the screen scroll.
        if (showTopContent) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            start = MaterialTheme.getSharedSpacing().edgePadding,
                            end = MaterialTheme.getSharedSpacing().edgePadding,
                            top = paddingValues.calculateTopPadding() + MaterialTheme.getSharedSpacing().headerSpacing,
                        ),
            ) {
                // If topContent is null, the Box is still laid out but renders nothing.
                topContent?.invoke()
            }
        } else if (showEmptyMessage) {
            // Centered text shown only when there is no top content to display. It uses the same
            // top offset as the top content.
            Text(
                text = stringResource(R.string.BuddyList_SearchNoMatches),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.getSharedSpacing().edgePadding,
                            end = MaterialTheme.getSharedSpacing().edgePadding,
                            top = paddingValues.calculateTopPadding() + MaterialTheme.getSharedSpacing().headerSpacing,
                        ),
                color = MaterialTheme.getAppColors().secondaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().bodyText,
            )
        }

        // Declared last so it draws above both the list and the overlay. Its top offset is
        // edgePadding only and does not include the top inset from paddingValues.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier =
                Modifier
                    .padding(top = MaterialTheme.getSharedSpacing().edgePadding)
                    .align(Alignment.TopCenter),
        )
    }
}
