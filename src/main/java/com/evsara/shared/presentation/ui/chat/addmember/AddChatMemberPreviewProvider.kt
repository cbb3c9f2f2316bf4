/*
 * Feeds Compose previews of the add chat member screen with four states: three content states and
 * one loading state. Each content state has empty search text, an empty clubhouse list, clubhouse
 * search mode off and the map hidden for the device. The content states vary only in buddies,
 * placeholder, selected clubhouse and map availability, so each preview shows the effect of
 * changing those fields.
 */
package com.evsara.shared.presentation.ui.chat.addmember

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.chat.state.AddChatMemberViewData
import app.chat.state.AddChatScreenState
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * The provider is typed on the whole screen state rather than only its view data, so the loading
 * state can be previewed next to the content states.
 */
internal class AddChatMemberPreviewProvider : PreviewParameterProvider<AddChatScreenState> {

    /**
     * Being a getter, every access rebuilds the states. The first content state has two buddies, a
     * selected clubhouse and the map available. The second keeps that clubhouse but has no buddies
     * and no map. The third turns on the placeholder and clears the selected clubhouse.
     */
    override val values: Sequence<AddChatScreenState>
        get() = sequenceOf(
            AddChatScreenState.Content(
                viewData = AddChatMemberViewData(
                    searchText = "",
                    showPlaceholder = false,
                    golfBuddies = listOf(
                        CustomerViewData(
                            id = 0,
                            name = "John Doe",
                            handle = "johndoe",
                            profileUrl = ""
                        ),
                        CustomerViewData(
                            id = 1,
                            name = "Steve Jobs",
                            handle = "steveapple",
                            profileUrl = ""
                        )
                    ),
                    clubHouse = emptyList(),
                    mapVisibleForDevice = false
                ),
                selectedClubhouse = CustomerViewData(
                    id = 1,
                    name = "Maple Ridge Golf",
                    handle = "",
                    profileUrl = ""
                ),
                clubhouseSearchMode = false,
                isMapAvailable = true
            ),
            AddChatScreenState.Content(
                viewData = AddChatMemberViewData(
                    searchText = "",
                    showPlaceholder = false,
                    golfBuddies = emptyList(),
                    clubHouse = emptyList(),
                    mapVisibleForDevice = false
                ),
                selectedClubhouse = CustomerViewData(
                    id = 1,
                    name = "Maple Ridge Golf",
                    handle = "",
                    profileUrl = ""
                ),
                clubhouseSearchMode = false,
                isMapAvailable = false
            ),
            AddChatScreenState.Content(
                viewData = AddChatMemberViewData(
                    searchText = "",
                    showPlaceholder = true,
                    golfBuddies = emptyList(),
                    clubHouse = emptyList(),
                    mapVisibleForDevice = false
                ),
                selectedClubhouse = null,
                clubhouseSearchMode = false,
                isMapAvailable = false
            ),
            AddChatScreenState.Loading
        )
}
