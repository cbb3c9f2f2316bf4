/*
 * Holds the display data for one giveaway list item; each alias getter returns its constructor
 * field unchanged, so both names always agree.
 */
package app.giveaway

import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import giveaway.GiveawayTimeLeftViewData

data class GiveawayItemViewData(
    val id: Int,
    val title: String,
    val image: String,
    val timeLeft: GiveawayTimeLeftViewData?,
    val hostInfo: FacilityNameViewData,
    val status: GiveawayStatus,
) {
    // The names that the list item layout reads the fields under.
    val itemTitle: String get() = title
    val imageUrl: String get() = image
    val endTime: GiveawayTimeLeftViewData? get() = timeLeft
    val host: FacilityNameViewData get() = hostInfo
    val giveawayStatus: GiveawayStatus get() = status

    /**
     * The four statuses an item can show; nothing in this code moves an item between them.
     */
    enum class GiveawayStatus {
        DEFAULT, ENTERED, WON, LOST
    }
}
