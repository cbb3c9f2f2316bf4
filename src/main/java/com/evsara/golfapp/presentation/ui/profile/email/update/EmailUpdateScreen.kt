/*
 * Renders the shared email update screen from EmailUpdateViewModel state and reacts to the model's
 * events. On each recomposition it reads three things: the form view state, an email event that
 * leads to navigation, and a general event that leads to an error alert. It hands each handled
 * event back to the model.
 */
package com.evsara.golfapp.presentation.ui.profile.email.update

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import app.checkout.model.InputFieldViewData
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.profile.email.update.EmailUpdateScreen as SharedEmailUpdateScreen
import email.EmailState
import email.EmailUpdateViewState

/**
 * The preview renders the shared screen with an empty input field and false as its second flag,
 * and its callbacks do nothing.
 */
@Preview
@Composable
private fun EmailUpdatePreview() {
    SharedEmailUpdateScreen(
        EmailUpdateViewState(InputFieldViewData(""), false),
        onEmailChange = {},
        onNextClick = {}
    )
}

@Composable
fun EmailUpdateScreen(
    navigator: ProfileNavigator,
    // The injected view model is bound to the current lifecycle owner
    model: EmailUpdateViewModel = injectViewModel()
) {
    with(model) {
        val uiState = getUiState().collectAsState().value
        val nameState = getEventFlow().collectAsState().value
        val generalState = events.collectAsState().value

        SharedEmailUpdateScreen(
            viewState = uiState,
            onEmailChange = ::onEmailChange,
            onNextClick = ::onContinueClick
        )

        // Navigation is triggered during composition, so acknowledgeEvent is called right after it
        // to report the validation event as handled.
        when (nameState) {
            is EmailState.EmailCodeValidation -> {
                navigator.navigateToEmailValidation(nameState.email)
                acknowledgeEvent()
            }
            else -> {}
        }

        when (generalState) {
            is AlertState.Error -> {
                // The alert is rendered on every recomposition while the state is Error, and
                // dismissing it calls acknowledgeGeneralEvent.
                WarningAlert(alert = generalState.alertUI) { acknowledgeGeneralEvent() }
            }
            else -> {}
        }
    }
}
