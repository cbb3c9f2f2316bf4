/*
 * Turns a buddy relationship status into the single action button shown for it. NOT_BUDDIES and
 * REQUEST_RECEIVED get a TextButton with horizontal padding from the shared spacing. REQUEST_SENT
 * and BUDDIES get an OutlinedButton. Any other status draws nothing.
 */
package com.evsara.shared.presentation.ui.buddies.common.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.buddy.models.BuddyStatus
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.OutlinedButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton

/**
 * Every branch passes the caller's modifier, dimens and onClick through, along with the status
 * button colors. The same onClick runs whatever the status is, so the caller must pick the action
 * from the status it passed in. dimens defaults to the theme's statusButtonDimens, so callers pass
 * it only to change the size.
 */
@Composable
fun BuddyStatusLayout(
    status: BuddyStatus,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    dimens: ButtonDimens.Dimens = MaterialTheme.getButtonDimens().statusButtonDimens,
    onClick: () -> Unit,
) {
    // The else branch covers statuses with no button. For those, the function emits no composable
    // at all.
    when (status) {
        // NOT_BUDDIES shows the add-buddy label.
        BuddyStatus.NOT_BUDDIES -> {
            TextButton(
                text = stringResource(R.string.AddBuddy_AddBuddyBtn),
                modifier = modifier,
                dimens = dimens,
                enabled = isEnabled,
                colors = MaterialTheme.getButtonColors().statusButtonColors(),
                contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().buttonHorizontalPadding),
                onClick = onClick,
            )
        }
        // This branch looks the same as NOT_BUDDIES and differs only in its accept label. A style
        // change must be made in both branches to keep them alike.
        BuddyStatus.REQUEST_RECEIVED -> {
            TextButton(
                text = stringResource(R.string.AddBuddy_AcceptBuddyBtn),
                modifier = modifier,
                dimens = dimens,
                enabled = isEnabled,
                colors = MaterialTheme.getButtonColors().statusButtonColors(),
                contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().buttonHorizontalPadding),
                onClick = onClick,
            )
        }
        // OutlinedButton takes the colors through buttonStyle and gets no contentPadding here. So
        // its padding comes from its own defaults, unlike the two TextButton branches.
        BuddyStatus.REQUEST_SENT -> {
            OutlinedButton(
                text = stringResource(R.string.AddBuddy_CancelRequestBtn),
                modifier = modifier,
                dimens = dimens,
                enabled = isEnabled,
                buttonStyle = MaterialTheme.getButtonColors().statusButtonColors(),
                onClick = onClick,
            )
        }
        // isEnabled is not passed in this branch. So the BUDDIES button keeps OutlinedButton's
        // default enabled value whatever the caller passes.
        BuddyStatus.BUDDIES -> {
            OutlinedButton(
                text = stringResource(R.string.AddBuddy_BuddyBtn),
                modifier = modifier,
                dimens = dimens,
                buttonStyle = MaterialTheme.getButtonColors().statusButtonColors(),
                onClick = onClick,
            )
        }
        else -> {
            /* Nothing */
        }
    }
}
