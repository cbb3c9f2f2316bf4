/*
 * One giveaway winner: display name, image, and whether it is the current user.
 */
package app.giveaway2

data class GiveawayWinner(val name: String, val isCurrentUser: Boolean, val image: String)
