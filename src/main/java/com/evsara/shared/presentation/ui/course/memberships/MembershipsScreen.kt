/*
 * Renders a screen with a scrolling toolbar that lists memberships, choosing its body from the
 * three cases of the ItemListState that the caller passes in. The toolbar's padding is combined
 * with shared spacing into one content padding, which both the list and the shimmer placeholder
 * use, while the centred-text case uses the raw toolbar padding. MembershipItemLayout draws each
 * list row, stacking the name and four formatted detail lines and using its flag to decide whether
 * to end with a separator. The preview feeds states from MembershipPreviewProvider into the same
 * screen function.
 */
package com.evsara.shared.presentation.ui.course.memberships

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import app.courses.picker.ItemListState

@Composable
fun MembershipsScreen(
    viewState: ItemListState
) {
    ScrollableToolbarScreen(
        title = stringResource(R.string.Membership_Title)
    ) { paddingValues ->

        val extraTopPadding = paddingValues.calculateTopPadding() + MaterialTheme.getSharedSpacing().medium
        // The top inset adds the toolbar's own top padding to medium spacing, so content starts
        // below the toolbar with a gap; for example, 56dp of toolbar padding and a 16dp medium
        // spacing give 72dp. The sides use medium spacing and the bottom uses only small.
        val contentPadding = PaddingValues(
            start = MaterialTheme.getSharedSpacing().medium,
            top = extraTopPadding,
            end = MaterialTheme.getSharedSpacing().medium,
            bottom = MaterialTheme.getSharedSpacing().small
        )

        // The when covers all three states; ItemListEmpty is matched by equality rather than by an
        // is check like the other two.
        when (viewState) {
            is ItemListState.ItemListLoading -> {
                // This Box fills the screen and applies the toolbar padding directly instead of
                // contentPadding, then centres a single message.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    AutoSizeText(
                        text = stringResource(R.string.Membership_Empty),
                        modifier = Modifier.padding(bottom = MaterialTheme.getSharedSpacing().large),
                        color = MaterialTheme.getAppColors().textPrimary,
                        style = MaterialTheme.getSharedTypography().bodyLarge,
                        textAlign = TextAlign.Center
                    )
                }
            }
            is ItemListState.ItemListLoaded -> {
                // Rows are composed lazily, and spacedBy puts medium spacing only between rows,
                // never before the first or after the last.
                LazyColumn(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    contentPadding = contentPadding,
                    reverseLayout = false,
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().medium)
                ) {
                    // Rows are built from an index so that each position can be compared with
                    // lastIndex; an empty items list composes no rows at all.
                    items(
                        count = viewState.items.size
                    ) { index ->
                        val item = viewState.items[index]
                        // No separator below the last item
                        MembershipItemLayout(item, index != viewState.items.lastIndex)
                    }
                }
            }
            ItemListState.ItemListEmpty -> {
                LoadingLayout(contentPadding)
            }
        }
    }
}

@Composable
private fun LoadingLayout(
    contentPadding: PaddingValues,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Four fixed 60dp shimmer boxes stand in for rows, whatever number of items is later
        // shown.
        repeat(4) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .roundedShimmer()
            )
        }
    }
}

@Composable
private fun MembershipItemLayout(
    item: ItemListState.ItemListLoaded.ListItem,
    showSeparator: Boolean
) {
    // Each row stacks five text lines with 4dp gaps, then a medium gap before the optional
    // separator, so the space between rows comes partly from here and partly from the list's
    // spacedBy.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AutoSizeText(
            text = item.name,
            color = MaterialTheme.getAppColors().textPrimary,
            style = MaterialTheme.getSharedTypography().titleMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Code, number and both dates are passed as format arguments to string resources, so the
        // label and the position of each value within its line come from the resource text.
        AutoSizeText(
            text = stringResource(R.string.Membership_MemberCode, item.code),
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().bodyMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        AutoSizeText(
            text = stringResource(R.string.Membership_MemberNumber, item.number),
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().bodyMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        AutoSizeText(
            text = stringResource(R.string.Membership_StartDate, item.startDate),
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().bodyMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        AutoSizeText(
            text = stringResource(R.string.Membership_EndDate, item.endDate),
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().bodyMedium
        )
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
        // When showSeparator is false, the medium spacer above is still composed, so the last row
        // keeps the same bottom gap as the others.
        if (showSeparator) {
            HorizontalSeparatorLine()
        }
    }
}

/**
 * The preview renders once for each value the provider yields, showing whichever states it
 * supplies.
 */
@Preview
@Composable
private fun MembershipsPreview(
    @PreviewParameter(MembershipPreviewProvider::class) viewState: ItemListState
) {
    MembershipsScreen(viewState)
}
