/*
 * Renders a feed item's author header as one horizontal row: a circular, bordered avatar loaded
 * from a URL, then a column with the poster's name and, when present, the username. Colors, the
 * avatar size, the gap after the avatar and the typography come from the app's MaterialTheme
 * extensions. The font sizes and the 4dp gap above the username are fixed values. A private
 * preview renders the layout with sample data.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed2.FeedItemPostedByViewData
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun FeedPostedByLayout(modifier: Modifier = Modifier, data: FeedItemPostedByViewData) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The wrapping Box takes the avatar's size, so its 1dp CircleShape border outlines the
        // avatar.
        Box(
            modifier = Modifier.border(1.dp, color = MaterialTheme.appColors.border, shape = CircleShape),
        ) {
            NetworkImageWithPlaceholder(
                modifier = Modifier.size(MaterialTheme.appShapes.avatarSize),
                imageUrl = data.imageUrl,
                shape = CircleShape,
            )
        }
        Spacer(Modifier.width(MaterialTheme.sharedSpacing.small))
        // weight(1f) gives the text column all the width left after the avatar and spacer, so long
        // names have to fit that width instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name may take up to two lines, and AutoSizeText gets the 13sp size along with
            // the theme style.
            AutoSizeText(
                text = data.name,
                color = MaterialTheme.appColors.textPrimary,
                fontSize = 13.sp,
                maxLines = 2,
                style = MaterialTheme.sharedTypography.titleSmall,
            )
            // A null username skips both the spacer and the second text, so the name is left alone
            // at the top of the column.
            data.username?.let { username ->
                Spacer(Modifier.height(4.dp))
                AutoSizeText(
                    text = username,
                    color = MaterialTheme.appColors.textSecondary,
                    fontSize = 10.sp,
                    style = MaterialTheme.sharedTypography.bodySmall,
                )
            }
        }
    }
}


@Preview
@Composable
private fun FeedPostedByPreview() {
    FeedPostedByLayout(
        data = FeedItemPostedByViewData("John Doe", "", "@johndoe")
    )
}
