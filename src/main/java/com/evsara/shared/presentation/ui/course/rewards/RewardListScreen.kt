/*
 * Shows the reward list inside a scrollable toolbar screen and picks a layout from the points
 * state. A loaded state gets a lazy list with a header and transactions. An empty state gets a
 * centered message, and a loading state gets shimmer placeholders. The loaded and loading layouts
 * add the same offsets (the screen's top and bottom padding plus shared spacing), so placeholders
 * sit where the real content appears.
 */
package com.evsara.shared.presentation.ui.course.rewards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import app.points.PointsState

@Composable
fun RewardListScreen(
	viewState: PointsState,
) {
	// Any PointsState subtype other than the three handled below leaves the content slot blank.
	ScrollableToolbarScreen(
		title = stringResource(R.string.RewardList_Title),
		content = { padding ->
			when (viewState) {
				is PointsState.PointsLoaded -> RewardListDataLayout(viewState, padding)
				// Gets no padding, because its weighted spacers position the text within the full
				// area.
				PointsState.PointsEmpty -> RewardListEmptyLayout()
				PointsState.PointsLoading -> RewardListLoadingLayout(padding)
				else -> Unit
			}
		},
	)
}

@Composable
private fun RewardListDataLayout(state: PointsState.PointsLoaded, padding: PaddingValues) {
	// The offsets go in contentPadding rather than a modifier, so rows can scroll through the
	// padded area instead of being clipped at it.
	LazyColumn(
		modifier = Modifier
			.fillMaxSize(),
		contentPadding = PaddingValues(
			start = MaterialTheme.getSharedSpacing().contentPadding,
			top = padding.calculateTopPadding() + MaterialTheme.getSharedSpacing().contentPadding,
			end = MaterialTheme.getSharedSpacing().contentPadding,
			bottom = padding.calculateBottomPadding() + MaterialTheme.getSharedSpacing().medium,
		),
	) {
		// The header is always the first item, even when there are no transactions.
		item { RewardListHeader(state) }

		// With no transactions, both the title and the rows are left out, so only the header
		// shows.
		if(state.transactions.isNotEmpty()) {
			item { TransactionsTitle() }

			items(
				items = state.transactions,
				itemContent = { RewardListItem(it) },
			)
		}
	}
}

@Composable
private fun RewardListLoadingLayout(padding: PaddingValues) {
	// Uses the same offsets as the data layout, and scrolls in case the placeholders are taller
	// than the screen.
	Column(
		modifier = Modifier
			.fillMaxSize()
			.padding(
				start = MaterialTheme.getSharedSpacing().contentPadding,
				top = padding.calculateTopPadding() + MaterialTheme.getSharedSpacing().contentPadding,
				end = MaterialTheme.getSharedSpacing().contentPadding,
				bottom = padding.calculateBottomPadding() + MaterialTheme.getSharedSpacing().medium,
			)
			.verticalScroll(rememberScrollState()),
	) {
		// Placeholder for the header.
		Box(
			Modifier
				.fillMaxWidth(0.7f)
				.height(68.dp)
				.roundedShimmer()
		)

		Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))

		// Placeholder for the transactions title.
		Box(
			Modifier
				.fillMaxWidth(0.5f)
				.height(20.dp)
				.roundedShimmer()
		)

		Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))

		// Four row placeholders, each followed by a large spacer, including the last one.
		repeat(4) {
			Box(
				Modifier
					.fillMaxWidth()
					.height(72.dp)
					.roundedShimmer()
			)
			Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))
		}
	}
}

@Composable
private fun RewardListEmptyLayout() {
	Column(
		modifier = Modifier.fillMaxSize(),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The 1:3 weights split the free height so the text sits a quarter of the way down. For
		// example, 400dp of free space puts 100dp above the text and 300dp below it.
		Spacer(Modifier.weight(1f))

		Text(
			text = stringResource(R.string.RewardList_EmptyTitle),
			style = MaterialTheme.getSharedTypography().title,
			color = MaterialTheme.getAppColors().primary,
		)

		Spacer(Modifier.weight(3f))
	}
}

@Preview
@Composable
private fun RewardListPreview(
	@PreviewParameter(RewardTransactionsPreviewProvider::class) viewState: PointsState,
) {
	// Renders once for each state supplied by the preview parameter provider.
	RewardListScreen(viewState = viewState)
}
