package com.evsara.shared.presentation.ui.buddies.profile

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import profile.buddies.ProfileBuddiesViewData
import profile.buddies.ProfileBuddyItemViewData

/**
 * Supplies sample states for Compose previews: a populated list, an empty list, and null, so each
 * rendering branch of the buddies section can be checked without live data.
 */
internal class BuddyProfilePreviewProvider : PreviewParameterProvider<ProfileBuddiesViewData?> {

    /**
     * The first sample has totalCount 7 while the list holds eleven items, so previews show how
     * the count and the list length render when they disagree.
     */
    override val values: Sequence<ProfileBuddiesViewData?>
        get() = sequenceOf(
            ProfileBuddiesViewData(
                totalCount = 7,
                isApproving = true,
                data = listOf(
                    ProfileBuddyItemViewData(
                        id = 0,
                        nameText = "George\nBush",
                        pictureUrl = "",
                        isBuddyRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 1,
                        nameText = "Mark\nZuckerberg",
                        pictureUrl = "",
                        isBuddyRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 2,
                        nameText = "Bill\nClinton",
                        pictureUrl = "",
                        isBuddyRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 3,
                        nameText = "Barack\nObama",
                        pictureUrl = "",
                        isBuddyRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 4,
                        nameText = "George\nClooney",
                        pictureUrl = "",
                        isBuddyRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 5,
                        nameText = "Steve\nJobs",
                        pictureUrl = "",
                        isBuddyRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 6,
                        nameText = "Dwayne\nJohnson",
                        pictureUrl = "",
                        isBuddyRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 7,
                        nameText = "Madonna",
                        pictureUrl = "",
                        isBuddyRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 8,
                        nameText = "Mark Twain",
                        pictureUrl = "",
                        isBuddyRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 9,
                        nameText = "Bill Gates",
                        pictureUrl = "",
                        isBuddyRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 10,
                        nameText = "Warren Buffet",
                        pictureUrl = "",
                        isBuddyRequest = true
                    )
                )
            ),
            ProfileBuddiesViewData(
                totalCount = 0,
                isApproving = false,
                data = emptyList()
            ),
            null
        )
}
