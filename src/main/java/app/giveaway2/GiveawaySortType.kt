/*
 * Sort orders for giveaway lists, each with a fixed numeric id.
 */
package app.giveaway2

enum class GiveawaySortType(val id: Int) {
    TIME_LEFT(0),
    DATE_ADDED(1),
    DATE_ENDED(2);
}
