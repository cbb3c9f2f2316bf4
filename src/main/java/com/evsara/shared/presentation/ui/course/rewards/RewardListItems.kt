/*
 * Draws the pieces of the reward list from a loaded points state: a header, a history title and
 * one transactions group per call. Each function is a separate list item, with trailing spacers
 * that set the gaps between items.
 */
package com.evsara.shared.presentation.ui.course.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.points.PointsState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsItemLayout
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsViewData
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * The items of the reward list (RewardListDataLayout): the points total over its label, the
 * history title, and one day's group of transactions.
 */
@Composable
internal fun RewardListHeader(state: PointsState.PointsLoaded) {
	// The points amount sits over its label, and the trailing medium spacer separates the header
	// from the history title that follows.
	Column {
		AutoSizeText(
			text = state.pointsAmount,
			color = MaterialTheme.getAppColors().primary,
			style = MaterialTheme.getSharedTypography().displayMedium
		)
		Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))
		AutoSizeText(
			text = stringResource(R.string.RewardList_PointsLabel),
			color = MaterialTheme.getAppColors().secondary,
			style = MaterialTheme.getSharedTypography().bodyLarge
		)
		Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))
	}
}

/**
 * Passes this LazyItemScope to RewardListSingletons.titleContent, so that content can use the
 * item's scope.
 */
@Composable
internal fun LazyItemScope.TransactionsTitle() = RewardListSingletons.titleContent(this)

@Composable
internal fun RewardListItem(data: TransactionsViewData) {
	TransactionsItemLayout(data = data)
	// The large spacer follows every group, the last one included, so the list ends with a gap
	// after its final transactions.
	Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))
}
