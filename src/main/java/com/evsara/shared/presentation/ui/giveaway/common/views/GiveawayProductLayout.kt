/*
 * Renders a full-width row with a giveaway product's image and name on a tinted, rounded
 * background, plus a design-time preview that calls it with sample text.
 */
package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Stateless: the caller supplies both the display name and the image source string, and the image
 * string is passed unchanged to NetworkImageWithPlaceholder.
 */
@Composable
fun GiveawayProductLayout(
    name: String,
    image: String
) {
    // The background is applied before the padding, so the tint and rounded corners cover the
    // padded area and the content sits a small spacing inside the edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.appColors.themeColor15,
                shape = RoundedCornerShape(MaterialTheme.appShapes.cornerRadius)
            )
            .padding(MaterialTheme.sharedSpacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image takes a fixed 32 by 32 dp slot and is given CircleShape as its shape argument.
        NetworkImageWithPlaceholder(
            Modifier.size(32.dp),
            image,
            CircleShape
        )
        // Keeps a small gap between the image and the name, the same size as the row's inner
        // padding.
        Spacer(Modifier.width(MaterialTheme.sharedSpacing.small))
        AutoSizeText(
            text = name,
            color = MaterialTheme.appColors.themeColor21,
            style = MaterialTheme.sharedTypography.bodyMedium
        )
    }
}

@Preview
@Composable
private fun GiveawayProductPreview() {
    GiveawayProductLayout(
        name = "Win a TaylorMade Stealth 2 Golf...",
        image = ""
    )
}
