/*
 * A closed set of giveaway list states, so a when over it can cover every case without an else
 * branch.
 */
package app.giveaway

sealed interface GiveawayListState {
    data class SortOptions(
        val items: List<GiveawaySortOptionViewData>, val selectedPosition: Int
    ) : GiveawayListState {
        /**
         * Both aliases return constructor values unchanged; selectedPosition is not checked
         * against the size of items.
         */
        val itemsList: List<GiveawaySortOptionViewData> get() = items
        val selectedIndex: Int get() = selectedPosition
    }

    data class ToDetails(val id: Int) : GiveawayListState

    data object Idle : GiveawayListState
    data object Refreshing : GiveawayListState
    data object LoadingMore : GiveawayListState
}
