/*
 * Shows the BrasaVio balance tab and connects it to navigation and a view model. The stateful
 * BrasaVioScreen collects three flows from BrasaVioViewModel: balance state, transaction-details
 * state and alert events. It maps user actions either to BrasaVioNavigator and Navigator routes or
 * back into the model. Rendering is passed to a stateless overload, which wraps the shared-module
 * screen in BottomTabScreen. That overload also adds an account-validation reminder as slot
 * content.
 */
package com.evsara.golfapp.presentation.ui.brasavio.tab

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.views.BottomTabScreen
import com.evsara.golfapp.presentation.ui.commons.views.account.AccountValidationRequiredLayout
import com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.BrasaVioNavigator
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionViewData
import com.evsara.shared.presentation.ui.brasavio.main.BrasaVioPreviewProvider
import com.evsara.shared.presentation.ui.brasavio.main.BrasaVioScreen
import com.evsara.shared.presentation.ui.brasavio.main.views.BrasaVioTransactionDetailsBottomSheet
import app.alert.state.AlertState
import brasavio.BrasaVioBalanceState
import brasavio.TransactionDetailsState

/**
 * Calls the stateless overload with no-op callbacks, so each state from BrasaVioPreviewProvider
 * renders without a view model or navigator.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF2F2F7)
@Composable
private fun BrasaVioContentPreview(
    @PreviewParameter(BrasaVioPreviewProvider::class) viewState: BrasaVioBalanceState
) {
    BrasaVioScreen(viewState, {}, {}, {}, {}, {})
}

/**
 * The view model defaults to injectViewModel(), so callers normally pass only the two navigators.
 */
@Composable
fun BrasaVioScreen(
    navigator: BrasaVioNavigator,
    commonNavigator: Navigator,
    model: BrasaVioViewModel = injectViewModel(),
) {
    // collectAsState recomposes this function on every emission, and .value reads the latest
    // snapshot of each flow.
    val viewState = model.uiState.collectAsState().value
    val transactionDetailsState = model.transactionDetailsState.collectAsState().value
    val errorMessageState = model.events.collectAsState().value

    BrasaVioScreen(
        viewState = viewState,
        onPayClick = navigator::toWhoToPay,
        onReloadClick = navigator::toReload,
        onExpiringBalanceClick = navigator::toExpiringBalance,
        onTransactionClick = model::onTransactionClick,
        onValidateAccountClick = commonNavigator::toValidateAccount
    )

    // The details sheet exists only while the details state is Success; any other state leaves it
    // out of the composition.
    if (transactionDetailsState is TransactionDetailsState.Success) {
        BrasaVioTransactionDetailsBottomSheet(
            transactionDetailsState.dataValue,
        ) {
            // Dismissing the sheet reports back to the model through acknowledgeEvent.
            model.acknowledgeEvent()
        }
    }

    // Only an AlertState.Error event shows the alert, and dismissing it calls
    // acknowledgeGeneralEvent.
    if (errorMessageState is AlertState.Error) {
        ErrorAlert(
            alertUI = errorMessageState.alertUI,
            onDismiss = model::acknowledgeGeneralEvent
        )
    }
}

/**
 * Holds no state of its own, so it can be driven directly from previews or tests.
 */
@Composable
fun BrasaVioScreen(
    viewState: BrasaVioBalanceState,
    onPayClick: () -> Unit,
    onReloadClick: () -> Unit,
    onExpiringBalanceClick: () -> Unit,
    onTransactionClick: (TransactionViewData) -> Unit,
    onValidateAccountClick: () -> Unit,
) {
    BottomTabScreen {
        BrasaVioScreen(
            containerColor = MaterialTheme.appColors.surface,
            viewState = viewState,
            onPayClick = onPayClick,
            onReloadClick = onReloadClick,
            onExpiringBalanceClick = onExpiringBalanceClick,
            onTransactionClick = onTransactionClick,
        ) {
            // Trailing lambda content passed to the shared screen, which decides where the
            // reminder appears.
            AccountValidationRequiredLayout(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = MaterialTheme.sharedSpacing.medium,
                ),
                description = stringResource(R.string.AccountValidation_Reminder),
                onValidateClick = onValidateAccountClick
            )
        }
    }
}
