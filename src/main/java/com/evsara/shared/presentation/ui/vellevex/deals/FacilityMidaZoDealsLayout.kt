/*
 * Draws the home tab's tee-time section as one full-width column, with the theme's small spacing
 * between children. All content comes from FacilityMidaZoDealsViewData and the composable keeps no
 * state of its own. Every tap goes out through a callback, so day selection, filtering, booking,
 * moving to the next day and viewing all are handled by the caller, which then supplies new data.
 * A second composable draws only the empty layout.
 */
package com.evsara.shared.presentation.ui.vellevex.deals

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.midazo.deals.FacilityMidaZoDealsViewData
import app.vellevex.MidaZoItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.date.HorizontalCalendar
import com.evsara.shared.presentation.ui.vellevex.common.views.CourseFiltersLayout
import com.evsara.shared.presentation.ui.vellevex.list.views.EmptyVelleVexLayout
import com.evsara.shared.presentation.ui.vellevex.list.views.MidaZoItemLayout
import com.evsara.shared.presentation.ui.vellevex.list.views.MidaZoItemLoadingLayout

/**
 * The home tab's tee-time section: its title, and, while booking is open, the day row and the
 * course filter; then the tee times of the selected day (a loading list while they are fetched, the
 * empty state when the day has none) and the link to all tee times.
 */
@Composable
fun FacilityMidaZoDealsLayout(
    data: FacilityMidaZoDealsViewData,
    isVelleVexEnabled: Boolean,
    onDateSelected: (Int) -> Unit,
    onFiltersClick: () -> Unit,
    onMidaZoBookClick: (MidaZoItemViewData) -> Unit,
    onNextDayClick: () -> Unit,
    onViewAllClick: () -> Unit,
) {
    // Read once so that the column's spacing comes from the current theme.
    val spacing = MaterialTheme.getSharedSpacing()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
    ) {
        // The title gets weight 1f, so it takes all the width the date leaves and pushes the date
        // to the end of the row.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = data.title,
                style = MaterialTheme.getSharedTypography().title,
                color = MaterialTheme.getAppColors().primaryText,
            )
            // The date is measured at its own width, so a long title wraps instead of squeezing
            // it.
            Text(
                text = data.date,
                style = MaterialTheme.getSharedTypography().caption,
                color = MaterialTheme.getAppColors().secondaryText,
            )
        }
        // When this is false, the day row and the filter are left out, but the tee times, empty
        // state or loading rows below still show.
        if (isVelleVexEnabled) {
            // Tapping a day only reports its index to onDateSelected; the highlight moves when the
            // caller supplies a new selectedDayPosition.
            HorizontalCalendar(
                days = data.days,
                selectedIndex = data.selectedDayPosition,
                onDayClick = onDateSelected,
            )
            // With no selected filter name, the filter drop-down is left out.
            data.selectedFilterName?.let {
                CourseFiltersLayout(selectedFilterName = it, onClick = onFiltersClick)
            }
        }
        // Copied into a local val so that the when branch below can smart-cast it to non-null;
        // Kotlin does not smart-cast a property read from another module.
        val emptyState = data.emptyState
        // The branches are checked in order, so tee times win over the empty state and loading
        // rows show only when neither applies. With no tee times, a null emptyState and a
        // loadingItemCount of 3, three skeleton rows are drawn; a count of 0 draws nothing.
        when {
            // Rows are composed directly inside the column, all at once and not lazily, and each
            // one reports its own item when tapped.
            data.velleVex.isNotEmpty() -> data.velleVex.forEach { MidaZoItemLayout(item = it, onClick = onMidaZoBookClick) }
            // The next-day button shows only when the empty state's isBtnVisible is true, and it
            // calls onNextDayClick.
            emptyState != null -> EmptyVelleVexLayout(
                modifier = Modifier.fillMaxWidth(),
                showButton = emptyState.isBtnVisible,
                onNextDayClick = onNextDayClick,
            )
            else -> repeat(data.loadingItemCount) { MidaZoItemLoadingLayout() }
        }
        // The view-all link shows only when there are tee times, never under the empty state or
        // the loading rows.
        if (data.velleVex.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = onViewAllClick),
                text = stringResource(R.string.VelleVex_ViewAllDailyDealsBtn),
                style = MaterialTheme.getSharedTypography().body,
                color = MaterialTheme.getAppColors().primary,
            )
        }
    }
}

/** The section's stand-in when the facility has no tee times to show on the home tab. */
@Composable
fun EmptyPreview() {
    // Passes only the modifier, so the button parameters take EmptyVelleVexLayout's defaults.
    EmptyVelleVexLayout(modifier = Modifier.fillMaxWidth())
}
