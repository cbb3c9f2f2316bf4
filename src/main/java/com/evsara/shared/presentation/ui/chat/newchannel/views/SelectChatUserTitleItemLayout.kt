/*
 * Draws a full-width header row with the given title at the start and an add-friend text label at
 * the end. Tapping the label calls onAddBuddyClick. Colours, spacing and typography come from the
 * app's MaterialTheme extensions, so the row follows whichever theme wraps it.
 */
package com.evsara.shared.presentation.ui.chat.newchannel.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun SelectChatUserTitleItemLayout(title: String, onAddBuddyClick: () -> Unit) {
    // SpaceBetween pushes the two texts to opposite edges, and CenterVertically lines them up even
    // when their text sizes differ.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts get small start, end and top padding but no bottom padding.
        AutoSizeText(
            title, modifier = Modifier.padding(
                start = MaterialTheme.getSharedSpacing().small,
                end = MaterialTheme.getSharedSpacing().small,
                top = MaterialTheme.getSharedSpacing().small,
            ), color = MaterialTheme.getAppColors().textPrimary, style = MaterialTheme.getSharedTypography().titleSmall
        )
        // Only this label has a click handler; the title does not react to taps.
        AutoSizeText(
            stringResource(R.string.Chat_NewMessage_AddFriendBtn),
            modifier = Modifier
                .padding(
                    start = MaterialTheme.getSharedSpacing().small,
                    end = MaterialTheme.getSharedSpacing().small,
                    top = MaterialTheme.getSharedSpacing().small,
                )
                .noRippleClickable {
                    onAddBuddyClick.invoke()
                },
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().labelLarge
        )

    }
}
