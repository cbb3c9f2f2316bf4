/*
 * Shows the giveaway entries checkout screen in Compose. It collects three state streams from the
 * view model and renders the shared entries screen, with user actions wired back to model methods.
 * It then turns the current CheckoutAction into either a navigation call or an overlay: the terms
 * dialog, the not-enough-yards dialog, the payment-complete screen or the product-details sheet.
 * Error alerts are passed to the hosting activity when it implements AlertListener. Each handled
 * action or alert ends with an acknowledge call on the model.
 */
package com.evsara.golfapp.presentation.ui.giveaways.entries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import app.checkout.state.CheckoutAction
import app.checkout.state.CheckoutState
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayPaymentCompleteScreen
import com.evsara.shared.presentation.ui.giveaway.entries.GiveawayEntriesProvider
import com.evsara.shared.presentation.ui.giveaway.entries.GiveawayProductDetailsBottomSheet
import com.evsara.shared.presentation.ui.giveaway.entries.giveawayEntriesScreen
import com.evsara.shared.presentation.ui.vellevex.checkout.views.ConfirmPolicyDialog
import com.evsara.shared.presentation.ui.yards.store.views.NotEnoughYardsDialog

@Composable
fun GiveawayEntriesScreen(
    navigator: GiveawaysNavigator,
    commonNavigator: Navigator,
    model: GiveawayEntriesViewModel = injectViewModel()
) {
    // Each delegated value is read during composition, so any new emission recomposes this
    // function and re-runs both when blocks below.
    val state by model.giveawayEntryState.collectAsState()
    val dialogState by model.entriesEvent.collectAsState()
    val alertState by model.events.collectAsState()

    val context = LocalContext.current
    // The safe cast gives null when the activity is not an AlertListener; error alerts are then
    // shown nowhere but are still acknowledged.
    val alertListener = context.findComponentActivity() as? AlertListener

    // The screen dims or hides its alert only when alertState is exactly Dismissed; every other
    // alert state passes false.
    giveawayEntriesScreen(
        entry = state,
        dismissAlert = alertState is AlertState.Dismissed,
        selectRedemptionId = model::onEntrySelect,
        toTermsAndConditions = model::onTermsClick,
        pay = model::onPayClick,
        viewProductDetails = model::onViewProductDetailsClicked
    )

    // Overlay branches stay composed for as long as dialogState holds their action, so a dialog
    // closes only after its callback acknowledges the event.
    when (val dialog = dialogState) {
        CheckoutAction.Close -> {
            // This runs during composition, so each recomposition that still sees Close would
            // navigate up again until the model replaces the event.
            commonNavigator.navigateUp()
            model.acknowledgeEvent()
        }

        is CheckoutAction.ToCheckout ->  {
            // The three ids come straight from the emitted action rather than from this screen's
            // own state.
            navigator.openCheckout(dialog.giveawayIdValue, dialog.productIdValue, dialog.redemptionIdValue)
            model.acknowledgeEvent()
        }

        is CheckoutAction.ViewTerms -> ConfirmPolicyDialog(isAcceptRequired = false, description = dialog.valueText, isLoading = false, onPolicyAccepted = { }, onDismiss = {
            model.acknowledgeEvent()
        })

        is CheckoutAction.NotEnoughYards -> NotEnoughYardsDialog(
            onPositive = {
                model.trackEvent(
                    AnalyticsEvent.YardsEvents.OpenHowToEarn(
                        EventProperty.StoreProperties.OpenLocation.OpenLocationType.NOT_ENOUGH_YARDS_ALERT
                    )
                )
                commonNavigator.toYardsInfo()
                model.acknowledgeEvent()
            },
            onDismiss = {
                model.acknowledgeEvent()
            }
        )

        is CheckoutAction.RedeemedEntries -> GiveawayPaymentCompleteScreen(
            onRedeem = null,
            data = dialog.payload
        ) {
            // Finishing the payment-complete screen returns to the giveaway list, not to the
            // previous screen.
            navigator.openList()
            model.acknowledgeEvent()
        }

        is CheckoutAction.ViewProductDetails -> GiveawayProductDetailsBottomSheet(
            data = dialog.payload,
            onDismiss = {
                model.acknowledgeEvent()
            }
        )

        else -> {}
    }

    // Only Error alerts are acted on here; every other state, including Dismissed, falls through
    // unchanged.
    when(val alert = alertState) {
        is AlertState.Error -> {
            // The alert is handed off, then acknowledged at once, so the activity owns showing it
            // from here on.
            alertListener?.onAlertAction(alert.alertUI)
            model.acknowledgeGeneralEvent()
        }
        else -> {}
    }
}

/**
 * Renders the same screen with no-op callbacks and dismissAlert fixed to false, once per
 * CheckoutState from the provider.
 */
@Preview
@Composable
private fun GiveawayEntriesPreview(@PreviewParameter(GiveawayEntriesProvider::class) state: CheckoutState) {
    giveawayEntriesScreen(
        entry = state,
        dismissAlert = false,
        selectRedemptionId = { },
        toTermsAndConditions = { },
        pay = { },
        viewProductDetails = { }
    )
}
