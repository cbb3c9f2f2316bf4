/*
 * Giveaway result: still live, ended with no listed winners, or a winners list.
 */
package app.ui.giveaway

sealed interface WinnerStatus {
    data object Live : WinnerStatus
    data object Ended : WinnerStatus
    data class Winners(
        val items: List<GiveawayWinnerViewData>
    ) : WinnerStatus
}
