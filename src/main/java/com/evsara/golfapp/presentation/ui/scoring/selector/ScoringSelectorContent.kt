/*
 * Turns the scoring list state into a multi floating action button with one menu entry per score
 * item. Choosing an entry hands that item back to the caller.
 */
package com.evsara.golfapp.presentation.ui.scoring.selector

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.scoring.ScoreItemViewData
import app.scoring.ScoreListState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.buttons.MultiFabItem
import com.evsara.shared.presentation.ui.common.views.buttons.MultiFloatingActionButton

/**
 * The scoring button: it opens to one item per scoring kind, and glows while a round is in
 * progress. Nothing shows while the facility offers no scoring.
 */
@Composable
fun ScoringSelectorContent(
    scoreListState: ScoreListState,
    onScoreItemSelected: (ScoreItemViewData) -> Unit
) {
    // Any state other than Data, such as loading or empty, draws no button.
    if (scoreListState !is ScoreListState.Data) return
    // The main button carries only the title, with a null subtitle. The state's highlight flag is
    // passed as autoCollapse.
    MultiFloatingActionButton(
        mainItem = MultiFabItem(stringResource(R.string.Scoring_Score_Title), null),
        items = scoreListState.items.map { item ->
            MultiFabItem(item.title, item.subtitle) { onScoreItemSelected(item) }
        },
        autoCollapse = scoreListState.highlight
    )
}
