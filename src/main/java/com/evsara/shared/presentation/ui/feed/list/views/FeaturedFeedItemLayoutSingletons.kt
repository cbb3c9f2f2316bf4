/*
 * Holds one composable lambda that draws the dots drawable, tinted with the theme's icon colour.
 * Because it lives in an object, every caller shares the same lambda instance.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors

object FeaturedFeedItemLayoutSingletons {

    val featuredItemIcon = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_dots),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().iconTint)
        )
    }
}
