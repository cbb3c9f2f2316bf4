/*
 * Shows an order's title, name, price and date stacked vertically, each as an AutoSizeText whose
 * style and color come from the shared theme, with the same small gap between neighbours.
 */
package com.evsara.shared.presentation.ui.yards.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Takes all four values as already formatted strings and does no formatting itself.
 */
@Composable
fun OrderDetailsLayout(
    title: String,
    name: String,
    price: String,
    date: String
) {
    // Uses a bare Modifier, so the caller cannot set size or padding on the column from outside.
    Column(
        modifier = Modifier
    ) {
        AutoSizeText(
            title,
            style = MaterialTheme.getSharedTypography().headline,
            color = MaterialTheme.getAppColors().primary,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
        // Only the name may wrap to two lines; the other texts keep AutoSizeText's default line
        // limit.
        AutoSizeText(
            name,
            style = MaterialTheme.getSharedTypography().subtitle,
            color = MaterialTheme.getAppColors().primary,
            maxLines = 2,
        )

        // Three spacers separate the four texts, and none is placed after the last text.
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
        AutoSizeText(
            price,
            style = MaterialTheme.getSharedTypography().body,
            color = MaterialTheme.getAppColors().primary
        )

        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
        // The date is the only text drawn in the secondary color, so it reads as less prominent
        // than the rest.
        AutoSizeText(
            date,
            style = MaterialTheme.getSharedTypography().body,
            color = MaterialTheme.getAppColors().secondary
        )
    }
}
