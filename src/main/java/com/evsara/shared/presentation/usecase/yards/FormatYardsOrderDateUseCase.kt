/*
 * Builds the date label for a yards store order, preferring the completed date and falling back to
 * the redeemed date, each inserted into its own localized string resource.
 */
package com.evsara.shared.presentation.usecase.yards

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import javax.inject.Inject
import yards3.StoreOrder

class FormatYardsOrderDateUseCase @Inject constructor(
    private val dateUtils: DateHelper,
    private val resourceProvider: ResourceProvider,
    ) {
    fun formatOrderDate(order: StoreOrder): String =
        order.completedDate?.let {
            resourceProvider.getFormattedString(
                resId = R.string.YardsOrders_CompletedDate,
                dateUtils.formatSystemZonedDateTime(it, "MMM dd, yy").capitalize(Locale.current)
            )
        } ?: resourceProvider.getFormattedString(
            resId = R.string.YardsOrders_RedeemedDate,
            dateUtils.formatSystemZonedDateTime(order.redeemedDate, "MMM dd, yy").capitalize(Locale.current)
        )
}
