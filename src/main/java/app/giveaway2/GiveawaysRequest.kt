/*
 * One page query for giveaways: a required sort order plus an optional date, search text and start
 * id.
 */
package app.giveaway2

data class GiveawaysRequest(
    val sortType: GiveawaySortType,
    val searchDate: String? = null,
    val startAfterId: Int? = null,
    val query: String? = null
) {
    companion object {
        /**
         * The page size is a shared constant, not set per request.
         */
        const val PAGE_SIZE = 10
    }
}
