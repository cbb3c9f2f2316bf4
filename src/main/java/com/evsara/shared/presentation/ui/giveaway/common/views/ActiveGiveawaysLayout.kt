/*
 * Renders a rounded, bordered card with a gift icon, a title that depends on the count, a
 * description and a full-width button that calls the caller's callback. The title switches between
 * a plural and a plain string on the count. The button colours fall back to theme values when none
 * resolve. A preview shows the zero-count state.
 */
package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors.Colors as ButtonColors
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getSharedDimens
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import androidx.compose.ui.tooling.preview.Preview

/**
 * Layout for displaying a link to active giveaways.
 *
 * @param count The number of active giveaways.
 * @param backgroundColor The background color of the layout.
 * @param borderColor The border color of the layout.
 * @param buttonColors The colors for the button.
 * @param onViewAllClick A callback for the button click.
 */
@Composable
fun ActiveGiveawaysLayout(
    count: Int,
    backgroundColor: Color = MaterialTheme.getAppColors().primary,
    borderColor: Color = MaterialTheme.getAppColors().border,
    buttonColors: ButtonColors? = MaterialTheme.getButtonColors().secondary2,
    onViewAllClick: () -> Unit
) {
    // The background and the border use the same corner radius, so the 2dp outline follows the
    // filled shape. Padding comes after both, so it insets the content inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(MaterialTheme.getSharedDimens().cornerRadius))
            .border(2.dp, borderColor, RoundedCornerShape(MaterialTheme.getSharedDimens().cornerRadius))
            .padding(MaterialTheme.getSharedSpacing().medium)
    ) {
        // Vertical centring lines the 40dp icon circle up against the two-line text column.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 40dp circle uses the border colour. The icon inside is tinted with the
            // primary colour, which is also the card's default background.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(MaterialTheme.getAppColors().border, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // A null content description marks the icon as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = R.drawable.gift),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().primary)
                )
            }
            Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))
            Column {
                // For a count of 3, the plural is chosen by quantity 3 and also gets 3 as its
                // format argument. For 0 or any negative count, the plain title is used, so no
                // number is shown.
                AutoSizeText(
                    text = if (count > 0) pluralStringResource(
                        R.plurals.Giveaway_ActiveWidget_Title, count, count
                    ) else stringResource(R.string.Giveaway_ActiveWidget_Title),
                    color = MaterialTheme.getAppColors().title,
                    style = MaterialTheme.getSharedTypography().title
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.Giveaway_ActiveWidget_Description),
                    color = MaterialTheme.getAppColors().description,
                    style = MaterialTheme.getSharedTypography().body
                )
            }
        }
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

        // A null buttonColors falls back to the theme's primary button colours, whether the caller
        // passes null or the default resolves to null.
        TextButton(
            onClick = onViewAllClick,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.Giveaway_ActiveWidget_Btn),
            colors = buttonColors ?: MaterialTheme.getButtonColors().primary,
            dimens = MaterialTheme.getButtonDimens().buttonDimens
        )
    }
}

/**
 * Previews the zero-count case, which uses the plain-title branch and every default colour.
 */
@Preview
@Composable
private fun ActiveGiveawaysPreview() {
    ActiveGiveawaysLayout(count = 0, onViewAllClick = { })
}
