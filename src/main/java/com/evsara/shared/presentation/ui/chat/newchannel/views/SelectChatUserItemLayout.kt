/*
 * Shows one customer row for choosing chat participants and passes taps back to the caller with
 * that customer's data. It adds a horizontal separator beneath the row only when the item is
 * selected. Any trailing widget the caller supplies is drawn by CustomerItemLayout.
 */
package com.evsara.shared.presentation.ui.chat.newchannel.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.customer.common.views.CustomerItemLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

@Composable
internal fun SelectChatUserItemLayout(
    item: CustomerViewData,
    isSelected: Boolean,
    onSelect: (CustomerViewData) -> Unit,
    trailingContent: @Composable () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click lambda captures item, so onSelect gets the same CustomerViewData instance that
        // is being displayed.
        CustomerItemLayout(
            item = item,
            onClick = {
                onSelect(item)
            },
            trailingContent = {
                trailingContent()
            }
        )

        // The separator is composed only while isSelected is true, so it appears or disappears
        // when the caller changes the selection state.
        if (isSelected) {
            HorizontalSeparatorLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.getSharedSpacing().medium)
            )
        }
    }

}
