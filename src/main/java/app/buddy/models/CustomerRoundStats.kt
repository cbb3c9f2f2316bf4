/*
 * Holds an average score and a count of rounds played.
 */
package app.buddy.models

data class CustomerRoundStats(val avgScore: Double, val roundsPlayed: Int)
