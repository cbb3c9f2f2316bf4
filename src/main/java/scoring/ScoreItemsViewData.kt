/*
 * Groups scored rounds under one title, each item pairing a round id with its display data.
 */
package scoring

import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundViewData

data class ScoreItemsViewData(
    val title: String,
    val items: List<Item>
) {
    data class Item(
        val roundId: Int,
        val data: RoundViewData,
        val facilityInfo: FacilityNameViewData? = null
    )
}
