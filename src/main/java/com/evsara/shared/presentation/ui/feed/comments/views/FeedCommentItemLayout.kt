/*
 * Draws one comment in a feed's comment list, plus a shimmer placeholder drawn while comments
 * load. FeedCommentItemLayout builds a header row with avatar, name and username as one tap area,
 * and an options button. Below the header it shows the comment text and the time string.
 * FeedCommentItemLoadingLayout keeps the same avatar size, vertical order and spacers, with grey
 * shimmer boxes in place of content. Colours, typography and spacing come from MaterialTheme
 * extension getters, so both layouts follow the active theme. The two private functions only feed
 * the design-time preview.
 */
package com.evsara.shared.presentation.ui.feed.comments.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import feed.comments.FeedCommentViewData

/**
 * onClick defaults to null, and then a tap on the header invokes nothing. onOptionClick has no
 * default because the options button is always drawn.
 */
@Composable
fun FeedCommentItemLayout(
    data: FeedCommentViewData,
    onClick: (() -> Unit)? = null,
    onOptionClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives this inner row all width left after the IconButton is measured.
            // That keeps the options button at the right edge however long the name is. The tap
            // area covers avatar, name and username but not the options button.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable {
                        onClick?.invoke()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                NetworkImageWithPlaceholder(
                    Modifier.size(42.dp),
                    data.profilePictureUrl,
                    CircleShape
                )
                Spacer(modifier = Modifier.width(4.dp))

                // weight(1f, false) lets the name shrink to leave room for the username. Because
                // fill is false, it never grows past its own text width, so the username sits
                // directly after the name rather than at the row's end.
                AutoSizeText(
                    text = data.name,
                    modifier = Modifier.weight(1f, false),
                    color = MaterialTheme.getAppColors().textPrimary,
                    fontSize = 13.sp,
                    style = MaterialTheme.getSharedTypography().bodyLarge
                )

                Spacer(modifier = Modifier.width(4.dp))

                // With no weight, the username is measured before the weighted name and keeps its
                // full size, and the name gets whatever width remains.
                AutoSizeText(
                    text = data.username,
                    color = MaterialTheme.getAppColors().textSecondary,
                    fontSize = 11.sp,
                    style = MaterialTheme.getSharedTypography().labelMedium
                )
            }

            IconButton(
                onClick = onOptionClick
            ) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null,
                    tint = MaterialTheme.getAppColors().textPrimary
                )
            }
        }
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().spacingMedium))
        // Plain Text with no maxLines, so a long comment wraps over as many lines as it needs.
        Text(
            text = data.text,
            color = MaterialTheme.getAppColors().textPrimary,
            style = MaterialTheme.getSharedTypography().bodyMedium
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The copy forces FontStyle.Normal over whatever style the shared labelMedium carries, so
        // the time is always upright.
        AutoSizeText(
            text = data.time,
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().labelMedium.copy(
                fontStyle = FontStyle.Normal
            )
        )

    }
}

@Composable
fun FeedCommentItemLoadingLayout() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // 42dp matches the avatar in FeedCommentItemLayout, so the header height stays close
            // when real content replaces the placeholder.
            Box(modifier = Modifier.size(42.dp).shimmer(shape = CircleShape))
            Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().spacingSmall))
            Column(horizontalAlignment = Alignment.Start) {
                // The fractions apply to the width left beside the avatar, so the name and
                // username bars scale with the screen instead of having fixed sizes.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.45f)
                        .height(16.dp)
                        .roundedShimmer()
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.25f)
                        .height(18.dp)
                        .roundedShimmer()
                )
            }
        }
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().spacingMedium))
        // The body bar is a fraction of the full item width. For example, in a 360dp-wide item it
        // is 0.8 × 360 = 288dp wide and 40dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(40.dp)
                .roundedShimmer()
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.25f)
                .height(16.dp)
                .roundedShimmer()
        )
    }
}

@Composable
@Preview
private fun FeedCommentItemLoadingPreview() {
    FeedCommentItemLoadingLayout()
}

@Composable
@Preview
private fun FeedCommentItemPreview() {
    // onClick is left at its null default, so tapping the header in the preview does nothing.
    FeedCommentItemLayout(
        data = FeedCommentViewData(
            id = 1,
            name = "Jordan K",
            username = "@jordank",
            profilePictureUrl = "",
            text = "Hey Sam, nice play!",
            time = "3 hours ago"
        ), onOptionClick = {}
    )
}
