/*
 * Turns a list of SolbeZo items into a screen state. An empty list gives Empty; otherwise each
 * item becomes one row inside Data, in input order. The item's isPositive flag picks the title,
 * the sign, the cash-flow direction and which cancellation status is checked.
 */
package mappers

import analytics.model.Converter
import app.checkout.model.CashFlowDirection
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import javax.inject.Inject
import yards3.OrderStatus
import yards3.PickupStatus
import yards3.SolbeZoItem
import solbezo.SolbeZoItemViewData
import solbezo.SolbeZoState

class SolbeZoViewStateMapper @Inject constructor(
    private val formatUtils: DistanceFormatter,
    private val dateUtils: DateHelper,
    private val resourceProvider: ResourceProvider
) : Converter<SolbeZoViewStateMapper.Input, SolbeZoState> {

    override fun convert(input: Input): SolbeZoState =
        if (input.items.isEmpty())
            SolbeZoState.Empty
        else
            input.items
                .map { item ->
                    val operator = if (item.isPositive) "+" else "-"
                    // The sign and "Yds" are prepended below, so a positive item shows as "+Yds "
                    // followed by this formatted amount.
                    val amountFormatted = formatUtils.format(item.amount, true)
                    // Copied to a local so the null check below smart-casts it for reading name.
                    val hostedBy = item.hostedBy
                    SolbeZoItemViewData(
                        title = when {
                            // Positive items always get the earned title, even when a host is set.
                            item.isPositive -> resourceProvider.getString(R.string.SolbeZo_EarnedTitle)
                            // Redemptions name their host when there is one, else use the generic
                            // redeemed title.
                            hostedBy != null -> resourceProvider.getFormattedString(R.string.SolbeZo_RedeemedAtCourseTitle, hostedBy.name)
                            else -> resourceProvider.getString(R.string.SolbeZo_RedeemedTitle)
                        },
                        item = item.name,
                        date = dateUtils.formatSystemZonedDateTime(item.date, "h:mm a, MMMM dd"),
                        amount = "${operator}Yds $amountFormatted",
                        type = if (item.isPositive) CashFlowDirection.IN else CashFlowDirection.OUT,
                        // Only cancelled entries carry a status label
                        status = if (item.isPositive) {
                            // Earned rows show the canceled label only for PickupStatus.CANCELLED;
                            // otherwise status is null.
                            resourceProvider.getString(R.string.SolbeZo_StatusCanceled)
                                .takeIf { item.earningStatus == PickupStatus.CANCELLED }
                        } else {
                            // Redemptions check OrderStatus.CANCELED instead and show the refunded
                            // label.
                            resourceProvider.getString(R.string.SolbeZo_StatusRefunded)
                                .takeIf { item.redemptionStatus == OrderStatus.CANCELED }
                        }
                    )
                }
                .let { SolbeZoState.Data(it) }

    data class Input(val items: List<SolbeZoItem>)
}
