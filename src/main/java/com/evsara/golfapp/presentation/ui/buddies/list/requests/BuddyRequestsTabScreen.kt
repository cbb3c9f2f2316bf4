/*
 * A Compose screen that reads three flows from its view model: the search state holding the
 * received and sent lists, an action state for the item in progress and its outcome, and a
 * separate event flow for error alerts. The lists render inside BuddyTabListLayout, and each
 * button calls back into the view model, whose result returns through the action flow. Each
 * outcome is handled during composition and then acknowledged through the view model.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.requests

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.alert.state.AlertState
import app.buddy.state2.BuddyRequestState
import app.buddy.state2.SearchState
import com.evsara.golfapp.presentation.commons.ui.dialogs.SimpleDialog
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.buddies.list.views.BuddyTabListLayout
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.customer.common.views.CustomerItemLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Buddy requests tab: the requests received, to accept or decline, and the requests sent, to
 * cancel.
 */
@Composable
internal fun BuddyRequestsTabScreen(
    navigator: ProfileNavigator,
    isRefreshing: Boolean,
    onRefreshRequest: () -> Unit,
    model: BuddyRequestsTabViewModel = injectViewModel()
) {
    val state = model.getSearchState().collectAsState().value
    val action = model.getActions().collectAsState().value
    val alertEventState = model.events.collectAsState().value
    // Null when the hosting activity does not implement AlertListener; every alert below then goes
    // unshown, though the events are still acknowledged.
    val alertListener = LocalContext.current.findComponentActivity() as? AlertListener
    // Keyed on Unit, so the view is tracked once each time this screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        model.trackScreenView()
    }

    // Any state other than Data leaves data null, which hides the empty text and renders no rows.
    val data = state as? SearchState.Data
    // Only the row whose id matches shows a spinner, and only on the buttons that pass this flag.
    val loadingId = (action as? BuddyRequestState.ItemActionLoading)?.id
    // The empty text shows when both lists are empty, independently of the view model's
    // showEmptyPlaceholder flag.
    BuddyTabListLayout(
        lazyListState = rememberLazyListState(),
        paddingValues = PaddingValues(),
        isRefreshing = isRefreshing,
        onRefreshRequest = onRefreshRequest,
        showTopContent = data != null && data.received.isEmpty() && data.sent.isEmpty(),
        topContent = { Text(stringResource(R.string.BuddyList_BuddyRequestsEmpty), style = MaterialTheme.appTypography.body) },
        showEmptyMessage = data?.showEmptyPlaceholder == true,
    ) {
        if (data != null) {
            requestsSection(R.string.BuddyList_RequestsReceived_Title, data.received, model) { item ->
                Row {
                    SecondaryButton(
                        onClick = { model.onAcceptRequestClick(item) },
                        text = stringResource(R.string.BuddyList_AcceptBtn),
                        loading = loadingId == item.id,
                    )
                    // The decline button passes no loading flag, so it never shows a spinner.
                    SecondaryButton(
                        onClick = { model.onDeclineRequestClick(item) },
                        text = stringResource(R.string.BuddyList_RemoveBtn),
                    )
                }
            }
            requestsSection(R.string.BuddyList_RequestsSent_Title, data.sent, model) { item ->
                SecondaryButton(
                    onClick = { model.onCancelRequestClick(item) },
                    text = stringResource(R.string.BuddyList_RemoveBtn),
                    loading = loadingId == item.id,
                )
            }
        }
    }

    // Only one action is handled at a time. The RequestCanceled branch lacks is, so it compares by
    // equality, while RequestAccepted matches by type.
    when (action) {
        is BuddyRequestState.DeclineRequestConfirmation -> SimpleDialog(
            title = stringResource(R.string.BuddyList_DeclineConfirmation_Title),
            description = stringResource(R.string.BuddyList_DeclineConfirmation_Message, action.name),
            confirmButton = DialogButtonViewData(
                title = stringResource(R.string.BuddyList_RemoveBtn),
                isLoading = action.isLoading,
                onClick = { model.declineRequest(action.id) },
            ),
            dismissButton = DialogButtonViewData(
                title = stringResource(R.string.General_Cancel),
                onClick = model::acknowledgeEvent,
            ),
        )

        is BuddyRequestState.RequestDeclined -> {
            // The alert is posted during composition, and then acknowledgeEvent is called so the
            // view model can move past RequestDeclined.
            alertListener?.onAlertAction(
                AlertUi(
                    title = stringResource(R.string.General_Success_Title),
                    message = stringResource(R.string.BuddyList_DeclineSuccess),
                    type = AlertUi.AlertType.PositiveAlertType
                )
            )
            model.acknowledgeEvent()
        }

        is BuddyRequestState.RequestAccepted, BuddyRequestState.RequestCanceled -> {
            // The lists follow the repository, so only the tabs' counts need a refresh.
            onRefreshRequest()
            model.acknowledgeEvent()
        }

        is BuddyRequestState.ToDetails -> {
            // The profile is opened by guid, not by the numeric id used to key the rows.
            navigator.toBuddyProfile(action.guid)
            model.acknowledgeEvent()
        }

        else -> {}
    }

    // Error alerts come from the general event flow and are cleared with their own acknowledge
    // call, apart from the action flow.
    if (alertEventState is AlertState.Error) {
        alertListener?.onAlertAction(alertEventState.alertUI)
        model.acknowledgeGeneralEvent()
    }
}

/**
 * A titled group of requests; an empty group is left out.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.requestsSection(
    titleId: Int,
    requests: List<CustomerViewData>,
    model: BuddyRequestsTabViewModel,
    actions: @Composable (CustomerViewData) -> Unit,
) {
    // An empty list adds neither a title nor rows, so a tab with only received requests shows just
    // that section.
    if (requests.isEmpty()) return
    item { Text(stringResource(titleId), style = MaterialTheme.appTypography.title) }
    // Keys must be unique across the whole lazy list, so the same id in both received and sent
    // would throw.
    items(requests, key = { it.id }) { item ->
        CustomerItemLayout(
            item = item,
            onClick = { model.onRequestClick(item) },
            endContent = { actions(item) },
        )
    }
}
