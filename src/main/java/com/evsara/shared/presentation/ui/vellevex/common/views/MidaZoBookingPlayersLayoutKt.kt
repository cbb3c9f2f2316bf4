/*
 * Renders a horizontally scrolling row of booking players followed by numbered placeholders for
 * the seats that are still free. MidaZoBookingPlayersLayout walks the player list, labels the
 * current user with a fixed string and everyone else by name, and passes each entry to
 * PlayerItemLayout. PlayerItemLayout draws a circular network image and a centered label of up to
 * two lines, and when removal is allowed it adds a small close badge in the top-end corner. A tap
 * returns the player's id through onPlayerSelected. The current user's item and the placeholders
 * are never given a tap handler.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.MidaZoBookingPlayersViewData
import app.booking.ui2.image
import app.booking.ui2.playerId
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor17
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun MidaZoBookingPlayersLayout(
    modifier: Modifier = Modifier,
    data: MidaZoBookingPlayersViewData,
    canChangePlayers: Boolean = false,
    onPlayerSelected: ((playerId: Int) -> Unit)? = null
) {
    // The caller's modifier is chained after the scroll modifier, so it wraps the already
    // scrollable row. Items are spaced by the shared item spacing.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState())
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().itemSpacing)
    ) {
        data.players.forEach { player ->
            if (player.isCurrentUser) {
                // The current user's item is never removable and gets no callback, even when
                // canChangePlayers is true.
                PlayerItemLayout(
                    stringResource(R.string.MidaZoCheckout_PlayersYouTitle),
                    player.image,
                    true,
                    false
                )
            } else {
                // The third argument is true for every real player and false for every
                // placeholder, so the label color separates real players from empty slots. If
                // onPlayerSelected is null, the item gets no click callback. Otherwise it gets a
                // no-argument lambda that captures this player's id.
                PlayerItemLayout(
                    player.name,
                    player.image,
                    true,
                    canChangePlayers,
                    onPlayerSelected?.let { { it(player.playerId) } },
                )
            }
        }
        // Remaining free slots are shown as numbered placeholders
        val emptySlotCount = remember(data) { data.totalPlayerCount - data.players.size }
        // The count is recomputed only when data changes. For example, a total of 4 with 2 players
        // gives 2 placeholders, labelled with numbers 3 and 4 (size + index + 1). If there are
        // more players than the total, the count is negative and repeat draws nothing.
        repeat(emptySlotCount) {
            PlayerItemLayout(
                stringResource(
                    R.string.MidaZoCheckout_PlayersNamePlaceholder,
                    data.players.size + it + 1
                ),
                null,
                false,
                false
            )
        }
    }
}

@Composable
private fun PlayerItemLayout(
    name: String,
    image: String?,
    isCurrentUser: Boolean,
    canRemove: Boolean,
    onRemove: (() -> Unit)? = null
) {
    // takeIf drops the clickable modifier when there is no callback, so the whole item, not only
    // the badge, becomes tappable when a callback exists. The ripple is suppressed.
    val modifier =
        Modifier.noRippleClickable(onClick = { onRemove?.invoke() })
            .takeIf { onRemove != null }
            ?: Modifier
    // TopStart alignment lets the badge overlay the column. The column's 5dp top padding leaves
    // room for the badge above the 42dp image inside the 60dp-wide item.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.width(60.dp).padding(top = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Placeholders pass a null image, which orEmpty converts. The empty loadingPlaceholder
            // lambda draws nothing while the image loads.
            NetworkImage(
                Modifier.size(42.dp),
                image.orEmpty(),
                CircleShape,
                loadingPlaceholder = {}
            )
            Spacer(Modifier.height(MaterialTheme.getSharedSpacing().contentSpacing))
            AutoSizeText(
                name, Modifier.fillMaxWidth(),
                color = if (isCurrentUser)
                    MaterialTheme.getAppColors().themeColor21
                else
                    MaterialTheme.getAppColors().themeColor24,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.getSharedTypography().labelStyle
            )
        }
        // The badge is only drawn here and has no click handler of its own. Removal relies on the
        // item-wide click set above.
        if (canRemove) {
            Box(
                modifier = Modifier.padding(end = 5.dp).size(16.dp)
                    .background(
                        color = ThemeColor17,
                        shape = CircleShape
                    )
                    .border(
                        1.dp,
                        color = MaterialTheme.getAppColors().themeColor23,
                        shape = CircleShape
                    ).align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                // The icon is decorative, so it has no content description. It is tinted with the
                // same color as the badge border.
                Image(
                    painter = painterResource(R.drawable.ic_x),
                    contentDescription = null,
                    modifier = Modifier.size(7.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().themeColor23)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MidaZoCheckoutPlayersPreview() {
    // Preview data with a total of 4 and two players. It shows a removable named player, the
    // current user under the fixed label, and placeholders numbered 3 and 4.
    MidaZoBookingPlayersLayout(
        data = MidaZoBookingPlayersViewData(
            4,
            listOf(
                BookingPlayerItemViewData(
                    1,
                    "John Doe",
                    "",
                    false
                ),
                BookingPlayerItemViewData(
                    2,
                    "Jon Smith",
                    "",
                    isCurrentUser = true
                )
            ),
            true,
        ),
        canChangePlayers = true,
        onPlayerSelected = {}
    )
}
