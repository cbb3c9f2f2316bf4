/*
 * Gives Compose previews one ChatState2 sample per step of starting a chat, built from a shared
 * host and the same two buddies.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.chat.ChatMemberViewData
import app.chat.ChatState2
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/** One sample per step of starting a chat: private message, group, and naming the group. */
class NewChannelPreviewParameterProvider : PreviewParameterProvider<ChatState2> {
    /**
     * The host's id of 100 keeps it apart from the buddy ids 0 and 1.
     */
    private val host = CustomerViewData(100, "Willow Creek Ranch", "", "")
    private val buddies = listOf(
        CustomerViewData(0, "John Doe", "johndoe", ""),
        CustomerViewData(1, "Steve Jobs", "steveapple", ""),
    )

    /**
     * The group sample holds one member whose id "0" and name match buddy 0, so the same person
     * shows in both lists.
     */
    override val values: Sequence<ChatState2>
        get() = sequenceOf(
            ChatState2.PrivateMessage("New Message", "", host, true, buddies, true, false),
            ChatState2.Group(
                "New Group", "", host, buddies, true, false, listOf(0),
                listOf(ChatMemberViewData("0", "John Doe", "", true)), false,
            ),
            ChatState2.GroupName("Group Name", "", buddies, false),
        )
}
