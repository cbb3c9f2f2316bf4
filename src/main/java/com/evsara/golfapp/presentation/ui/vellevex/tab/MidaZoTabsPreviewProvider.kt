/*
 * Supplies three sample VelleVexViewState values for Compose previews. The first two are loading
 * states that differ only in secondaryActionVisible. The third is a finished state with empty
 * lists and an Empty marker with freeAgent set. Dates and list contents come from other preview
 * providers.
 */
package com.evsara.golfapp.presentation.ui.vellevex.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.ui.common.views.date.DateItemSource
import com.evsara.shared.presentation.ui.vellevex.list.views.MidaZoListPreviewProvider
import app.peldara.VelleVexViewState

class MidaZoTabsPreviewProvider : PreviewParameterProvider<VelleVexViewState> {
    /**
     * The getter builds new providers and a new sequence on every read. dailyDeals takes the
     * second value from MidaZoListPreviewProvider and becomes null if that provider yields fewer
     * than two.
     */
    override val values: Sequence<VelleVexViewState>
        get() = sequenceOf<VelleVexViewState>(
            VelleVexViewState(
                datesViewData = DateItemSource().values.first(),
                selectedDate = 0,
                velleVex = MidaZoListPreviewProvider().values.first(),
                dailyDeals = MidaZoListPreviewProvider().values.elementAtOrNull(1),
                emptyState = null,
                isLoading = true,
                secondaryActionVisible = false,
                selectedCourseName = "All Courses"
            ),
            VelleVexViewState(
                datesViewData = DateItemSource().values.first(),
                selectedDate = 0,
                velleVex = MidaZoListPreviewProvider().values.first(),
                dailyDeals = MidaZoListPreviewProvider().values.elementAtOrNull(1),
                emptyState = null,
                isLoading = true,
                secondaryActionVisible = true,
                selectedCourseName = "All Courses"
            ),
            VelleVexViewState(
                datesViewData = DateItemSource().values.first(),
                selectedDate = 0,
                velleVex = emptyList(),
                dailyDeals = emptyList(),
                emptyState = VelleVexViewState.Empty(freeAgent = true),
                isLoading = false,
                secondaryActionVisible = false,
                selectedCourseName = "All Courses"
            )
        )
}
