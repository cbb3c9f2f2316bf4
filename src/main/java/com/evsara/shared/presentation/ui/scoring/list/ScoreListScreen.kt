/*
 * Draws the score list screen inside a scrollable toolbar and picks one of three bodies from the
 * ScoreListState it is given: shimmer placeholders, an empty message, or a list of groups. For
 * Data, ScoreListScreen hands off to DataViewStateLayout, which lazily emits one ScoreItemsLayout
 * per group. Each group draws a title and a rounded card of ScoreItemLayout rows, and each row
 * delegates its course and score part to RoundScoreLayout. The two click callbacks pass down
 * unchanged and are invoked with the row's roundId. An optional caller-supplied emptyContent is
 * shown only in the Empty state.
 */
package com.evsara.shared.presentation.ui.scoring.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedDimens
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameLayout
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.scoring.common.views.RoundViewData
import com.evsara.shared.presentation.ui.scoring.common.views.ScoreLayout
import androidx.compose.ui.tooling.preview.PreviewParameter
import preview.ThemePreview
import scoring.ScoreItemsViewData
import scoring.ScoreListState

/**
 * Wraps the groups in a LazyColumn, so only groups near the viewport are composed. The top content
 * padding keeps the first group off the toolbar, and listBottomPadding leaves room below the last
 * one. The medium spacedBy gap separates groups, not rows within a group.
 */
@Composable
private fun DataViewStateLayout(
    state: ScoreListState.Data,
    onScoreClick: (scoreId: Int) -> Unit,
    onOptionsClick: (scoreId: Int) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding =
            PaddingValues(
                top = MaterialTheme.sharedSpacing.large,
                bottom = MaterialTheme.sharedDimens.listBottomPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.medium),
    ) {
        // Each element of state.items is a whole group, so a lazy item is one title plus its card,
        // not a single round.
        items(state.items) { items ->
            ScoreItemsLayout(items, onScoreClick, onOptionsClick)
        }
    }
}

@Composable
private fun EmptyListLayout(
    paddingValues: PaddingValues,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    top = MaterialTheme.sharedSpacing.medium,
                    bottom = MaterialTheme.sharedSpacing.small,
                ).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacers weighted 1 and 3 share any leftover height in a one-to-three split above and
        // below the message.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.ScoreList_Empty),
            style = MaterialTheme.sharedTypography.title,
            color = MaterialTheme.appColors.primary,
        )
        Spacer(modifier = Modifier.weight(3f))
    }
}

/**
 * Placeholder for the Initial state, with no data involved: it always draws five shimmer boxes.
 * Each box is 66dp tall and is followed by a medium gap, so the boxes alone take 5 × 66 = 330dp
 * plus five gaps. The verticalScroll keeps that height reachable on short screens.
 */
@Composable
private fun LoadingViewStateLayout(
    paddingValues: PaddingValues,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    top = MaterialTheme.sharedSpacing.medium,
                    bottom = MaterialTheme.sharedSpacing.small,
                ).verticalScroll(rememberScrollState()),
    ) {
        for (i in 0 until 5) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(66.dp)
                        .roundedShimmer(),
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
        }
    }
}

/**
 * Public, so it can be reused outside this list. Weights 2 and 1 give the course block two thirds
 * of the row width and the score one third. For example, a 300dp row splits into 200dp and 100dp.
 */
@Composable
fun RoundScoreLayout(data: RoundViewData) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(2f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_par),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.primary),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Column {
                // The course name is capped at two lines at a 13sp title style.
                AutoSizeText(
                    text = data.courseName,
                    style = MaterialTheme.sharedTypography.title.copy(fontSize = 13.sp),
                    color = MaterialTheme.appColors.primary,
                    maxLines = 2,
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The holes-played count is inserted into the ScoreList_HolesPlayed string
                // resource as its format argument.
                AutoSizeText(
                    text = stringResource(R.string.ScoreList_HolesPlayed, data.totalHolesPlayed),
                    style = MaterialTheme.sharedTypography.caption,
                    color = MaterialTheme.appColors.secondary,
                )
            }
        }
        // The score column shows totalScore, with scoreOverPar as its label, in the accent colour.
        ScoreLayout(
            Modifier.weight(1f),
            data.totalScore,
            label = data.scoreOverPar,
            scoreColor = MaterialTheme.appColors.accent,
        )
    }
}

/**
 * One round row. Both callbacks receive item.roundId, so the value callers see as scoreId is the
 * round id. The row's own click opens the score, and the dots box on the right has a separate
 * click for options.
 */
