/*
 * Draws the feedback area under a feed item: a row with like and comment counters on the left and
 * a share button on the right, then a comments block. Each section appears only when its view data
 * is non-null. The composable holds no state and reports every tap through the three callbacks, so
 * the caller owns like, comment and share state and passes new data back in. CommentLayout draws
 * each comment preview, and the preview function supplies sample data with one comment and a total
 * of 29.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed2.FeedItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appSpacing
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.buttonDimens
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.ImageButton
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.theme.ThemeColor1
import feed.comments.FeedCommentViewData

/**
 * Every comment-related tap, whether on the counter, the preview list, the view-all button or the
 * add-comment row, goes to the same onCommentClick callback.
 */
@Composable
fun FeedItemFeedbackLayout(
    modifier: Modifier,
    reactions: FeedItemViewData.Reactions?,
    comments: FeedItemViewData.Comments?,
    sharing: FeedItemViewData.Sharing?,
    canSeeComments: Boolean,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onShareClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (reactions != null) {
                    // The remember is keyed on isLiked, so the drawable is picked again only when
                    // the like state flips. The tint below is recomputed on each recomposition.
                    val likeIcon = remember(reactions.isLiked) {
                        if (reactions.isLiked) {
                            R.drawable.heart_filled
                        } else {
                            R.drawable.heart_empty
                        }
                    }
                    // A liked post uses ThemeColor1, and an unliked one uses the theme's
                    // themeColor21, which is also the share icon's colour.
                    val likeIconTint =
                        if (reactions.isLiked) ThemeColor1 else MaterialTheme.appColors.themeColor21

                    FeedReactionLayout(
                        icon = likeIcon,
                        count = reactions.likeCount,
                        color = likeIconTint,
                        onClick = onLikeClick
                    )
                }

                if (comments != null) {
                    // This gap sits inside the comments check, so it is drawn only with the
                    // comment counter. If reactions is null, the comment counter still starts 20
                    // dp in.
                    Spacer(
                        modifier = Modifier.width(20.dp)
                    )

                    FeedReactionLayout(
                        icon = R.drawable.comment,
                        count = comments.totalCommentCount,
                        onClick = onCommentClick
                    )
                }
            }

            if (sharing != null) {
                // SpaceBetween on the outer row already pushes the share button to the far end.
                // This spacer keeps a minimum gap when the counters fill the width.
                Spacer(
                    modifier = Modifier.width(MaterialTheme.appSpacing.small)
                )

                // The button's loading state follows sharing.isLoading, so the caller switches it
                // on and off by passing new Sharing data.
                ImageButton(
                    modifier = Modifier
                        .size(24.dp),
                    onClick = onShareClick,
                    image = R.drawable.share,
                    buttonStyle = ButtonColors.createColors(
                        Color.Transparent,
                        MaterialTheme.appColors.themeColor21
                    ),
                    loading = sharing.isLoading,
                    dimens = MaterialTheme.buttonDimens.icon.copy(

                    )
                )
            }
        }

        if(comments != null) {
            // canSeeComments hides only the preview list. The view-all button and the add-comment
            // row below still appear whenever comments is non-null.
            if(canSeeComments) {
                Spacer(
                    modifier = Modifier.height(MaterialTheme.appSpacing.medium)
                )

                // The whole preview list is one ripple-free click target, so tapping any comment
                // opens the same comments view as the counter.
                Column(
                    modifier = Modifier
                        .noRippleClickable {
                            onCommentClick()
                        },
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.appSpacing.medium)
                ) {
                    // If the list is empty, the column draws nothing, but the medium spacer above
                    // it still adds height.
                    for(comment in comments.comments) {
                        CommentLayout(comment = comment)
                    }
                }
            }

            // The view-all button needs a total above one, so a total of 0 or 1 shows no button.
            // With the preview's total of 29, the button text is formatted with 29.
            if (comments.totalCommentCount > 1) {
                Spacer(
                    modifier = Modifier.height(MaterialTheme.appSpacing.medium)
                )

                SecondaryButton(
                    text = stringResource(R.string.Feed_Comments_ViewAllBtn, comments.totalCommentCount),
                    onClick = onCommentClick
                )
            }

            // This spacer is always drawn before the add-comment row, even when the previews and
            // the view-all button are both skipped.
            Spacer(
                modifier = Modifier.height(MaterialTheme.appSpacing.medium)
            )

            Row(
                modifier = Modifier
                    .noRippleClickable {
                        onCommentClick()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is a 24 dp circle loaded from comments.profilePictureUrl, which
                // belongs to the Comments data and not to any single comment.
                NetworkImage(
                    modifier = Modifier
                        .size(24.dp),
                    shape = CircleShape,
                    url = comments.profilePictureUrl
                )

                Spacer(
                    modifier = Modifier.width(MaterialTheme.appSpacing.small)
                )

                AutoSizeText(
                    text = stringResource(R.string.Feed_AddCommentLabel),
                    color = MaterialTheme.appColors.textSecondary,
                    style = MaterialTheme.appTypography.body
                )
            }
        }
    }
}

/**
 * Sample data turns every section on: a liked post with 32 likes, one comment with a total of 29
 * so the view-all button shows, and sharing that is not loading.
 */
@Preview
@Composable
private fun FeedItemFeedbackPreview() {
    FeedItemFeedbackLayout(
        modifier = Modifier,
        reactions = FeedItemViewData.Reactions(
            isLiked = true,
            likeCount = 32
        ),
        comments = FeedItemViewData.Comments(
            profilePictureUrl = "",
            comments = listOf(
                FeedCommentViewData(
                    id = 1,
                    name = "Johny Depp",
                    username = "@johndoe",
                    profilePictureUrl = "",
                    text = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                    time = "3 hours ago"
                )
            ),
            totalCommentCount = 29
        ),
        sharing = FeedItemViewData.Sharing(
            isLoading = false
        ),
        canSeeComments = true,
        onLikeClick = {},
        onCommentClick = {},
        onShareClick = {}
    )
}

/**
 * Stacks one comment as a header row (name and username), the comment text, and the time below it.
 */
@Composable
private fun CommentLayout(
    comment: FeedCommentViewData
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight(1f, fill = false), the unweighted username is measured first, and the
            // name gets at most the width that is left. This keeps the username visible, and a
            // short name is not stretched. The name is passed 13 sp with a floor of 11 sp.
            AutoSizeText(
                modifier = Modifier
                    .weight(1f, fill = false),
                text = comment.name,
                color = MaterialTheme.appColors.themeColor21,
                fontSize = 13.sp,
                minFontSize = 11.sp,
                style = MaterialTheme.appTypography.bodyBold)

            Spacer(
                modifier = Modifier
                    .width(4.dp)
            )

            AutoSizeText(
                text = comment.username,
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 11.sp,
                style = MaterialTheme.appTypography.body
            )
        }

        Spacer(
            modifier = Modifier.height(MaterialTheme.appSpacing.small)
        )

        // The body uses a plain Text, so long comment text wraps over several lines instead of
        // being resized like the other fields.
        Text(
            text = comment.text,
            color = MaterialTheme.appColors.themeColor21,
            style = MaterialTheme.appTypography.body
        )

        Spacer(
            modifier = Modifier
                .height(4.dp)
        )

        // The time string is shown exactly as given, in small italic secondary text, with no
        // formatting in this layout.
        AutoSizeText(
            text = comment.time,
            color = MaterialTheme.appColors.textSecondary,
            fontSize = 11.sp,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.appTypography.body
        )
    }
}
