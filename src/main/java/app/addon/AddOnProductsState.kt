/*
 * Sealed state with two cases: a shared empty object, or a Data snapshot.
 */
package app.addon

import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData

sealed interface AddOnProductsState {
    object AddOnProductsEmpty : AddOnProductsState

    /**
     * Cost is already formatted text, and facilityName may be null.
     */
    data class Data(
        val products: List<AddOnProductViewData>,
        val addedProducts: List<AddOnProductTotalViewData>,
        val cost: String,
        val facilityName: FacilityNameViewData?,
    ) : AddOnProductsState
}
