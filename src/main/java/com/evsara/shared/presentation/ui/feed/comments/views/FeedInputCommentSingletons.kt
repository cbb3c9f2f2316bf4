package com.evsara.shared.presentation.ui.feed.comments.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Singletons for not having to create new object instances each time a recomposition
 * of the comment input is needed.
 */
internal object FeedInputCommentSingletons {
    /**
     * The hint text and its colors resolve from resources and the theme on every call, so one
     * shared lambda still follows locale and theme changes while the lambda instance stays stable.
     */
    val inputCommentLambda = @Composable {
        AutoSizeText(
            text = stringResource(R.string.Feed_Comments_InputHint),
            style = MaterialTheme.getSharedTypography().typography,
            color = MaterialTheme.getAppColors().themeColor24,
        )
    }


}
