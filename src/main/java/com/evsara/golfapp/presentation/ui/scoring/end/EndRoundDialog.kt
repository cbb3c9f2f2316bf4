/*
 * Forwards the end round sheet's three outcomes to EndRoundScreen under the names that screen
 * takes, and passes the optional YardsInfo along unchanged.
 */
package com.evsara.golfapp.presentation.ui.scoring.end

import androidx.compose.runtime.Composable
import yards2.YardsInfo

/**
 * The end round sheet of the round screen: saving reports the round's yards to
 * [onRoundCompleted], a discard calls [onDiscardRound], closing calls [onFinish].
 */
@Composable
fun EndRoundDialog(
    onRoundCompleted: (YardsInfo?) -> Unit,
    onDiscardRound: () -> Unit,
    onFinish: () -> Unit,
) {
    // The named arguments pick the EndRoundScreen overload that takes completion, deletion and
    // dismissal callbacks.
    EndRoundScreen(
        onRoundCompleted = onRoundCompleted,
        onRoundDeleted = onDiscardRound,
        onDismiss = onFinish,
    )
}
