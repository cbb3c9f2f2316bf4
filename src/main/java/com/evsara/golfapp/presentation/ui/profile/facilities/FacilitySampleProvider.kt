/*
 * Supplies preview data for a checklist: one section with three facility items whose descriptions
 * show creation dates, followed by the empty checklist, so a preview using this provider renders
 * both the filled and the empty case.
 */
package com.evsara.golfapp.presentation.ui.profile.facilities

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import checklist.Checklist

internal class FacilitySampleProvider : PreviewParameterProvider<Checklist> {

    /**
     * Each value in this sequence becomes its own preview, in the order listed.
     */
    override val values: Sequence<Checklist> = sequenceOf(
        Checklist.Section(
            items = listOf(
                Checklist.Section.Item(
                    title = "Maple Hollow Links",
                    description = "Created on Feb 1st",
                ),
                Checklist.Section.Item(
                    title = "Cedar Ridge Club",
                    description = "Created on Feb 2nd",
                ),
                Checklist.Section.Item(
                    title = "Stone Creek Course",
                    description = "Created on Feb 3rd",
                ),
            ),
        ),
        Checklist.Empty,
    )
}
