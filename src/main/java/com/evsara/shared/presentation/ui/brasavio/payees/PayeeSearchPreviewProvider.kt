/*
 * Gives preview tooling five payee-search states to render. The first is a name search with both
 * inputs filled and the search button enabled. Two more are blank name searches, one with an empty
 * result list and one with a null result list. The last two are an email search with null results
 * and the empty search result. Together they cover the filled, empty-list, null-list and no-search
 * cases.
 */
package com.evsara.shared.presentation.ui.brasavio.payees

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import customerselection.SearchResult
import customerselection.SearchResultItem

internal class SearchPayeesPreviewProvider : PreviewParameterProvider<SearchResult> {
    override val values: Sequence<SearchResult>
        get() {
            // Two groups, each opened by a TitleItem; isFirst marks the first customer row and
            // isLast the last customer row in each group, and rows between them use the defaults,
            // e.g. the second group runs from id 2 (isFirst) to the final id 4 (isLast).
            val mockBuddies = listOf(
                SearchResultItem.TitleItem("Your buddies"),
                SearchResultItem.CustomerItem (
                    CustomerViewData(0,"John Doe","johndoe", ""),
                    isFirst = true
                ),
                SearchResultItem.CustomerItem (
                    CustomerViewData(1,"Mark Zuckerberg","georged", ""),
                    isLast = true,
                ),
                SearchResultItem.TitleItem("Other accounts"),
                SearchResultItem.CustomerItem (
                    CustomerViewData(2,"Steve Jobs","markz", ""),
                    isFirst = true
                ),
                SearchResultItem.CustomerItem (
                    CustomerViewData(3,"George Bush","georgebush", "")
                ),
                SearchResultItem.CustomerItem (
                    CustomerViewData(4,"Barack Obama","", "")
                ),
                SearchResultItem.CustomerItem (
                    CustomerViewData(2,"Steve Jobs","markz", "")
                ),
                SearchResultItem.CustomerItem (
                    CustomerViewData(3,"George Bush","georgebush", "")
                ),
                SearchResultItem.CustomerItem (
                    CustomerViewData(4,"Barack Obama","", ""),
                    isLast = true,
                ),
            )
            // Only the first state has filled inputs and an enabled button; the blank states keep
            // the button disabled, and the second and third differ only in an empty list versus
            // null.
            return sequenceOf(
                SearchResult.ByName(
                    "Search by Name",
                    mockBuddies,
                    InputFieldViewData("John"),
                    InputFieldViewData("Doe"),
                    isSearchButtonEnabled = true,
                ),
                SearchResult.ByName(
                    "Search by Name",
                    emptyList(),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    isSearchButtonEnabled = false,
                ),
                SearchResult.ByName(
                    "Search by Name",
                    null,
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    isSearchButtonEnabled = false,
                ),
                SearchResult.ByEmail(
                    "Search by Email",
                    null,
                    InputFieldViewData(""),
                    isSearchButtonEnabled = false,
                ),
                SearchResult.EmptySearchResult,
            )
        }
}
