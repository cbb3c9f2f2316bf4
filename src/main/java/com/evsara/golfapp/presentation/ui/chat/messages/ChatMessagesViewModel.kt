/*
 * Holds the chat id from the navigation arguments and a one-value navigation state. A tap on a
 * non-admin user's avatar sets ToDetails with that user's id, and acknowledgeEvent puts the state
 * back to Idle.
 */
package com.evsara.golfapp.presentation.ui.chat.messages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.usecase.chat.ChatManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import profile.navigation.DetailsNavigation as NavigateToDetails

@HiltViewModel
internal class ChatMessagesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val isAdminChatUserUseCase: ChatManager,
) : BaseSharedViewModel() {

    /**
     * Read from the saved-state key "id", and handed to the screen as the channel id.
     */
    private val chatId = savedStateHandle.requireSavedValue<String>("id")

    /**
     * Starts at Idle, and as a StateFlow it holds only the latest value.
     */
    private val uiState = MutableStateFlow<NavigateToDetails>(NavigateToDetails.Idle)

    fun acknowledgeEvent() {
        viewModelScope.launch {
            uiState.emit(NavigateToDetails.Idle)
        }
    }

    fun getUiState(): StateFlow<NavigateToDetails> {
        return uiState
    }

    fun getChatId(): String = chatId
    fun onUserAvatarClick(chatUserId: String) {
        // Taps on admin chat users are ignored, so the state stays as it is and no navigation
        // happens.
        if (isAdminChatUserUseCase.isAdminChatUser(chatUserId)) return

        viewModelScope.launch {
            uiState.emit(NavigateToDetails.ToDetails(chatUserId))
        }
    }
}
