/*
 * Draws one tappable row for contacting a course host: a circular avatar loaded from the item's
 * avatar URL, a label built from a string resource with the item's display name, and a trailing
 * arrow. Tapping anywhere on the row calls onClick, with no ripple effect. The outer Row spreads
 * its two children apart, so the avatar and label sit at the start and the arrow at the end, all
 * centred vertically.
 */
package com.evsara.shared.presentation.ui.chat.newchannel.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appSizes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

@Composable
internal fun CourseContactItemLayout(
    modifier: Modifier = Modifier,
    courseViewData: CustomerViewData,
    onClick: () -> Unit,
) {
    // The click wrapper is remembered with onClick as its key, so recompositions reuse the same
    // lambda until a different onClick is passed.
    Row(
        modifier = modifier.noRippleClickable(onClick = remember(onClick) { { onClick() } }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Avatar and label are grouped in one inner Row so SpaceBetween treats them as a single
        // start item against the arrow.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NetworkImageWithPlaceholder(
                modifier = Modifier.size(MaterialTheme.appSizes.avatar),
                imageUrl = courseViewData.avatarUrl,
                shape = CircleShape,
            )

            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.itemGap))

            // The resource string is formatted with displayName as its argument, and AutoSizeText
            // fits the result to the available width.
            AutoSizeText(
                text = stringResource(
                    R.string.Chat_NewMessage_ContactHostBtn,
                    courseViewData.displayName,
                ),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.sharedTypography.body,
            )
        }

        // The arrow has a null contentDescription, so accessibility services treat it as
        // decorative; it is tinted with the same colour as the label.
        Image(
            painter = painterResource(id = R.drawable.ic_right_arrow_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.appColors.textPrimary),
        )
    }
}
