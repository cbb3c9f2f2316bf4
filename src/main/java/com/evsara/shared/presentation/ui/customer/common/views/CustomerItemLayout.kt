package com.evsara.shared.presentation.ui.customer.common.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * A layout for Customer and Buddy items.
 *
 * @param item       The customer data for the row.
 * @param onClick    Whether the row should be clickable and its click handler.
 * @param bottomContent  The composable for the action buttons.
 */
@Composable
fun BuddyItemLayout(
    modifier: Modifier = Modifier,
    item: CustomerViewData,
    onClick: (() -> Unit)? = null,
    bottomContent: @Composable () -> Unit,
) {
    val spacing = MaterialTheme.getSharedSpacing()

    // Buddy rows reuse the name-and-picture layout with the action buttons stacked under the name,
    // so the avatar is top-aligned instead of centred against the taller column.
    CustomerNameAndPictureLayout(
        modifier = modifier
            .padding(horizontal = spacing.medium, vertical = spacing.medium)
            .noRippleClickable { onClick?.invoke() },
        item = item,
        alignment = Alignment.Top,
        content = bottomContent
    )
}

/**
 * A layout for the Customer item.
 *
 * @param item       The customer data for the row.
 * @param onClick    Whether the row should be clickable and its click handler.
 * @param endContent    The composable for the action buttons.
 */
@Composable
fun CustomerItemLayout(
    modifier: Modifier = Modifier,
    item: CustomerViewData,
    onClick: (() -> Unit)? = null,
    endContent: @Composable () -> Unit,
) {
    val spacing = MaterialTheme.getSharedSpacing()

    // Row content
    Row(
        modifier = modifier
            .padding(horizontal = spacing.medium, vertical = spacing.medium)
            .noRippleClickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the name block take all width left after endContent is measured, so the
        // actions stay pinned to the row's end and long names shrink rather than push them off
        // screen.
        CustomerNameAndPictureLayout(
            modifier = Modifier
                .weight(1f)
                .noRippleClickable { onClick?.invoke() },
            item = item,
        )
        // endContent is placed after the weighted block, so it is drawn at the row's end at its
        // own measured width.
        endContent()
    }
}

/**
 * With alignment left at CenterVertically and content null, this draws only the avatar and text
 * lines, as CustomerItemLayout uses it.
 */
@Composable
private fun CustomerNameAndPictureLayout(
    modifier: Modifier,
    item: CustomerViewData,
    alignment: Alignment.Vertical = Alignment.CenterVertically,
    content: (@Composable () -> Unit)? = null,
) {
    val spacing = MaterialTheme.getSharedSpacing()

    // Row content
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = alignment
    ) {
        // Display the customer's avatar
        NetworkImageWithPlaceholder(
            modifier = Modifier.size(MaterialTheme.getAppShapes().avatar),
            imageUrl = item.pictureUrl,
            shape = CircleShape
        )
        // The small gap separates the round avatar from the text column.
        Spacer(modifier = Modifier.width(spacing.small))

        // Weight 1f lets the text column fill the space beside the avatar, giving AutoSizeText a
        // bounded width to fit its text into.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Display the customer's name
            AutoSizeText(
                text = item.name,
                color = MaterialTheme.getAppColors().textPrimary,
                style = MaterialTheme.getSharedTypography().titleStyle
            )
            // Whether the second line appears depends on username, not on the handle it shows,
            // so a blank username hides the handle line and its spacer together.
            if (item.username.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                // Display the customer's handle
                AutoSizeText(
                    text = item.handle,
                    color = MaterialTheme.getAppColors().textSecondary,
                    style = MaterialTheme.getSharedTypography().subtitleStyle
                )
            }

            // Display additional content
            if (content != null) {
                // The spacer is added only when content is given, so rows without extra content
                // get no trailing gap.
                Spacer(modifier = Modifier.height(spacing.small))
                content()
            }
        }
    }
}
