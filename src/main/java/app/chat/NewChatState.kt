package app.chat

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Each variant is a separate screen of new-chat creation; a `when` over this sealed interface must
 * handle all three, so adding a variant forces every such `when` to be updated.
 */
sealed interface ChatState2 {
    data class PrivateMessage(
        val title: String,
        val searchQuery: String,
        val hostChatUser: CustomerViewData?,
        val isContactAllowed: Boolean,
        val customers: List<CustomerViewData>,
        val hasBuddies: Boolean,
        val noResults: Boolean,
    ) : ChatState2 {
        // The names that the new channel screen uses for the fields above.
        val titleText: String get() = title
        val searchQueryText: String get() = searchQuery
        val canContactCourse: Boolean get() = isContactAllowed
        val customerList: List<CustomerViewData> get() = customers
    }

    /**
     * Selection is held twice, as ids and as member view data, so the two lists must be updated
     * together.
     */
    data class Group(
        val title: String,
        val searchQuery: String,
        val hostChatUser: CustomerViewData?,
        val customerList: List<CustomerViewData>,
        val hasBuddies: Boolean,
        val noResults: Boolean,
        val selectedCustomerIds: List<Int>,
        val selectedMembers: List<ChatMemberViewData>,
        val isButtonEnabled: Boolean,
    ) : ChatState2 {
        // The names that the new channel screen uses for the fields above.
        val customers: List<CustomerViewData> get() = customerList
        val buttonEnabled: Boolean get() = isButtonEnabled
    }

    /**
     * `name` defaults to empty, so this state can be built before the user types anything.
     */
    data class GroupName(
        val title: String,
        val name: String = "",
        val members: List<CustomerViewData>,
        val isButtonOn: Boolean,
    ) : ChatState2 {
        /** [members] under the name the new channel screen uses. */
        val memberList: List<CustomerViewData> get() = members
    }
}
