/*
 * Builds the account menu screen, which links to profile sub-pages, offers delete-account and
 * log-out actions, and shows the app version. AccountScreen collects three state flows from
 * AccountViewModel and passes the UI state and click callbacks into the stateless
 * AccountScreenContent. Navigation clicks go straight to ProfileNavigator, while log-out and
 * delete clicks go to the view model. The view model then emits an AccountState, which picks the
 * confirmation dialog that AccountScreen overlays. A separate AlertState flow drives an error
 * alert on top of the content.
 */
package com.evsara.golfapp.presentation.ui.profile.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.state.AccountState
import app.account.state.AccountViewState
import app.alert.state.AlertState
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor20
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.custom.menu.BottomMenuItemLayout
import com.evsara.shared.presentation.ui.common.views.custom.menu.MenuItemLayout
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.profile.account.views.DeleteAccountDialog
import com.evsara.shared.presentation.ui.profile.account.views.LogOutDialog

@Composable
fun AccountScreen(navigator: ProfileNavigator, model: AccountViewModel = injectViewModel()) {
    // Each collectAsState().value read subscribes this composable to that flow, so a new emission
    // recomposes the screen with the latest UI state, account event or alert event.
    val state = model.getUiState().collectAsState().value
    val accountState = model.getAccountEvents().collectAsState().value
    val getAlertState = model.events.collectAsState().value

    // The log-out and delete callbacks are passed as method references into the view model, not as
    // navigation, because those actions need a confirmation step first.
    AccountScreenContent(
        state = state,
        onEditProfileClick = { navigator.toEditProfile() },
        onChangePasswordClick = { navigator.toChangePassword() },
        onPaymentMethodsClick = { navigator.toPaymentMethods() },
        onLinkedFacilitiesClick = { navigator.toLinkedFacilities() },
        onLogoutClick = model::onLogoutClick,
        onDeleteAccountClick = model::onDeleteAccountClick
    )

    // The dialogs are drawn after the content, so they appear on top of it; any AccountState other
    // than the two handled values shows no dialog.
    when (accountState) {
        // In AccountStateError the log-out dialog is shown. On confirm, logOut runs before
        // acknowledgeEvent, and dismiss only acknowledges, so the event is acknowledged on both
        // paths.
        AccountState.AccountStateError -> {
            LogOutDialog(
                onPositive = {
                    model.logOut()
                    model.acknowledgeEvent()
                },
                onDismiss = {
                    model.acknowledgeEvent()
                }
            )
        }

        // In AccountStateLoading the delete-account dialog is shown, with the same order:
        // deleteAccount first, then acknowledgeEvent, and dismiss only acknowledges.
        AccountState.AccountStateLoading -> {
            DeleteAccountDialog(
                onPositive = {
                    model.deleteAccount()
                    model.acknowledgeEvent()
                },
                onDismiss = {
                    model.acknowledgeEvent()
                }
            )
        }
        else -> {}
    }

    // General alerts use their own flow and their own acknowledgeGeneralEvent, so an error alert
    // can appear at the same time as an account dialog.
    when (getAlertState) {
        is AlertState.Error -> {
            WarningAlert(
                alert = getAlertState.alertUI,
                onDismiss = {
                    model.acknowledgeGeneralEvent()
                }
            )
        }
        else ->{}
    }
}

/**
 * Stateless layout that reads only state.version and reports clicks through the callbacks, which
 * lets the preview render it without a view model.
 */
@Composable
private fun AccountScreenContent(
    state: AccountViewState,
    onEditProfileClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
    onPaymentMethodsClick: () -> Unit,
    onLinkedFacilitiesClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit
) {
    DefaultScrollableToolbarScreen(
        title = stringResource(R.string.MyAccount_Title),
    ) {
        MenuItemLayout(
            title = R.string.MyAccount_PersonalDetailsTitle,
            icon = R.drawable.ic_user,
            onClicked = onEditProfileClick,
        )

        MenuItemLayout(
            title = R.string.MyAccount_ChangePasswordTitle,
            icon = R.drawable.ic_change_password,
            onClicked = onChangePasswordClick,
        )

        MenuItemLayout(
            title = R.string.MyAccount_PaymentMethodsTitle,
            icon = R.drawable.ic_card,
            onClicked = onPaymentMethodsClick,
        )

        MenuItemLayout(
            title = R.string.MyAccount_LinkedFacilitiesTitle,
            icon = R.drawable.facility,
            onClicked = onLinkedFacilitiesClick,
        )

        // A weighted spacer takes up the leftover vertical space, pushing the delete and log-out
        // rows toward the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        BottomMenuItemLayout(
            title = stringResource(R.string.MyAccount_DeleteBtn),
            icon = R.drawable.ic_delete,
            color = ThemeColor20,
            onClick = onDeleteAccountClick
        )

        // Fixed gap between the delete row and the log-out row.
        Spacer(modifier = Modifier.height(24.dp))

        // Log out button with the app version next to it
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BottomMenuItemLayout(
                title = stringResource(R.string.MyAccount_LogOutBtn),
                icon = R.drawable.ic_logout,
                onClick = onLogoutClick
            )
            // The version text sits opposite the log-out item because of SpaceBetween, and
            // auto-sizes at 11sp secondary text so a long version string can fit.
            AutoSizeText(
                text = state.version,
                color = MaterialTheme.appColors.secondaryText,
                style = MaterialTheme.appTypography.bodySmall.copy(fontSize = 11.sp)
            )
        }
    }
}

/**
 * Preview with a fixed version string and no-op callbacks, so no dialog or alert state is ever
 * shown here.
 */
@Preview(showBackground = true)
@Composable
private fun AccountScreenContentPreview() {
    AccountScreenContent(
        state = AccountViewState(
            version = "v1.0.0 (build 1)",
        ),
        onEditProfileClick = {},
        onChangePasswordClick = {},
        onPaymentMethodsClick = {},
        onLinkedFacilitiesClick = {},
        onLogoutClick = {},
        onDeleteAccountClick = {}
    )
}
