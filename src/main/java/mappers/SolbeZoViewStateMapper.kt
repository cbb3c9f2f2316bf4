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

/**
 * Turns a list of yards history entries into the screen state; an empty list maps to Empty rather
 * than an empty Loaded.
 */
internal class SolbeZoViewStateMapper @Inject constructor(
    private val formatUtils: DistanceFormatter,
    private val dateUtils: DateHelper,
    private val resourceProvider: ResourceProvider
) : Converter<Input, SolbeZoState> {

    override fun convert(input: Input): SolbeZoState =
        if (input.items.isEmpty())
            SolbeZoState.Empty
        else
            input.items
                .map { item ->
                    val operator = if (item.isPositiveValue) "+" else "-"
                    val amountFormatted = formatUtils.formatNumberTrimmed(item.amountValue, true)
                    val hostedBy = item.hostedByValue
                    SolbeZoItemViewData(
                        title = when {
                            item.isPositiveValue -> resourceProvider.getString(R.string.SolbeZo_EarnedTitle)
                            // Redemptions at a known host name the course; without a host the
                            // generic redeemed title is used.
                            hostedBy != null -> resourceProvider.getFormattedString(R.string.SolbeZo_RedeemedAtCourseTitle, hostedBy.nameValue)
                            else -> resourceProvider.getString(R.string.SolbeZo_RedeemedTitle)
                        },
                        subtitle = item.nameValue,
                        date = dateUtils.formatSystemZonedDateTime(item.dateValue, "h:mm a, MMMM dd"),
                        amount = "${operator}Yds $amountFormatted",
                        type = if (item.isPositiveValue) CashFlowDirection.IN else CashFlowDirection.OUT,
                        // Only cancelled entries carry a status label
                        status = if (item.isPositiveValue) {
                            // Earnings use PickupStatus.CANCELLED while redemptions use
                            // OrderStatus.CANCELED; the two enums spell it differently, and any
                            // other status leaves status null.
                            resourceProvider.getString(R.string.SolbeZo_StatusCanceled)
                                .takeIf { item.earningStatusValue == PickupStatus.CANCELLED }
                        } else {
                            resourceProvider.getString(R.string.SolbeZo_StatusRefunded)
                                .takeIf { item.redemptionStatusValue == OrderStatus.CANCELED }
                        }
                    )
                }
                .let { SolbeZoState.Loaded(it) }

    /**
     * Items keep their order; no sorting or grouping happens here.
     */
    data class Input(val items: List<SolbeZoItem>)
}
