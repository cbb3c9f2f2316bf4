package com.evsara.golfapp.presentation.ui.profile.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import profile.ProfileViewState
import profile.buddies.ProfileBuddiesViewData
import profile.buddies.ProfileBuddyItemViewData

/**
 * Supplies sample profile states to Compose previews, so one preview is rendered for each value in
 * the sequence.
 */
class ProfilePreviewProvider : PreviewParameterProvider<ProfileViewState> {
    /**
     * Three states: a filled profile whose four buddies are split between two plain and two marked
     * isExtra, an error state with no buddies and invites hidden, and the all-defaults state.
     */
    override val values: Sequence<ProfileViewState>
        get() = sequenceOf(
            ProfileViewState(
                userName = "John Doe",
                userInitials = "JD",
                buddiesData = ProfileBuddiesViewData(
                    totalBuddies = 4,
                    shouldShowInvites = true,
                    buddies = listOf(
                        ProfileBuddyItemViewData(
                            id = 0,
                            name = "George",
                            imageUrl = "",
                            isExtra = false
                        ),
                        ProfileBuddyItemViewData(
                            id = 1,
                            name = "Mark",
                            imageUrl = "",
                            isExtra = false
                        ),
                        ProfileBuddyItemViewData(
                            id = 2,
                            name = "Bill",
                            imageUrl = "",
                            isExtra = true
                        ),
                        ProfileBuddyItemViewData(
                            id = 3,
                            name = "Barack",
                            imageUrl = "",
                            isExtra = true
                        )
                    )
                ),
                points = "1200",
                isError = false
            ),
            ProfileViewState(
                userName = "John Doe",
                buddiesData = ProfileBuddiesViewData(
                    totalBuddies = 0,
                    shouldShowInvites = false,
                    buddies = emptyList()
                ),
                isError = true
            ),
            ProfileViewState()
        )
}
