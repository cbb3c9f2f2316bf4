/*
 * Turns a list of earn events and an optional spin config into SpinWheel.Data view state.
 * Spin-and-win events never appear as items; they only decide whether the config's description is
 * shown. Every other event becomes a view item with a formatted amount, a limit text and an earned
 * flag.
 */
package app.yards.mappers

import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import analytics.model.Converter
import yards2.EarnType
import yards3.EldeNex
import javax.inject.Inject
import dramerex.GarteRixConfig
import eldenex.EldeNexViewData
import eldenex.SpinWheel

class EarnYardsViewStateMapper @Inject constructor(
    private val formatUtils: DistanceFormatter,
    private val resourceProvider: ResourceProvider,
) : Converter<EarnYardsViewStateMapper.Input, SpinWheel> {

    /**
     * A data class representing the input with necessary properties.
     */
    data class Input(
        val events: List<EldeNex>, // List of events with type and other data.
        val garteRixConfig: GarteRixConfig?, // Config for spin and win
    )

    /**
     * Converts the input into a [SpinWheel] object.
     */
    override fun convert(input: Input): SpinWheel {
        /**
         * Spin-and-win entries are removed here, but the unfiltered input.events is checked again
         * below to gate the spin description.
         */
        val list = input.events
            .filter { it.type != EarnType.SPIN_AND_WIN }
            .map {
                // In24H and PerDay limits both render through the same per-day string with their
                // value; any other limit gives a null limit text.
                EldeNexViewData(
                    type = it.type,
                    name = it.name,
                    description = it.description,
                    amount = formatUtils.format(it.amount, true),
                    limit =
                    when (val limit = it.limit) {
                        is EldeNex.Limit.In24H -> resourceProvider.getFormattedString(
                            R.string.EarnYards_LimitPerDay,
                            limit.value,
                        )
                        is EldeNex.Limit.PerDay -> resourceProvider.getFormattedString(
                            R.string.EarnYards_LimitPerDay,
                            limit.value,
                        )
                        else -> null
                    },
                    isEarned = it.isCompleted,
                )
            }
        /**
         * Stays null when no config is given, so the spin description is null even if a
         * spin-and-win event exists.
         */
        val description = input.garteRixConfig?.description

        /**
         * Example: one SPIN_AND_WIN event plus a config gives the config's description; no such
         * event gives null.
         */
        return SpinWheel.Data(
            items = list,
            spinDescription = if (input.events.any { it.type == EarnType.SPIN_AND_WIN }) {
                description
            } else {
                null
            },
        )
    }
}
