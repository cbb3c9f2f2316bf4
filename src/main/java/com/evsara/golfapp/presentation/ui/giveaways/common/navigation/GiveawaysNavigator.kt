package com.evsara.golfapp.presentation.ui.giveaways.common.navigation

import analytics.EventParam

/**
 * Navigation actions the giveaway screens can trigger, kept apart from the NavController.
 */
interface GiveawaysNavigator {
    fun openHome()
    fun openList()
    fun openDetails(giveawayId: Int)
    /**
     * accessPoint tells analytics which list surface started the checkout.
     */
    fun openCheckout(giveawayId: Int, accessPoint: EventParam.Giveaways.GiveawayList)
    fun openEntries(giveawayId: Int, entriesGoal: Int, entriesSold: Int)
}
