package com.evsara.golfapp.presentation.ui.giveaways.common.navigation

import analytics.EventParam

/**
 * Navigation actions the giveaway screens can trigger, kept apart from the NavController.
 */
interface GiveawaysNavigator {
    fun openHome()
    fun openList()
    /**
     * accessPoint tells analytics which list surface opened the giveaway.
     */
    fun openDetails(giveawayId: Int, accessPoint: EventParam.Giveaways.GiveawayList)
    fun openEntries(giveawayId: Int)
    fun openCheckout(giveawayId: Int, productId: Int, redemptionId: Int)
    fun toRedemptions()
}
