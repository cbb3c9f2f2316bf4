/*
 * Shows a two-button message dialog with the given name inserted into its description. The
 * positive button calls onProfileClick and the negative button calls onDismiss. The composable
 * keeps no state, so the caller decides when it appears.
 */
package com.evsara.shared.presentation.ui.feed.single.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun SingleFeedPostBuddyRestrictionDialog(
    name: String,
    onProfileClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The title, message and button labels all come from stringResource, so they follow the
    // current locale.
    MessageDialog(
        title = stringResource(R.string.Feed_BuddyRestriction_Title),
        message = stringResource(R.string.Feed_BuddyRestriction_Description, name),
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.Feed_BuddyRestriction_Btn),
            onClick = onProfileClick
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss
        )
    )
}
