/*
 * Keeps composable lambdas for the round screen as shared singletons: a toolbar title built from a
 * localized string, plus two lambdas that draw nothing.
 */
package com.evsara.shared.presentation.ui.scoring.round

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.screens.ToolbarTitleLayout

object RoundScreenComposableSingletons {
    val titleContent: @Composable () -> Unit = {
        // Round Screen Title
        ToolbarTitleLayout(text = stringResource(id = R.string.Scoring_Round_Title))
    }

    val emptyContent: @Composable () -> Unit = {}

    val placeholderContent: @Composable () -> Unit = {}
}
