/*
 * Returns a one-element list holding the delivery option for redeeming a store item, titled with
 * the facility name and priced with a localized free label.
 */
package com.evsara.shared.presentation.usecase.yards

import app.checkout.model2.DeliveryMethodViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import javax.inject.Inject

class GetYardsStoreRedeemItemsUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    fun getRedeemItems(facilityName: String) = listOf(
        DeliveryMethodViewData(
            id = -1,
            title = resourceProvider.getFormattedString(
                resId = R.string.YardsStore_RedeemItem_DeliveryMethod,
                facilityName
            ),
            price = resourceProvider.getString(
                resId = R.string.YardsStore_RedeemItem_PriceFreeLabel
            ),
            subtitle = null,
            button = null,
        )
    )
}
