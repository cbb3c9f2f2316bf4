/*
 * Supplies sample ProfileViewState values for Compose previews; the preview tooling renders a
 * composable that uses this provider once for each element of the sequence. The three samples are
 * a full profile with buddies, a named profile with no buddies, and a default-constructed state.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import profile.ProfileViewState
import profile.buddies.ProfileBuddiesViewData
import profile.buddies.ProfileBuddyItemViewData

class ProfilePreviewProvider : PreviewParameterProvider<ProfileViewState> {
    /**
     * Declared as a getter, so each read builds new instances. In the first sample the count of 4
     * matches its four items, and two of them (ids 2 and 3) are requests. The second sample sets
     * count 0, hides the view-all link and leaves initials and yards balance at their defaults.
     */
    override val values: Sequence<ProfileViewState>
        get() = sequenceOf(
            ProfileViewState(
                name = "John Doe",
                initials = "JD",
                buddiesViewData = ProfileBuddiesViewData(
                    count = 4,
                    isViewAllVisible = true,
                    items = listOf(
                        ProfileBuddyItemViewData(
                            id = 0,
                            name = "George",
                            pictureUrl = "",
                            isRequest = false
                        ),
                        ProfileBuddyItemViewData(
                            id = 1,
                            name = "Mark",
                            pictureUrl = "",
                            isRequest = false
                        ),
                        ProfileBuddyItemViewData(
                            id = 2,
                            name = "Bill",
                            pictureUrl = "",
                            isRequest = true
                        ),
                        ProfileBuddyItemViewData(
                            id = 3,
                            name = "Barack",
                            pictureUrl = "",
                            isRequest = true
                        )
                    )
                ),
                yardsBalance = "1200",
            ),
            ProfileViewState(
                name = "John Doe",
                buddiesViewData = ProfileBuddiesViewData(
                    count = 0,
                    isViewAllVisible = false,
                    items = emptyList()
                ),
            ),
            ProfileViewState()
        )
}
