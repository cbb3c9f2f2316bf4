/*
 * The two phases a giveaway can be in: active or ended.
 */
package app.giveaway

enum class GiveawayPhase {
    ACTIVE, ENDED
}
