/*
 * Connects the rewards list screen to RewardListViewModel. It collects the transactions and the
 * event state, passes the points to the shared content composable, and shows a WarningAlert while
 * the event is an AlertState.Error. The preview feeds that same content from
 * RewardTransactionsPreviewProvider.
 */
package com.evsara.golfapp.presentation.ui.rewards.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.alert.state.AlertState
import app.points.PointsState
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.course.rewards.RewardTransactionsPreviewProvider
import com.evsara.shared.presentation.ui.course.rewards.RewardListScreen

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun RewardListContentPreview(@PreviewParameter(RewardTransactionsPreviewProvider::class) points: PointsState) {
    RewardListScreen(points)
}

@Composable
fun RewardListScreen(model: RewardListViewModel = injectViewModel()) {
    val points by model.getTransactions().collectAsState()

    val events = model.events.collectAsState().value

    // Passing a PointsState selects the imported shared overload, not this function.
    RewardListScreen(points)

    if (events is AlertState.Error) {
        val alertUI = events.alertUI
        // Dismissing calls acknowledgeGeneralEvent, and the alert is drawn on each recomposition
        // for as long as events is still an Error.
        WarningAlert(
            alert = alertUI,
            onDismiss = {
                model.acknowledgeGeneralEvent()
            },
        )
    }
}
