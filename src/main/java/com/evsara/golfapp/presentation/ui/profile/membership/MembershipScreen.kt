/*
 * Shows the profile memberships list and any error raised while loading it. The list state comes
 * from the view model's getMemberships flow and the alert state from its events flow; both go
 * through the shared MembershipsScreen and WarningAlert views.
 */
package com.evsara.golfapp.presentation.ui.profile.membership

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.Preview
import app.alert.state.AlertState
import app.courses.picker.ItemListState
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.course.memberships.MembershipPreviewProvider
import com.evsara.shared.presentation.ui.course.memberships.MembershipsScreen

/**
 * Design-time preview only: draws the shared screen once for each sample state from
 * MembershipPreviewProvider, with no view model or navigator.
 */
@Composable
@Preview
private fun renderMembershipsPreview(
    @PreviewParameter(MembershipPreviewProvider::class) state: ItemListState
) {
    MembershipsScreen(viewState = state)
}

@Composable
fun showMemberships(
    commonNavigator: Navigator,
    // Hilt view model bound to the current lifecycle owner
    model: MembershipViewModel = injectViewModel()
) {
    // Both flows are read on every recomposition, and a new emission from either one recomposes
    // this function.
    val itemListState = model.getMemberships().collectAsState().value
    val alertState = model.events.collectAsState().value

    MembershipsScreen(
        viewState = itemListState
    )

    // Only an Error alert is drawn over the list; any other alert state shows the list alone.
    if (alertState is AlertState.Error) {
        WarningAlert (
            alert = (alertState as AlertState.Error).alertUI,
            onDismiss = {
                commonNavigator.navigateUp()
                model.acknowledgeGeneralEvent()
            }
        )
    }
}
