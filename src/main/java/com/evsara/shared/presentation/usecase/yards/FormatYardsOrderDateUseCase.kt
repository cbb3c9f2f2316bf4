package com.evsara.shared.presentation.usecase.yards

import androidx.compose.ui.text.l0_2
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
                l0_2.a(dateUtils.formatSystemZonedDateTime(it, "MMM dd, yy"), r0.e_2.b.a())
            )
        } ?: resourceProvider.getFormattedString(
            resId = R.string.YardsOrders_RedeemedDate,
            l0_2.a(dateUtils.formatSystemZonedDateTime(order.redeemedDate, "MMM dd, yy"), r0.e_2.b.a())
        )
}
