/*
 * Keeps the dots icon for feed items as a single shared composable lambda, drawing the drawable
 * tinted with the app theme's icon colour.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors

object FeedItemLayoutSingletons {

    val feedItemIcon = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_dots),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().iconTint)
        )
    }
}
