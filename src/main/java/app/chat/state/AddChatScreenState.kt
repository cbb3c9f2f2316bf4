/*
 * Models the add-chat screen as loading or as content holding member data, an optional host user
 * and flags.
 */
package app.chat.state

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

sealed interface AddChatScreenState {
    data class Content(val data: AddChatMemberViewData, val hostChatUser: CustomerViewData?, val isHostSelected: Boolean, val hasBuddies: Boolean): AddChatScreenState

    data object Loading: AddChatScreenState
}
