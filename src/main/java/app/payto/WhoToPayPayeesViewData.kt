package app.payto

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Holds the who-to-pay screen data: the search query, a description, and payees that each pair
 * customer data with a badge flag.
 */
data class WhoToPayViewData(val searchQuery: String, val description: String, val payees: List<PayeeItemViewData>) {
    data class PayeeItemViewData(
        val customer: CustomerViewData,
        val hasBuddyBadge: Boolean,
    )
}
