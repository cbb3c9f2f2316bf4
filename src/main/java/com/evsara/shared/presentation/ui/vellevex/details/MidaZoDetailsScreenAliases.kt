/*
 * Exposes BaseMidaZoDetailsViewModel's flows and acknowledgements, and the fields of the
 * MidaZoDetails data, under the names the tee-time details screen reads. The screen collects the
 * event and alert StateFlows, acts on a value, then calls the matching acknowledgement. Every data
 * property below reads through one private cast to MidaZoDetails.Data, so the screen must read
 * them only while the details hold that type.
 */
package com.evsara.shared.presentation.ui.vellevex.details

import app.alert.state.AlertState
import app.checkout.model.TitleValueEntry
import booking2.BookingEvent
import booking2.MidaZoDetails
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import kotlinx.coroutines.flow.StateFlow

/** The details the screen shows, as the view model publishes them. */
val BaseMidaZoDetailsViewModel.midaZoDetails: StateFlow<MidaZoDetails> get() = uiState2

/** The current booking step event. */
val BaseMidaZoDetailsViewModel.event: StateFlow<BookingEvent> get() = events32

/** The current alert. */
val BaseMidaZoDetailsViewModel.alert: StateFlow<AlertState> get() = events

/** Clears the booking step event once the screen has acted on it. */
fun BaseMidaZoDetailsViewModel.onEventHandled() = acknowledgeEvent()

/** Clears the alert once it has been dismissed. */
fun BaseMidaZoDetailsViewModel.onAlertDismissed() = acknowledgeGeneralEvent()

/** The new price, already formatted. */
val BookingEvent.PriceChanged.amount: String get() = newPrice

/** Hands the alert to the activity, which shows it. */
fun AlertListener.showAlert(alert: AlertUi) = onAlertAction(alert)

/**
 * The receiver must be a MidaZoDetails.Data. For any other MidaZoDetailsData the cast throws
 * ClassCastException, and so does every property below that uses it.
 */
private val MidaZoDetails.MidaZoDetailsData.data: MidaZoDetails.Data get() = this as MidaZoDetails.Data

/** The facility the tee time is at, shown under the title; null when it is not shown. */
val MidaZoDetails.MidaZoDetailsData.solriNo: FacilityNameViewData? get() = data.facilityNameViewData

/** Day of the week, the first box's title. */
val MidaZoDetails.MidaZoDetailsData.midaZo: String get() = data.dayOfWeek

/** Date, the first box's value. */
val MidaZoDetails.MidaZoDetailsData.price: String get() = data.date

/** Players label, the second box's title. */
val MidaZoDetails.MidaZoDetailsData.openSpots: String get() = data.playerCount

/** Time, the second box's value. */
val MidaZoDetails.MidaZoDetailsData.description: String get() = data.time

/**
 * The player counts offered, read straight from data.players.
 */
val MidaZoDetails.MidaZoDetailsData.playerCountOptions: List<Int> get() = data.players

/**
 * Nullable, so the screen must handle the case where there is no selected count.
 */
val MidaZoDetails.MidaZoDetailsData.selectedPlayersCount: Int? get() = data.selectedPlayers

/**
 * The course name, read as is from the data.
 */
val MidaZoDetails.MidaZoDetailsData.course: String get() = data.course

/**
 * The amenities list, read unchanged from the data.
 */
val MidaZoDetails.MidaZoDetailsData.amenities: List<String> get() = data.amenities

/** The green fees line for the chosen player count. */
val MidaZoDetails.MidaZoDetailsData.note: TitleValueEntry? get() = data.cost
