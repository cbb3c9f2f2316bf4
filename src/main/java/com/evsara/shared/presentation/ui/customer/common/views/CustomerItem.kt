/*
 * Draws one customer row through CustomerItemLayout, passing the tap straight on and filling the
 * trailing slot with a check box only when a selection state is given.
 */
package com.evsara.shared.presentation.ui.customer.common.views

import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.common.views.checkbox.CheckboxLayout

/**
 * One customer of a pick list; with [isSelected] given, a check box at the row's end shows
 * whether the customer is picked.
 */
@Composable
fun CustomerItem(customer: CustomerViewData, isSelected: Boolean? = null, onClick: () -> Unit) {
    CustomerItemLayout(item = customer, onClick = onClick) {
        if (isSelected != null) CheckboxLayout(checked = isSelected)
    }
}
