/*
 * Supplies default slot lambdas for a feed list, held in one object so every caller gets the same
 * instances. Item and header slots both render the default empty layout for a FeedState.Empty,
 * footer and placeholder draw nothing, and the icon slot shows the dots drawable in the theme's
 * tint.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import app.feed2.FeedState

object FeedListLayoutSingletons {

    val itemContent: @Composable ColumnScope.(FeedState.Empty) -> Unit = { FeedListDefaultEmptyContentLayout(it) }

    val headerContent: @Composable ColumnScope.(FeedState.Empty) -> Unit = { FeedListDefaultEmptyContentLayout(it) }

    val footerContent = @Composable {}

    val placeholderContent = @Composable {}

    val iconContent = @Composable {
        Icon(
            painterResource(R.drawable.ic_dots),
            contentDescription = null,
            tint = MaterialTheme.getAppColors().iconTint
        )
    }
}