@Composable
private fun ScoreItemLayout(
    item: ScoreItemsViewData.Item,
    onScoreClick: (scoreId: Int) -> Unit,
    onOptionsClick: (scoreId: Int) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.sharedSpacing.medium)
                .noRippleClickable {
                    onScoreClick.invoke(item.roundId)
                },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // The facility header and the spacer after it appear only when facilityInfo is
            // non-null. Rows without it start directly with the round details.
            item.facilityInfo?.let { facilityInfo ->
                FacilityNameLayout(
                    facilityInfo,
                    textStyle =
                        MaterialTheme.sharedTypography.title.copy(
                            fontSize = 13.sp,
                            color = MaterialTheme.appColors.primary,
                        ),
                )
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
            }
            RoundScoreLayout(item.data)
        }
        Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))
        // Padding is applied before noRippleClickable, so the options click covers the area inside
        // the padding. The large top, bottom and start insets, with 4dp at the end, set the icon's
        // spacing within the row.
        Box(
            modifier =
                Modifier
                    .padding(
                        top = MaterialTheme.sharedSpacing.large,
                        bottom = MaterialTheme.sharedSpacing.large,
                        start = MaterialTheme.sharedSpacing.large,
                        end = 4.dp,
                    ).noRippleClickable {
                        onOptionsClick.invoke(item.roundId)
                    },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_dots),
                null,
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.secondary),
            )
        }
    }
}

/**
 * Lays out one group: an auto-sized title, a large gap, then a card on the surface colour with
 * 16dp corners. The rows are emitted with a plain loop, so the whole group composes at once as a
 * single lazy item.
 */
@Composable
private fun ScoreItemsLayout(
    items: ScoreItemsViewData,
    onScoreClick: (scoreId: Int) -> Unit,
    onOptionsClick: (scoreId: Int) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        AutoSizeText(
            text = items.title,
            style = MaterialTheme.sharedTypography.title,
            color = MaterialTheme.appColors.primary,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.appColors.surface,
                        shape = RoundedCornerShape(16.dp),
                    ).padding(horizontal = MaterialTheme.sharedSpacing.medium),
        ) {
            // Rows are drawn in the order of items.items, with no dividers between them.
            for (item in items.items) {
                ScoreItemLayout(item, onScoreClick, onOptionsClick)
            }
        }
    }
}

/**
 * Entry point for the screen. The toolbar's content lambda supplies the padding as `it`, and that
 * padding is forwarded only for its top inset. The callbacks reach the rows only in the Data
 * state.
 */
@Composable
fun ScoreListScreen(
    viewState: ScoreListState,
    onScoreClick: (scoreId: Int) -> Unit,
    onOptionsClick: (scoreId: Int) -> Unit,
    emptyContent: @Composable (() -> Unit)? = null,
) {
    ScrollableToolbarScreen(
        modifier = Modifier.fillMaxSize(),
        title = stringResource(R.string.ScoreList_Title),
        titleColor = MaterialTheme.appColors.accent,
    ) {
        // The top padding adds the toolbar's computed top inset to the large spacing. For example,
        // a 56dp inset plus large spacing places content just below the toolbar.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        start = MaterialTheme.sharedSpacing.medium,
                        end = MaterialTheme.sharedSpacing.medium,
                        top = it.calculateTopPadding() + MaterialTheme.sharedSpacing.large,
                    ),
        ) {
            // Both conditions must hold. emptyContent is ignored in the Data and Initial states,
            // and in Empty with no emptyContent only the message is shown.
            if (viewState is ScoreListState.Empty && emptyContent != null) {
                emptyContent()
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
            }
            // The when has no else branch, so it covers each of the three states the code handles.
            // Empty is matched by equality rather than by a type check.
            when (viewState) {
                is ScoreListState.Data ->
                    DataViewStateLayout(
                        viewState,
                        onScoreClick,
                        onOptionsClick,
                    )

                is ScoreListState.Initial -> LoadingViewStateLayout(it)
                ScoreListState.Empty -> EmptyListLayout(it)
            }
        }
    }
}

//// Previews
@ThemePreview
@Composable
private fun ScoresPreview(
    @PreviewParameter(ScoreListPreviewProvider::class) viewState: ScoreListState,
) {
    // Uses no-op click callbacks and a non-null empty emptyContent lambda, so an Empty preview
    // goes through the emptyContent branch.
    ScoreListScreen(viewState, {}, {}, {})
}
