/*
 * Turns giveaway domain items into list-row view data, applying the single phase passed with the
 * list to every item. convert sends each item through mapItem, which builds a formatted,
 * uppercased time-left label, host info and a status from the injected resource and date helpers.
 */
package app.giveaway.mapper

import analytics.model.Converter
import app.giveaway.GiveawayItemViewData
import app.giveaway.GiveawayPhase
import app.giveaway2.Giveaway
import giveaway.GiveawayTimeLeftViewData
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import javax.inject.Inject
import java.util.Locale

/**
 * Mapper that converts a list of [Giveaway] domain into a list of [GiveawayItemViewData].
 */
class GiveawaysViewDataMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateUtils: DateHelper
) : Converter<GiveawaysViewDataMapper.Input, List<GiveawayItemViewData>> {

    /**
     * One phase covers the whole list, so mixed-phase lists need separate calls.
     */
    data class Input(val items: List<Giveaway>, val type: GiveawayPhase)

    override fun convert(input: Input): List<GiveawayItemViewData> =
        input.items.map { mapItem(it, input.type) }

    private fun mapItem(giveaway: Giveaway, type: GiveawayPhase): GiveawayItemViewData {
        val timeLeftData = GiveawayTimeLeftViewData(
            value = resourceProvider.getFormattedString(
                R.string.GiveawayList_TimeLeft,
                dateUtils.formatTime(giveaway.secondsLeft).uppercase(Locale.ROOT)
            ),
            // urgent when one day or less is left
            isHighlighted = giveaway.secondsLeft <= 86400L,
        )
        // For example, 3600 seconds left in ACTIVE gives a label that is also highlighted, since
        // 3600 <= 86400, while 0 seconds gives no label.
        val timeLeft = if (type == GiveawayPhase.ACTIVE && giveaway.secondsLeft > 0) timeLeftData else null
        val hostedBy = FacilityNameViewData(
            name = giveaway.hostedBy.name,
            image = giveaway.hostedBy.image
        )

        // Any phase other than ENDED or ACTIVE, or an ACTIVE item with no entries, falls through
        // to DEFAULT.
        val status = when {
            type == GiveawayPhase.ENDED && giveaway.isWinner -> GiveawayItemViewData.GiveawayStatus.WON
            type == GiveawayPhase.ENDED && !giveaway.isWinner -> GiveawayItemViewData.GiveawayStatus.LOST
            type == GiveawayPhase.ACTIVE && giveaway.entryCount > 0 -> GiveawayItemViewData.GiveawayStatus.ENTERED
            else -> GiveawayItemViewData.GiveawayStatus.DEFAULT
        }

        return GiveawayItemViewData(
            id = giveaway.id,
            title = giveaway.title,
            image = giveaway.image,
            timeLeft = timeLeft,
            hostInfo = hostedBy,
            status = status,
        )
    }
}
