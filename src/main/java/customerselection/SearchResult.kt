/*
 * Models the state of the customer search screen as a sealed hierarchy with a shared title and a
 * nullable result list. The email variant holds one query field, the name variant holds first and
 * last name fields, and each has a search-button flag.
 */
package customerselection

import app.checkout.model.InputFieldViewData

sealed class SearchResult {
    abstract val title: String
    abstract val results: List<SearchResultItem>?

    data class ByEmail(
        override val title: String,
        override val results: List<SearchResultItem>?,
        val searchQuery: InputFieldViewData,
        val isSearchButtonEnabled: Boolean
    ) : SearchResult()

    data class ByName(
        override val title: String,
        override val results: List<SearchResultItem>?,
        val firstName: InputFieldViewData,
        val lastName: InputFieldViewData,
        val isSearchButtonEnabled: Boolean
    ) : SearchResult()

    /**
     * The empty state has a blank title and null results, so consumers must handle null rather
     * than an empty list.
     */
    object EmptySearchResult : SearchResult() {
        override val title: String = ""
        override val results: List<SearchResultItem>? = null
    }
}
