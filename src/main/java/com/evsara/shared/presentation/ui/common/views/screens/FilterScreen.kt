/*
 * Renders a single-choice list inside a titled bottom sheet. The selection is not held here. The
 * caller passes selectedIndex and receives the tapped item, so the check mark moves only when the
 * caller recomposes with a new index.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.checkbox.CheckboxLayout

/**
 * A sheet that lists [items] with the one at [selectedIndex] checked; picking one reports it
 * through [onValueSelected] and closes the sheet.
 */
@Composable
fun FilterScreen(
    title: String,
    items: List<FilterItemData>,
    selectedIndex: Int,
    onValueSelected: (FilterItemData) -> Unit,
    onDismiss: () -> Unit,
) {
    // The same onDismiss closes the sheet by the sheet's own dismissal and after a pick, so both
    // paths end identically for the caller.
    TitledBottomSheetScreen(title = title, onDismiss = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.getSharedSpacing().medium)) {
            // A whole row is the tap target, and it calls onValueSelected before onDismiss, so the
            // caller records the choice before the sheet closes. A selectedIndex outside 0 until
            // items.size, such as -1, leaves every row unchecked.
            items.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable { onValueSelected(item); onDismiss() }
                        .padding(vertical = MaterialTheme.getSharedSpacing().small),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = item.title, color = MaterialTheme.getAppColors().text, style = MaterialTheme.getSharedTypography().body)
                    // The checkbox has no click handler here; it only reflects whether this row's
                    // index equals selectedIndex.
                    CheckboxLayout(checked = index == selectedIndex)
                }
            }
        }
    }
}
