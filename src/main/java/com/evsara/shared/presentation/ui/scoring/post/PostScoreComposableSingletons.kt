/*
 * Holds one shared composable lambda that draws the post-score title as auto-sized text, with its
 * color and style taken from the app theme.
 */
package com.evsara.shared.presentation.ui.scoring.post

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

object PostScoreComposableSingletons {
    /**
     * Kept on the object so each caller reuses one lambda instance; the string, color and
     * typography are read during composition, so they follow the current locale and theme.
     */
    val titleContent: @Composable () -> Unit = {
        // Post-Score Title
        AutoSizeText(
            text = stringResource(id = R.string.PostScore_Title),
            fontSize = 17.sp,
            color = MaterialTheme.getAppColors().primary,
            style = MaterialTheme.getSharedTypography().title,
        )
    }
}
