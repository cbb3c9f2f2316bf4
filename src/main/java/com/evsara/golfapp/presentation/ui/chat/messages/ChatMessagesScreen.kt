/*
 * Shows a channel's messages through the shared MessagesScreen and handles avatar taps. When the
 * view model's state becomes ToDetails, this screen opens the post screen for that user guid and
 * then acknowledges the event.
 */
package com.evsara.golfapp.presentation.ui.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.evsara.golfapp.presentation.ui.chat.common.navigation.ChatNavigator
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.chat.messages.MessagesScreen
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import profile.navigation.DetailsNavigation as NavigateToDetails

@Composable
internal fun ChatMessagesScreen(
    navigator: ChatNavigator,
    commonNavigator: Navigator,
    model: ChatMessagesViewModel = injectViewModel(),
) {
    val value = model.getUiState().collectAsState().value
    MessagesScreen(
        channelId = model.getChatId(),
        onUserClick = model::onUserAvatarClick,
        onChannelClick = navigator::navigateToChannelDetails,
        onBack = navigator::navigateBack,
    )
    // This navigation runs during composition, so the event is acknowledged right after. Once Idle
    // is emitted, this branch stops matching on recomposition.
    if (value is NavigateToDetails.ToDetails) {
        commonNavigator.navigateToPost(value.userGuid)
        model.acknowledgeEvent()
    }
}
