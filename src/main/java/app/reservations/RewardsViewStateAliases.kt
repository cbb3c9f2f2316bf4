/*
 * Both names are the same types, so values pass between them unchanged.
 */
package app.reservations

/** The rewards sheet state and its rows under the names the rewards screens use. */
typealias RewardsViewState = ReservationRewardsViewState
typealias RewardItemViewData = ReservationRewardItemViewData
