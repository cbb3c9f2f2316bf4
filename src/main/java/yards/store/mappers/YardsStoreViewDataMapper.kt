/*
 * Turns store items and a yard balance into list view data, one entry per item in input order, so
 * an empty item list gives an empty result. Each price text comes from FormatYardsPriceUseCase. A
 * "more yards" label is built through ResourceProvider and DistanceFormatter only when an item
 * costs more yards than the balance. Sold-out and disabled flags come from each item's status and
 * isUnavailable.
 */
package yards.store.mappers

import analytics.model.Converter
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import javax.inject.Inject
import ui.store.YardsStoreItemViewData
import yards3.YardStoreItem
import yards3.YardStoreItem.YardStoreItemStatus

class YardsStoreViewDataMapper @Inject constructor(
    private val formatYardsPriceUseCase: FormatYardsPriceUseCase,
    private val formatUtils: DistanceFormatter,
    private val resourceProvider: ResourceProvider
) : Converter<YardsStoreViewDataMapper.Input, List<YardsStoreItemViewData>> {

    /**
     * The balance is subtracted from each item's yardCost to decide whether the shortfall label
     * appears.
     */
    data class Input(
        val storeItems: List<YardStoreItem> ,
        val balance: Int
    )

    override fun convert(input: Input): List<YardsStoreItemViewData> {
        return input.storeItems.map {
            // Example: yardCost 500 and balance 300 give delta 200, which is formatted into the
            // label; a yardCost of 300 or less leaves neededYards null.
            YardsStoreItemViewData(
                id = it.id,
                title = it.name,
                description = it.description,
                price = formatYardsPriceUseCase.format(it.yardCost, it.cashCost),
                neededYards = (it.yardCost - input.balance)
                                        .takeIf { delta -> delta > 0 }
                                        ?.let { delta ->
                                            resourceProvider.getFormattedString(
                                                R.string.YardsStore_MoreYardsLabel,
                                                formatUtils.format(delta.toDouble(), true)
                                            )
                                        },
                imageUrl = it.image,
                isSoldOut = it.status == YardStoreItemStatus.SOLD_OUT,
                isDisabled = it.isUnavailable()
            )
        }
    }
}
