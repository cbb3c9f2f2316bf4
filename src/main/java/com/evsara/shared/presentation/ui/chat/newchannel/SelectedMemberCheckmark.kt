/*
 * Draws a checkbox for one contact, ticked when the contact's identifier appears in the selected
 * ids of the Group captured at construction. The composable invoke operator lets an instance be
 * called like a function with an item, and it delegates to the private renderer.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import androidx.compose.runtime.Composable
import app.chat.ChatState2.Group
import com.evsara.shared.presentation.ui.common.views.checkmarks.CheckboxLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

internal class SelectedMemberCheckmark(private val selectedGroup: Group) {

    @Composable
    private fun renderSelectionMark(item: CustomerViewData) {
        // Only the checked state is supplied; the mark is true exactly when item.identifier is in
        // selectedGroup.selectedIds.
        CheckboxLayout(
            checked = selectedGroup.selectedIds.contains(item.identifier),
        )
    }

    @Composable
    operator fun invoke(item: CustomerViewData) {
        renderSelectionMark(item = item)
    }
}
