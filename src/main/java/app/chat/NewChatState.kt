package app.chat

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Each variant is a separate screen of new-chat creation; a `when` over this sealed interface must
 * handle all three, so adding a variant forces every such `when` to be updated.
 */
sealed interface NewChatState {
    data class PrivateMessage(
        val title: String,
        val searchQuery: String,
        val hostChatUser: CustomerViewData?,
        val canContactCourse: Boolean,
        val customers: List<CustomerViewData>,
        val hasBuddies: Boolean,
        val noResults: Boolean,
    ) : NewChatState

    /**
     * Selection is held twice, as ids and as member view data, so the two lists must be updated
     * together.
     */
    data class Group(
        val title: String,
        val searchQuery: String,
        val hostChatUser: CustomerViewData?,
        val customers: List<CustomerViewData>,
        val hasBuddies: Boolean,
        val noResults: Boolean,
        val selectedCustomerIds: List<Int>,
        val selectedMembers: List<ChatMemberViewData>,
        val isButtonEnabled: Boolean,
    ) : NewChatState

    /**
     * `name` defaults to empty, so this state can be built before the user types anything.
     */
    data class GroupName(
        val title: String,
        val name: String = "",
        val members: List<CustomerViewData>,
        val isButtonEnabled: Boolean,
    ) : NewChatState
}
