/*
 * Supplies two fixed claim-success samples to Compose previews. They differ only in whether
 * reminderTime is set, so both layouts can be previewed.
 */
package com.evsara.shared.presentation.ui.yards.weekly.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.yards.claim.YardsClaimSuccessViewData

/** Sample claims for the preview: with and without a daily reminder set. */
class YardDayParameterProvider : PreviewParameterProvider<YardsClaimSuccessViewData> {
    /**
     * The samples are identical except for reminderTime.
     */
    override val values = sequenceOf(
        YardsClaimSuccessViewData(yardsClaimed = "+1 Yds", balance = "1,250 Yds", animate = false, reminderTime = "9:00 AM"),
        YardsClaimSuccessViewData(yardsClaimed = "+1 Yds", balance = "1,250 Yds", animate = false, reminderTime = null),
    )
}
