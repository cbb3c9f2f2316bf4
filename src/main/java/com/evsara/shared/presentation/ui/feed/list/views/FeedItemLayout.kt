/*
 * Draws feed cards. FeedItemLayout stacks one item's author row, text, optional first picture,
 * optional action link and feedback row in a spaced column. It raises each tap through a plain
 * lambda; only the action link passes the item. FeedItem wraps it as a list row: it adds the
 * rounded background, click and long click and padding, and turns each lambda into a call of a
 * nullable per-item callback with the item. A loading item shows only the placeholder, and a
 * callback left null makes its tap do nothing.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.feed2.FeedItemViewData
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder

/**
 * One feed card: who posted it (with the options slot), the text, the first picture of a Generic
 * item, the action link and the likes/comments/share row.
 */
@Composable
fun FeedItemLayout(
    item: FeedItemViewData,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.getAppColors().textPrimary,
    onActionClick: (FeedItemViewData) -> Unit = {},
    onPostedByClick: () -> Unit = {},
    onLikeClick: () -> Unit = {},
    onCommentClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    options: @Composable (() -> Unit)? = null,
) {
    // Spacing goes only between children that are present, so a missing picture or action link
    // leaves no extra gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().medium)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the author block take whatever width the options slot leaves, which
            // keeps the options at the row's end.
            FeedPostedByLayout(
                modifier = Modifier.weight(1f).noRippleClickable { onPostedByClick() },
                data = item.body.postedBy
            )
            // With no options composable, the author block fills the whole row.
            options?.invoke()
        }
        Text(text = item.body.text, color = contentColor, style = MaterialTheme.getSharedTypography().bodyMedium)
        (item.details as? FeedItemViewData.Details.Generic)?.pictures?.firstOrNull()?.let {
            // Reached only for Generic details with a non-empty picture list; the first picture is
            // drawn full width, square, with 9dp rounded corners, and all other detail types skip
            // it.
            NetworkImageWithPlaceholder(
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                imageUrl = it,
                shape = RoundedCornerShape(9.dp)
            )
        }
        // A null action leaves the link out; a tap on it hands the whole item to onActionClick,
        // unlike the other taps here.
        item.action?.let {
            Text(
                text = it,
                modifier = Modifier.noRippleClickable { onActionClick(item) },
                color = contentColor,
                style = MaterialTheme.getSharedTypography().labelMedium
            )
        }
        // The counts, the comment visibility flag and the three taps are passed to the feedback
        // row unchanged.
        FeedItemFeedbackLayout(
            modifier = Modifier,
            reactions = item.reactions,
            comments = item.comments,
            sharing = item.sharing,
            canSeeComments = item.canSeeComments,
            onLikeClick = onLikeClick,
            onCommentClick = onCommentClick,
            onShareClick = onShareClick
        )
    }
}

/**
 * A feed card as a list row, with its background, click and long click; a loading item shows its
 * placeholder instead.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FeedItem(
    item: FeedItemViewData,
    backgroundColor: Color,
    contentColor: Color,
    onReactionClick: ((FeedItemViewData) -> Unit)? = null,
    onItemLongClick: ((FeedItemViewData) -> Unit)? = null,
    onItemClick: ((FeedItemViewData) -> Unit)? = null,
    onCommentsClick: ((FeedItemViewData) -> Unit)? = null,
    onSharingClick: ((FeedItemViewData) -> Unit)? = null,
    onOptionsClick: ((FeedItemViewData) -> Unit)? = null,
    onBodyClick: ((FeedItemViewData) -> Unit)? = null,
    onPostedByClick: ((FeedItemViewData) -> Unit)? = null,
) {
    // A loading item bypasses the card entirely, so no background, click or callback applies to
    // it.
    if (item.isLoading) {
        FeedItemLoadingLayout(0, contentColor)
        return
    }
    // A body tap calls onBodyClick when it is set and otherwise falls back to onItemClick; with
    // both null the tap does nothing. For example, a list that passes only onItemClick opens the
    // item from both the body and the action link.
    FeedItemLayout(
        item = item,
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(14.dp))
            .combinedClickable(
                onClick = { (onBodyClick ?: onItemClick)?.invoke(item) },
                onLongClick = { onItemLongClick?.invoke(item) }
            )
            .padding(MaterialTheme.getSharedSpacing().medium),
        contentColor = contentColor,
        onActionClick = { onItemClick?.invoke(it) },
        onPostedByClick = { onPostedByClick?.invoke(item) },
        onLikeClick = { onReactionClick?.invoke(item) },
        onCommentClick = { onCommentsClick?.invoke(item) },
        onShareClick = { onSharingClick?.invoke(item) },
        options = getFeedItemOptions(item, onOptionsClick)
    )
}
