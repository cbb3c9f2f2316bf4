/*
 * Renders one featured feed post as a rounded, bordered card inside a Box, with PostedOnImages
 * drawn over it when the post has postedOn data. The card's column shows a posted-by row with an
 * optional trailing slot. When details are Generic, it also shows a row with the first picture,
 * the body text, the info line and a view-post button. Both a tap on the card and the button call
 * onViewPostClick, while the posted-by area calls onPostedByClick. The preview fills every branch
 * so the whole layout can be seen.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.ui.tooling.preview.Preview
import app.feed2.FeedItemBodyViewData
import app.feed2.FeedItemPostedByViewData
import app.feed2.FeedItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppCornerRadii
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import feed.comments.FeedCommentViewData

/**
 * borderColor is used for the card border and also passed into the button colors, so changing it
 * recolours both. content is placed at the end of the posted-by row and is skipped when null.
 */
@Composable
fun FeaturedFeedItemLayout(
    data: FeedItemViewData,
    borderColor: Color = MaterialTheme.getAppColors().border,
    backgroundColor: Color = MaterialTheme.getAppColors().background,
    onPostedByClick: () -> Unit,
    content: @Composable (() -> Unit)? = null,
    onViewPostClick: () -> Unit,
) {
    // Box stacks its children in order, so PostedOnImages, added after the Column, is drawn on top
    // of the card.
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (data.postedOn == null) Modifier else Modifier.padding(top = 13.dp))
                .background(backgroundColor, RoundedCornerShape(MaterialTheme.appCornerRadii.medium))
                .border(2.dp, borderColor, RoundedCornerShape(MaterialTheme.appCornerRadii.medium))
                .padding(MaterialTheme.getSharedSpacing().medium)
                .noRippleClickable(
                    onClick = { onViewPostClick() },
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the posted-by layout all width left after content measures
                // itself, which pushes the content slot to the row's end.
                FeedPostedByLayout(
                    modifier = Modifier
                        .weight(1f)
                        .noRippleClickable(onClick = { onPostedByClick() }),
                    data = data.body.postedBy,
                )
                content?.invoke()
            }
            // The safe cast is remembered per details value, so it reruns only when details
            // change. Null or any non-Generic details yield null, and the whole
            // picture/text/button section below is then omitted.
            val generic = remember(data.details) { data.details as? FeedItemViewData.Details.Generic }

            if (generic != null) {
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Only the first picture is shown; the preview's two pictures display just
                    // "Test1". An empty list draws neither the image nor its spacer, so the text
                    // column starts at the row's left edge.
                    remember(generic) { generic.pictures.firstOrNull() }?.let {
                        NetworkImageWithPlaceholder(
                            modifier = Modifier.size(94.dp),
                            imageUrl = it,
                            shape = RoundedCornerShape(9.dp),
                        )
                        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))
                    }

                    // weight(1f) lets the text column take the width left after the 94dp image and
                    // spacer, or the full row when there is no image.
                    Column(modifier = Modifier.weight(1f)) {
                        // The body text is capped at two lines and ellipsized. The preview text,
                        // which has a line break, therefore shows one line per sentence.
                        Text(
                            text = data.body.text,
                            color = MaterialTheme.getAppColors().primaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.getSharedTypography().bodyMedium,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The info line receives 11sp as its minimum font size. The copied style
                        // forces a normal font style whatever bodyMedium specifies.
                        AutoSizeText(
                            text = data.body.info,
                            color = MaterialTheme.getAppColors().secondaryText,
                            minFontSize = 11.sp,
                            style = MaterialTheme.getSharedTypography().bodyMedium.copy(
                                fontStyle = FontStyle.Normal,
                            ),
                        )
                        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
                        // The button calls the same onViewPostClick as a tap on the card. Its
                        // colors come from borderColor, with an overlay colour derived from it.
                        TextButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onViewPostClick,
                            text = stringResource(R.string.Feed_Featured_ViewBtn),
                            colors = ButtonColors.createColors(
                                ButtonColors.overlayColor(borderColor),
                                borderColor,
                            ),
                            shape = MaterialTheme.getAppShapes().small,
                        )
                    }
                }
            }
        }

        // This is drawn only when postedOn is set, which matches the 13dp top padding applied to
        // the card above.
        data.postedOn?.let {
            PostedOnImages(postedOn = it)
        }
    }
}

@Preview
@Composable
private fun FeaturedFeedItemPreview() {
    // The preview sets Generic details with two pictures and a two-entry postedOn, so both the
    // picture row and the PostedOnImages overlay render.
    val postedBy = FeedItemPostedByViewData(
        name = "John Doe",
        photo = "",
        username = "@johndoe",
    )
    val body = FeedItemBodyViewData(
        text = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
        info = "1 hour ago",
        postedBy = postedBy,
    )
    val generic = FeedItemViewData.Details.Generic(
        pictures = listOf("Test1", "Test2"),
    )
    val reactions = FeedItemViewData.Reactions(
        personal = true,
        count = 32,
    )
    val comments = FeedItemViewData.Comments(
        photo = "",
        lastComment = listOf(
            FeedCommentViewData(
                id = 1,
                name = "Johny Depp",
                username = "@johndoe",
                photo = "",
                comment = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                date = "3 hours agon",
            ),
        ),
        count = 29,
    )
    val sharing = FeedItemViewData.Sharing(shared = false)

    val postedOn = FeedItemViewData.PostedOn(listOf("", ""))

    val data = FeedItemViewData(
        id = 1,
        body = body,
        groups = null,
        details = generic,
        fromFriend = false,
        reactions = reactions,
        comments = comments,
        sharing = sharing,
        postedOn = postedOn,
        featured = true,
        enabled = false,
    )

    // The content slot receives a featured-flag label, which shows at the end of the posted-by
    // row.
    FeaturedFeedItemLayout(
        data = data,
        onPostedByClick = {},
        content = { Text(text = stringResource(R.string.Feed_Featured_Flag)) },
        onViewPostClick = {},
    )
}
