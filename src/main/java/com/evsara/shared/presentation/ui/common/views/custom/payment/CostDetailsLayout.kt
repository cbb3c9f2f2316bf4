/*
 * Shows a list of cost lines below a horizontal separator. Each TitleValueEntry becomes one
 * TitleValueEntryLayout, in list order, inside a horizontally padded column.
 */
package com.evsara.shared.presentation.ui.common.views.custom.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.custom.TitleValueEntryLayout
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine

/**
 * An empty entries list still draws the separator and the spacer below it.
 */
@Composable
fun CostDetailsLayout(entries: List<TitleValueEntry>) {
    Column(modifier = Modifier) {
        HorizontalSeparatorLine()
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
        // spacedBy puts the medium gap only between entries, not before the first or after the
        // last.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.getSharedSpacing().small),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().medium)
        ) {
            entries.forEach { entry ->
                TitleValueEntryLayout(title = entry.title, value = entry.value)
            }
        }
    }
}
