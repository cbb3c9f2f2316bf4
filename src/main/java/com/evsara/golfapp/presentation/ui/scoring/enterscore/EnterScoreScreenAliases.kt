/*
 * Maps the round screen's finish, discard and close callbacks onto the score input's
 * onRoundCompleted, onRoundDeleted and onDismiss.
 */
package com.evsara.golfapp.presentation.ui.scoring.enterscore

import androidx.compose.runtime.Composable
import yards2.YardsInfo

/**
 * The score input under the round screen's names.
 */
@Composable
internal fun EnterScoreScreen(
    onFinish: (YardsInfo?) -> Unit,
    onDiscard: () -> Unit,
    onClose: () -> Unit,
) {
    // This function has none of these named parameters, so the call resolves to the other overload
    // rather than to itself.
    EnterScoreScreen(
        onRoundCompleted = onFinish,
        onRoundDeleted = onDiscard,
        onDismiss = onClose,
    )
}
