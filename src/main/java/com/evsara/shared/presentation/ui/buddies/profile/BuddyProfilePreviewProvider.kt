/*
 * Supplies Compose previews of a profile's buddy section in three states: a filled list, an empty
 * list and no data at all. In the filled list, entries that are not requests come first and
 * pending requests follow, the same order the profile buddy mapper produces. Most names hold a
 * line break between given name and surname, matching how that mapper joins them, so the preview
 * shows the same two-line labels the real data yields.
 */
package com.evsara.shared.presentation.ui.buddies.profile

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import profile.buddies.ProfileBuddiesViewData
import profile.buddies.ProfileBuddyItemViewData

/**
 * The type is nullable, so the null value in the sequence can preview the layout for a profile
 * whose buddy data is absent.
 */
internal class BuddyProfilePreviewProvider : PreviewParameterProvider<ProfileBuddiesViewData?> {

    /**
     * Being a getter, each read builds a fresh sequence with new lists. The first value has ids 0
     * to 4 as buddies and ids 5 to 10 as requests, so both item kinds show in one preview; its
     * count of 7 and visible view-all flag are passed as given and are not derived from the items.
     * The second value has count 0, view-all hidden and no items. The third is null.
     */
    override val values: Sequence<ProfileBuddiesViewData?>
        get() = sequenceOf(
            ProfileBuddiesViewData(
                count = 7,
                isViewAllVisible = true,
                items = listOf(
                    ProfileBuddyItemViewData(
                        id = 0,
                        name = "George\nBush",
                        pictureUrl = "",
                        isRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 1,
                        name = "Mark\nZuckerberg",
                        pictureUrl = "",
                        isRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 2,
                        name = "Bill\nClinton",
                        pictureUrl = "",
                        isRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 3,
                        name = "Barack\nObama",
                        pictureUrl = "",
                        isRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 4,
                        name = "George\nClooney",
                        pictureUrl = "",
                        isRequest = false
                    ),
                    ProfileBuddyItemViewData(
                        id = 5,
                        name = "Steve\nJobs",
                        pictureUrl = "",
                        isRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 6,
                        name = "Dwayne\nJohnson",
                        pictureUrl = "",
                        isRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 7,
                        name = "Madonna",
                        pictureUrl = "",
                        isRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 8,
                        name = "Mark Twain",
                        pictureUrl = "",
                        isRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 9,
                        name = "Bill Gates",
                        pictureUrl = "",
                        isRequest = true
                    ),
                    ProfileBuddyItemViewData(
                        id = 10,
                        name = "Warren Buffet",
                        pictureUrl = "",
                        isRequest = true
                    )
                )
            ),
            ProfileBuddiesViewData(
                count = 0,
                isViewAllVisible = false,
                items = emptyList()
            ),
            null
        )
}
