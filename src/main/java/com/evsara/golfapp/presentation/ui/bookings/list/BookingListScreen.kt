/*
 * Shows the bookings list for the Android app. It gets a view model, either the one passed in or
 * an injected one, and collects three of its flows as Compose state. It passes that state to the
 * shared BookingListScreen overload, along with callbacks for refresh, tab change and item clicks.
 * Item clicks go to the profile navigator's booking details. A warning alert is drawn after the
 * list whenever the events flow holds AlertState.Error.
 */
package com.evsara.golfapp.presentation.ui.bookings.list

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.alert.state.AlertState
import booking.BookingAction
import booking.BookingListViewState
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.ui.bookings.list.BookingListScreen
import com.evsara.shared.presentation.ui.bookings.list.BookingsListPreviewProvider
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert

@Preview
@Composable
private fun BookingListContentPreview(@PreviewParameter(BookingsListPreviewProvider::class) state: BookingListViewState) {
    // The preview shows the state from the provider with refreshing off and callbacks that do
    // nothing.
    BookingListScreen(state, false, { /*NO-OP*/ }, {}, {})
}

@Composable
fun BookingListScreen(navigator: ProfileNavigator, model: BookingListViewModel? = null) {

    // A model that is passed in is used as it is, and injection happens only when it is null.
    val viewModel = model ?: injectViewModel<BookingListViewModel>()

    // The main content
    val tabStateValue = viewModel.tabState.collectAsState()

    // The refresh indicator shows only while this flow's latest value is BookingAction.Refreshing,
    // and any other action hides it.
    val actions = viewModel.events2.collectAsState()

    // The alerted state
    val alertState = viewModel.events.collectAsState()

    BookingListScreen(
        viewState = tabStateValue.value,
        isRefreshing = actions.value is BookingAction.Refreshing,
        onRefreshRequest = { viewModel.onRefreshRequest() },
        onViewClick = { navigator.toBookingDetails(it) },
        onTabChange = viewModel::onTabChange
    )

    if (alertState.value is AlertState.Error) {
        // A cast is needed because State.value is a getter and cannot be smart-cast after the is
        // check.
        WarningAlert(alert = (alertState.value as AlertState.Error).alertUI)
    }

}
