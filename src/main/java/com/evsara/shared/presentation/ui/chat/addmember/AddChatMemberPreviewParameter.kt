/*
 * Hands Compose previews three add-member screen states through the values sequence: a content
 * state with the two sample buddies and a course host, a content state with no buddies and no
 * host, and the loading state.
 */
package com.evsara.shared.presentation.ui.chat.addmember

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.chat.state.AddChatMemberViewData
import app.chat.state.AddChatScreenState
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/** Sample states for the add-member previews: buddies with the course, no buddies, and loading. */
internal class AddChatMemberPreviewParameter : PreviewParameterProvider<AddChatScreenState> {
    /**
     * Two sample buddies with ids 0 and 1; only the first content sample uses them.
     */
    private val buddies = listOf(
        CustomerViewData(id = 0, name = "John Doe", username = "johndoe"),
        CustomerViewData(id = 1, name = "Steve Jobs", username = "steveapple"),
    )

    /**
     * This is a getter, so each read builds a new sequence of new state objects, in the order
     * content, empty content, loading.
     */
    override val values: Sequence<AddChatScreenState>
        get() = sequenceOf(
            AddChatScreenState.Content(
                data = AddChatMemberViewData("", false, buddies, listOf(1), true),
                hostChatUser = CustomerViewData(id = 2, name = "Maple Ridge Golf", username = ""),
                isHostSelected = false,
                hasBuddies = true,
            ),
            AddChatScreenState.Content(
                data = AddChatMemberViewData("", false, emptyList(), emptyList(), false),
                hostChatUser = null,
                isHostSelected = false,
                hasBuddies = false,
            ),
            AddChatScreenState.Loading,
        )
}
