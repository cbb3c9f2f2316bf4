/*
 * Holds a shared composable that draws the feed's post button label as auto-sized text, padded by
 * 4dp, in the app palette's primary color and the shared typography.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * As an object property, the lambda is created once and the same instance reaches every caller;
 * the string, color and style are still read on each composition.
 */
internal object FeedScreenSingletons {
    // Label of the feed's "post" floating action button
    internal val postButtonLambda: @Composable () -> Unit = {
        AutoSizeText(
            text = stringResource(R.string.Feed_Fab_Post),
            modifier = Modifier.padding(4.dp),
            color = MaterialTheme.getAppColors().primary,
            textStyle = MaterialTheme.getSharedTypography().typography
        )
    }
}
