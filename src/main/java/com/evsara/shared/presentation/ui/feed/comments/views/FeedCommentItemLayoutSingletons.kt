package com.evsara.shared.presentation.ui.feed.comments.views

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors

/**
 * Singletons for not having to create new object instances each time a recomposition
 * of a feed comment item is needed.
 */
internal object FeedCommentItemLayoutSingletons {
    /**
     * Kept as a single shared composable lambda so each comment item recomposition gets the same
     * instance instead of a new one. Colors are still read from the theme when it runs.
     */
    val itemLayoutLambda = @Composable {
        Icon(
            painterResource(R.drawable.ic_dots),
            null,
            tint = MaterialTheme.getAppColors().themeColor24
        )
    }

}
