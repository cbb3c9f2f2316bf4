/*
 * Feeds sample ChatState2 values to Compose previews. A preview function that takes its parameter
 * from this provider is rendered once for each value in the sequence, in order. The samples share
 * one host and the same three buddies. Because the data is shared, the differences between the
 * rendered previews come from the state type and its flags rather than from the data.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import app.chat.ChatMemberViewData
import app.chat.ChatState2
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class NewChannelPreviewProvider : PreviewParameterProvider<ChatState2> {
    /**
     * Declared with a getter, so every read builds new state objects. The Group sample lists two
     * of the three buddies as members with their flag set to true. The GroupName sample has two
     * selected customers and isButtonEnabled set to false.
     */
    override val values: Sequence<ChatState2> get() =
            sequenceOf(
                ChatState2.PrivateMessage(
                    title = "New Message",
                    avatarUrl = "",
                    host = CustomerViewData(100, "Willow Creek Ranch", "", ""),
                    searchStringReadyForProcessing = true,
                    buddies =
                    listOf(
                        CustomerViewData(0, "John Doe", "johndoe", ""),
                        CustomerViewData(1, "Steve Jobs", "steveapple", ""),
                        CustomerViewData(2, "George Bush", "georgebush", ""),
                    ),
                    hasBuddies = true,
                    isSelectMode = false,
                ),
                ChatState2.Group(
                    title = "New Group",
                    avatarUrl = "",
                    host = CustomerViewData(100, "Willow Creek Ranch", "", ""),
                    buddies =
                    listOf(
                        CustomerViewData(0, "John Doe", "johndoe", ""),
                        CustomerViewData(1, "Steve Jobs", "steveapple", ""),
                        CustomerViewData(2, "George Bush", "georgebush", ""),
                    ),
                    hasBuddies = true,
                    isFavorite = false,
                    highlightedMessages = listOf(),
                    customers =
                    listOf(
                        ChatMemberViewData("0", "John Doe", "", true),
                        ChatMemberViewData("2", "George Bush", "", true),
                    ),
                    searchStringReadyForProcessing = false,
                ),
                ChatState2.GroupName(
                    title = "Group Name",
                    avatarUrl = "",
                    selectedCustomers =
                    listOf(
                        CustomerViewData(0, "John Doe", "johndoe", ""),
                        CustomerViewData(1, "Alex", "alex", ""),
                    ),
                    isButtonEnabled = false,
                ),
            )
}
