/*
 * Binds the app's chat list to the shared ChatMainScreen. View state comes from the view model,
 * and channel, new-conversation and back taps go to ChatNavigator. An Error from the event flow is
 * shown as a warning dialog.
 */
package com.evsara.golfapp.presentation.ui.chat.main

import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.evsara.golfapp.presentation.ui.chat.common.navigation.ChatNavigator
import com.evsara.shared.presentation.ui.chat.main.ChatMainScreen
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert

@Composable
internal fun ChatMainScreen(
    navigator: ChatNavigator,
    model: ChatMainViewModel = injectViewModel(),
) {
    // Both flows are collected as Compose state, so a new view state or event recomposes this
    // function.
    val viewState = model.getViewState().collectAsState().value
    val alertState = model.events.collectAsState().value
    ChatMainScreen(
        viewState = viewState,
        onChannelsLoaded = model::onChannelsLoaded,
        onNewConversationClick = navigator::navigateToNewChannel,
        onChannelClick = navigator::navigateToChannelFromList,
        onBackClick = navigator::navigateBack,
    )
    // Only an Error shows the dialog, and dismissing it calls acknowledgeGeneralEvent on the view
    // model.
    if (alertState is AlertState.Error) {
        WarningAlert(
            alert = alertState.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() },
        )
    }
}
