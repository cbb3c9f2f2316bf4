/*
 * Adapts the round screen's callback names to RoundSummaryDialog's parameters and draws nothing of
 * its own.
 */
package com.evsara.shared.presentation.ui.scoring.summary

import androidx.compose.runtime.Composable
import hole.view.RoundSummaryViewData

/**
 * The round summary with the account validation and yards actions, under the round screen's
 * names; [onFinish] receives whether the round should be posted.
 */
@Composable
fun RoundSummaryDialogWithValidation(
    result: RoundSummaryViewData,
    onValidateAccountRequested: () -> Unit,
    onViewStatsAction: () -> Unit,
    onFinish: (shouldPost: Boolean) -> Unit,
) {
    // onFinish is passed as the dismiss handler, so dismissing the summary carries the post-or-not
    // flag straight to the caller.
    RoundSummaryDialog(
        data = result,
        onAccountValidationRequired = onValidateAccountRequested,
        onYardsClick = onViewStatsAction,
        onDismissRequest = onFinish,
    )
}
