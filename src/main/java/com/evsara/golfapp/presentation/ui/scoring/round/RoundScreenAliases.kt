/*
 * Gives the shared discard dialog, account validation sheet and warning alert the names and
 * parameters the round screen uses. The shared composables are imported under Shared prefixes so
 * each wrapper here can keep the plain name without calling itself.
 */
package com.evsara.golfapp.presentation.ui.scoring.round

import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert as SharedWarningAlert
import com.evsara.shared.presentation.ui.scoring.common.views.DiscardRoundDialog as SharedDiscardRoundDialog
import com.evsara.golfapp.presentation.ui.commons.views.account.ValidateAccountBottomSheet as SharedValidateAccountBottomSheet

// The shared composables under the names the round screen calls them by.

/** The one instance of the round screen's slots. */
internal val RoundScreenComposables.instance: RoundScreenComposables get() = this

/**
 * The discard confirmation; [isVisible] is the round screen's pending-work flag and shows on the
 * confirm button as loading.
 */
@Composable
internal fun DiscardRoundDialog(discardRound: () -> Unit, acknowledgeEvent: () -> Unit, isVisible: Boolean) {
    // discardRound is the confirm action and acknowledgeEvent the cancel action.
    SharedDiscardRoundDialog(onPositive = discardRound, onNegative = acknowledgeEvent, isLoading = isVisible)
}

/**
 * Choosing to validate goes to onPositive, and any dismissal of the sheet goes to onDismissAction.
 */
@Composable
internal fun ValidateAccountBottomSheet(onValidateAccountClicked: () -> Unit, onDismissAction: () -> Unit) {
    SharedValidateAccountBottomSheet(onPositive = onValidateAccountClicked, onDismiss = onDismissAction)
}

@Composable
internal fun WarningAlert(content: AlertUi, onAcknowledged: () -> Unit) {
    // Dismissing the alert counts as acknowledging it.
    SharedWarningAlert(alertUI = content, onDismiss = onAcknowledged)
}
