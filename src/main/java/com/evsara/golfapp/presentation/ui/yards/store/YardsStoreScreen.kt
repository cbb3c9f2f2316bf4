/*
 * Draws the yards store from three view-model streams. The wallet state picks between the item
 * list and a loading layout. The redeem state picks which redemption step is overlaid. The general
 * alert state drives both the confirmation dialog's loading flag and a warning alert. Taps flow
 * back into the view model. Each overlay's dismiss acknowledges its state there, and buttons that
 * leave the store acknowledge first, then navigate through one of the three navigators.
 */
package com.evsara.golfapp.presentation.ui.yards.store

import analytics.EventParam
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.alert.state.AlertState
import bottombar.BottomBarItem
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigator
import com.evsara.golfapp.presentation.ui.yards.commons.navigation.YardsNavigator
import com.evsara.golfapp.presentation.ui.yards.redeem.RedeemItemScreen
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.yards.store.YardsStoreListLayout
import com.evsara.shared.presentation.ui.yards.store.YardsStoreLoadingLayout
import com.evsara.shared.presentation.ui.yards.store.views.NotEnoughYardsDialog
import com.evsara.shared.presentation.ui.yards.store.views.RedeemConfirmationDialog
import com.evsara.shared.presentation.ui.yards.store.views.RedeemSuccessScreen
import ui.store.StoreRedeemState
import wallet.WalletState

/**
 * The yards store: the balance, the items to redeem and the ways to the orders, the history and
 * the giveaways. Each redeem step is shown over the list until it is acknowledged.
 */
@Composable
fun YardsStoreScreen(
    navigator: YardsNavigator,
    tabNavigator: MainNavigator,
    commonNavigator: Navigator,
    model: YardsStoreViewModel = injectViewModel(),
) {
    // Each value is read during composition, so any emission on these flows recomposes the screen
    // with the new state.
    val state = model.storeState.collectAsState().value
    val redeemEvent = model.redeemEvents.collectAsState().value
    // The general event stream is separate from the redeem stream and is acknowledged with its own
    // call, acknowledgeGeneralEvent.
    val alertState = model.events.collectAsState().value

    // Both wallet layouts share this padding, so the content keeps the same insets when loading
    // gives way to data.
    val contentPadding = PaddingValues(
        start = MaterialTheme.sharedSpacing.medium,
        end = MaterialTheme.sharedSpacing.medium,
        top = MaterialTheme.sharedSpacing.extraLarge,
        bottom = MaterialTheme.sharedSpacing.extraLarge
    )

    when (state) {
        is WalletState.Data -> YardsStoreListLayout(
            contentPadding = contentPadding,
            balance = state.balance,
            giveawaysCount = state.giveawayCount,
            showHistory = true,
            onHistoryClick = navigator::navigateToYardsDetails,
            onOrdersClick = navigator::navigateToOrders,
            onViewGiveawaysClick = {
                commonNavigator.navigateToAccessPoint(EventParam.Giveaways.GiveawayScreen.YARDS_SHOP)
            },
            items = YardsStoreListLayoutBuilder(state, model::onRedeemItemClick),
        )

        // While the wallet is empty, only the history and orders links work; no balance, giveaways
        // or items are shown.
        WalletState.WalletEmpty -> YardsStoreLoadingLayout(
            contentPadding = contentPadding,
            onHistoryClick = navigator::navigateToYardsDetails,
            onOrdersClick = navigator::navigateToOrders,
        )
    }

    // Only one redeem overlay exists at a time, chosen by this state. The confirmation dialog
    // takes its loading flag from the general alert state, so it spins while that state is
    // Dismissed, and its positive button redeems the item by id. Leaving the cash-item screen also
    // calls initStore(true), so the list is rebuilt afterwards.
    when (redeemEvent) {
        is StoreRedeemState.RedeemConfirmation -> RedeemConfirmationDialog(
            name = redeemEvent.itemName,
            price = redeemEvent.price,
            isLoading = alertState is AlertState.Dismissed,
            onPositive = { model.redeemItem(redeemEvent.itemId) },
            onDismiss = model::acknowledgeEvent,
        )

        // Items paid partly in cash are redeemed on their own screen, which can add a card.
        is StoreRedeemState.RedeemStoreItem -> RedeemItemScreen(
            input = redeemEvent.input,
            navigator = commonNavigator,
            yardsNavigator = navigator,
            onDismiss = { model.acknowledgeEvent(); model.initStore(true) },
        )

        is StoreRedeemState.OrderRedeemSuccess -> RedeemSuccessScreen(
            title = redeemEvent.title,
            description = redeemEvent.description,
            buttonTitle = stringResource(R.string.YardsStore_RedeemSuccess_OrdersBtn),
            onButtonClick = {
                model.acknowledgeEvent()
                navigator.navigateToOrders()
            },
            onDismiss = model::acknowledgeEvent,
        )

        // A promo code is used on a tee time, so its success leads to the tee times tab.
        is StoreRedeemState.PromoRedeemSuccess -> RedeemSuccessScreen(
            title = redeemEvent.title,
            description = redeemEvent.description,
            buttonTitle = stringResource(R.string.YardsStore_RedeemSuccess_ReservationBtn),
            onButtonClick = {
                model.acknowledgeEvent()
                tabNavigator.navigateToTab(BottomBarItem.VelleVex)
            },
            onDismiss = model::acknowledgeEvent,
        )

        // Dismissed marks an item the balance does not cover.
        StoreRedeemState.RedeemDismissed -> NotEnoughYardsDialog(
            onPositive = {
                model.acknowledgeEvent()
                navigator.navigateToEarn()
            },
            onDismiss = model::acknowledgeEvent,
        )

        // Idle overlays nothing, leaving only the list or loading layout.
        StoreRedeemState.RedeemIdle -> Unit
    }

    // Only an Error alert is shown; any other alert state draws nothing here. Dismissing it calls
    // acknowledgeGeneralEvent, not acknowledgeEvent, so an open redeem overlay stays as it is.
    if (alertState is AlertState.Error) {
        WarningAlert(
            alert = alertState.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() },
        )
    }
}
