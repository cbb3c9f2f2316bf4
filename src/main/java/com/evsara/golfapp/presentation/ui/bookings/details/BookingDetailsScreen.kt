/*
 * Connects a booking details view model to the shared stateless BookingDetailsScreen and carries
 * out the one-shot events the model emits. User taps call model methods, the model publishes a
 * BookingEvent on eventFlow, and the when block below either shows a dialog for it or performs a
 * navigation or share action. Branches that act at once then call model.acknowledgeEvent. Dialog
 * branches keep showing while their event is current and hand control back to the model only from
 * a button. Errors arrive on a separate events flow and are acknowledged through
 * acknowledgeGeneralEvent.
 */
package com.evsara.golfapp.presentation.ui.bookings.details

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import analytics.EventParam
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import app.booking.ui.BookingEvent
import app.booking.ui.BookingState
import app.models.member.EntryType
import com.evsara.golfapp.presentation.commons.ui.dialogs.SimpleDialog
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.bookings.details.BookingDetailsPreviewProvider
import com.evsara.shared.presentation.ui.bookings.details.BookingDetailsScreen
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.shareText
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData

@Composable
fun BookingDetailsScreen(
    midaZoNavigator: MidaZoNavigator,
    commonNavigator: Navigator,
    // Default model comes from Hilt and is bound to the current lifecycle owner
    model: BookingDetailsViewModel = injectViewModel()
) {
    // All three flows are read as Compose state, so every new emission recomposes this function
    // and runs the when blocks below again.
    val state by model.uiState.collectAsState()
    val event by model.eventFlow.collectAsState()
    val error by model.events.collectAsState()
    val context = LocalContext.current
    val activity = context.findComponentActivity()
    // This is null when the hosting activity does not implement AlertListener, and then every
    // alert below is skipped without error.
    val alertListener = (activity as? AlertListener)
    // The three flags come from the same single event value, so at most one is true; for example,
    // a Warning event gives false, true, false.
    val isClosable = event is BookingEvent.Cancel
    val isWarningClosable = event is BookingEvent.Warning
    val isCancelEnabled = event is BookingEvent.CancelEnable

    // The two add-player callbacks differ only in the analytics source passed along: BTN for the
    // button and PLAYERS for the players row.
    fun openAddPlayers(openLocation: EventParam.Booking.BookingAction) {
        model.openAddPlayers(openLocation)
    }
    BookingDetailsScreen(
        state,
        isWarningClosable,
        isClosable,
        isCancelEnabled,
        onAddBuddyClick = {
            openAddPlayers(EventParam.Booking.BookingAction.BTN)
        },
        onPlayersClick = {
            openAddPlayers(EventParam.Booking.BookingAction.PLAYERS)
        },
        onContactClick = model::onSendMessageClick,
        onTermsClick = model::onTermsClick,
        onShareClick = model::onShareClick,
        onCancelClick = model::onCancelClick,
        onLeaveBookingClick = model::onLeaveBookingClick
    )

    // Binding the event to a local val allows smart casts, so each branch can read that event
    // type's fields such as terms or bookingId.
    when(val currentEvent = event) {
        is BookingEvent.OpenTerms -> {
            SimpleDialog(
                title = stringResource(id = R.string.BookingDetails_CancellationPolicyTitle),
                description = currentEvent.terms,
                negativeButtonViewData = DialogButtonViewData(
                    title = stringResource(id = R.string.General_OK),
                    positiveAction = model::acknowledgeEvent
                ),
                positiveButtonViewData = DialogButtonViewData(
                    title = stringResource(id = R.string.General_Cancel),
                    positiveAction = model::acknowledgeEvent
                )
            )
        }

        is BookingEvent.Share -> {
            // The share sheet opens directly from composition, and the event is acknowledged right
            // after it.
            context.shareText(
                message= currentEvent.description,
                title = stringResource(id = R.string.BookingDetails_ShareBtn))
            model.acknowledgeEvent()
        }

        is BookingEvent.Dismiss -> {
            // Choosing Yes starts the cancellation through model.cancelBooking, and choosing No
            // only acknowledges the event, leaving the booking unchanged.
            SimpleDialog(
                title = stringResource(id = R.string.BookingDetails_CancelBookingConfirmationTitle),
                description = stringResource(id = R.string.BookingDetails_CancelBookingConfirmationDescription),
                negativeButtonViewData = DialogButtonViewData(
                    title = stringResource(id = R.string.General_Yes),
                    positiveAction = model::cancelBooking
                ),
                positiveButtonViewData = DialogButtonViewData(
                    title = stringResource(id = R.string.General_No),
                    positiveAction = model::acknowledgeEvent
                )
            )
        }

        is BookingEvent.Confirm -> {
            // Choosing Yes calls model.leaveBooking, and choosing Cancel only acknowledges the
            // event.
            SimpleDialog(
                title = stringResource(id = R.string.BookingDetails_LeaveBookingConfirmationDescription),
                description = "",
                negativeButtonViewData = DialogButtonViewData(
                    title = stringResource(id = R.string.General_Yes),
                    positiveAction = model::leaveBooking
                ),
                positiveButtonViewData = DialogButtonViewData(
                    title = stringResource(id = R.string.General_Cancel),
                    positiveAction = model::acknowledgeEvent
                )
            )
        }

        is BookingEvent.CancelSuccess -> {
            // After a cancellation, the screen is closed through the activity's back dispatcher,
            // while a successful leave uses the navigator's navigateUp.
            alertListener?.onAlertAction(currentEvent.alertUI)
            activity?.onBackPressedDispatcher?.onBackPressed()
            model.acknowledgeEvent()
        }

        is BookingEvent.LeaveSuccess -> {
            alertListener?.onAlertAction(currentEvent.alertUI)
            commonNavigator.navigateUp()
            model.acknowledgeEvent()
        }

        is BookingEvent.ToChat -> {
            commonNavigator.navigateToChannel(currentEvent.channelId)
            model.acknowledgeEvent()
        }

        // Refresh is matched by equality rather than a type check and opens the course contact
        // flow.
        BookingEvent.Refresh -> {
            commonNavigator.toContact(EntryType.COURSE)
            model.acknowledgeEvent()
        }
        is BookingEvent.ToAddPlayers -> {
            // Passing fromNotifications = false marks that add players was opened from this
            // screen, with the booking id used as the join id.
            midaZoNavigator.navigateToAddPlayers(
                joinId = currentEvent.bookingId,
                openLocation = currentEvent.openLocation,
                fromNotifications = false
            )
            model.acknowledgeEvent()
        }
        else -> {

        }
    }
    when(error) {
        is AlertState.Error -> {
            // The explicit cast is needed because error is a delegated property, which Kotlin
            // cannot smart-cast after the is check.
            alertListener?.onAlertAction((error as AlertState.Error).alertUI)
            model.acknowledgeGeneralEvent()
        }
        else -> Unit
    }
}

@Preview
@Composable
private fun BookingDetailsPreview(@PreviewParameter(BookingDetailsPreviewProvider::class) state: BookingState) {
    // The three flags are false and the seven no-op lambdas fill the callbacks in the same order
    // as the call above.
    BookingDetailsScreen(
        state, false, false, false,
        {},{},{},{},{},{},{}
    )
}
