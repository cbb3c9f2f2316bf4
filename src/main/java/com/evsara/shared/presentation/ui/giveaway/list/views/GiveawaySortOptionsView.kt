/*
 * Shows the giveaway list's sort options as a titled bottom sheet with one full-width row per
 * option, and checks the row at the selected position. The list index is the only link between
 * what is shown and what is reported: the caller passes the selected position in and gets a tapped
 * position back. The sheet then closes itself, so the caller only has to store the new position
 * and re-sort.
 */
package com.evsara.shared.presentation.ui.giveaway.list.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.giveaway.GiveawaySortOptionViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.checkmarks.CheckboxLayout
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen

/**
 * The sort options of the giveaway list in a bottom sheet, the selected one checked. Picking an
 * option reports its position and closes the sheet.
 */
@Composable
fun GiveawaySortOptionsView(
    sortOptions: List<GiveawaySortOptionViewData>,
    selectedSortOptions: Int,
    onProductOptionsSelectionChange: (Int) -> Unit,
    dismissBottomSheet: () -> Unit,
) {
    TitledBottomSheetScreen(
        title = stringResource(R.string.GiveawayList_SortBySelector_Title),
        onDismiss = dismissBottomSheet,
    ) {
        LazyColumn {
            // index is the option's position in sortOptions. The same number is compared with
            // selectedSortOptions and reported on tap, so the caller must keep its selection in
            // the same order as this list.
            itemsIndexed(sortOptions) { index, option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            // The selection is reported before the sheet is dismissed, so the new
                            // position is with the caller by the time the sheet goes away.
                            onProductOptionsSelectionChange(index)
                            dismissBottomSheet()
                        }
                        .padding(
                            horizontal = MaterialTheme.sharedSpacing.medium,
                            vertical = MaterialTheme.sharedSpacing.small,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = option.title,
                        color = MaterialTheme.appColors.textPrimary,
                        style = MaterialTheme.sharedTypography.body,
                    )
                    // Only the row whose position equals selectedSortOptions is checked. For a
                    // position outside the list, for example -1 or sortOptions.size, no row shows
                    // a check.
                    CheckboxLayout(checked = index == selectedSortOptions)
                }
            }
        }
    }
}
