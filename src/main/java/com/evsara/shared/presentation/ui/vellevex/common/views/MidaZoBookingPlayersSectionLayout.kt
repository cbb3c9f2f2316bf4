/*
 * Renders a booking players section: a header row with a title pluralized by totalPlayerCount and
 * an optional trailing slot, then a gap and the players layout below it. The second overload wraps
 * the first. Only when data.isCanChangePlayers is true does it make the whole section clickable
 * and fill the slot with an add or edit button. Values derived from data are remembered keyed on
 * the data instance, so they are recomputed only when a different instance is passed, not when the
 * same instance changes.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.booking.ui2.MidaZoBookingPlayersViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton

/**
 *    MidaZoBookingPlayersSectionLayout LAYOUT
 */

@Composable
fun MidaZoBookingPlayersSectionLayout(
    modifier: Modifier = Modifier,
    data: MidaZoBookingPlayersViewData,
    content: (@Composable () -> Unit)? = null
) {

    // The caller's modifier is chained after fillMaxWidth, so a click modifier passed by the
    // second overload covers the full-width column, header and list together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header is padded by the medium spacing while the list below uses the large spacing,
        // so the list sits further in than the title.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.getSharedSpacing().medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Header Title
            Text(
                text = pluralStringResource(
                    id = R.plurals.MidaZoCheckout_PlayersSectionTitle,
                    count = data.totalPlayerCount,
                    data.totalPlayerCount
                ),
                color = MaterialTheme.getAppColors().primaryText,
                style = MaterialTheme.getSharedTypography().titleMedium
            )

            // The spacer is added only with a slot, so a header without a slot has no trailing
            // gap.
            if (content != null) {
                Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().large))
                content()
            }
        }

        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
        // Layout
        midaZoBookingPlayersLayout(
            data = data,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.getSharedSpacing().large),
        )

    }
}

/**
 * Takes the click handling out of the caller's hands: the section click goes to onPlayersClick and
 * the button click goes to onAddBuddyClick.
 */
@Composable
fun MidaZoBookingPlayersSectionLayout(
    data: MidaZoBookingPlayersViewData,
    onPlayersClick: () -> Unit,
    onAddBuddyClick: () -> Unit
) {

    // This is cached per data instance, so a new MidaZoBookingPlayersViewData is needed for the
    // click target and the button to change.
    val isCanChangePlayers = remember(data) {
        data.isCanChangePlayers
    }

    // The content lambda passed here is never null, so the header always adds its large spacer
    // even when the button inside is hidden.
    MidaZoBookingPlayersSectionLayout(
        modifier = if (isCanChangePlayers) Modifier.noRippleClickable { onPlayersClick.invoke() } else Modifier,
        data = data,
        content = {
            // Add buddy button
            if (isCanChangePlayers) {
                val playersCount = remember(data) {
                    data.players.size
                }

                val isPlayersAddedComplete = remember(data) {
                    playersCount == data.totalPlayerCount
                }

                // Exactly one player wins over completeness, so 1 of 1 shows the add label, 3 of 3
                // shows the edit label and 2 of 4 shows the add-or-edit label.
                val lblResId = if (playersCount == 1) {
                    R.string.MidaZoCheckout_PlayersAddBtn
                } else if (isPlayersAddedComplete) {
                    R.string.MidaZoCheckout_PlayersEditBtn
                } else R.string.MidaZoCheckout_PlayersAddOrEditBtn

                SecondaryButton(
                    onClick = onAddBuddyClick,
                    text = stringResource(id = lblResId)
                )
            }
        }
    )
}
