/*
 * Draws the end of round screen: a titled screen whose close button calls onBack, holding the
 * score card, a save button and a discard button in one column. Three inputs are read in turn.
 * Visibility comes first. The score state comes next and decides both whether the card is drawn
 * and whether save can be pressed. The loading flag comes last and goes to the save button. Apart
 * from the default visibility holder, the screen keeps no state of its own.
 */
package com.evsara.golfapp.presentation.ui.scoring.end

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scoring.state.ScoreState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.TitleBarScreen
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreLayout

/**
 * End of a GPS round: the round's score card with save and delete buttons, drawn while
 * [isVisible] holds true. The save button shows [isLoading].
 */
@Composable
fun EndRoundScreen(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    isVisible: MutableState<Boolean> = remember { mutableStateOf(true) },
    scoreState: ScoreState,
    isLoading: Boolean,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onDelete: () -> Unit,
) {
    // Returning before TitleBarScreen draws nothing at all. The default holder starts true and
    // nothing here sets it false, so only a state supplied by the caller can hide the screen.
    if (!isVisible.value) return
    // The title bar's close button calls onBack, which is separate from save and delete.
    TitleBarScreen(title = stringResource(R.string.Scoring_EndRound_Title), onCloseClick = onBack) {
        // paddingValues, zero by default, is applied inside the title bar, and the children are
        // spaced by the theme's small spacing.
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.smallSpacing)
        ) {
            // For any state other than Data no score card is drawn, so only the two buttons
            // remain.
            if (scoreState is ScoreState.Data) {
                RoundScoreLayout(data = scoreState.score)
            }
            // Save can be pressed only when a score exists, the same check as the card above.
            // isLoading is handed to the button as its loading flag.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onSave,
                text = stringResource(R.string.Scoring_EndRound_SaveBtn),
                enabled = scoreState is ScoreState.Data,
                loading = isLoading
            )
            // Discarding is always enabled, so a round can be dropped even when its score is
            // missing or a save is loading.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onDelete,
                text = stringResource(R.string.Scoring_EndRound_WithoutSaving),
                buttonStyle = MaterialTheme.buttonColors.secondary
            )
        }
    }
}
