/*
 * Converts a MidaZo model into the view data for one list item. The time is split into an
 * hour-minute main text and an AM/PM marker, the price range comes from the use case, and the
 * discount and promotion flag are derived from optional fields.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils

import app.amount.GetMidaZoPriceRangeUseCase
import app.vellevex.MidaZoItemViewData
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.views.texts.BaselineShiftTextViewData
import javax.inject.Inject
import reservation.MidaZo

class MidaZoViewDataMapper @Inject constructor(
  private val getMidaZoPriceRangeUseCase: GetMidaZoPriceRangeUseCase,
  private val dateUtils: DateHelper,
  private val numberFormatUtils: DistanceFormatter,
) {

  fun toViewData(model: MidaZo): MidaZoItemViewData {
    val time = dateUtils.formatZonedDateTime(
      epoch = model.dateTime,
      timezone = model.timezone,
      format = "h:mm"
    )
    // Formatted on its own with pattern "a" so it can be the shifted part of the baseline-shift
    // text, then uppercased so it always reads in capitals.
    val amPm = dateUtils.formatZonedDateTime(
      epoch = model.dateTime,
      timezone = model.timezone,
      format = "a"
    ).uppercase()

    // A discount of 10 becomes "+10", with trailing zeros suppressed by the formatter. A null,
    // zero or negative discount leaves the field null. isPromotion is true whenever promoteId is
    // set.
    return MidaZoItemViewData(
      id = model.uniqueId,
      time = BaselineShiftTextViewData(
        mainTextProperty = time,
        shiftedTextProperty = amPm
      ),
      courseName = model.courseName,
      price = getMidaZoPriceRangeUseCase.getPriceRange(
        prices = model.prices
      ),
      groupSize = model.groupSize,
      // Only a positive discount is shown
      discount = model.discount
        ?.toDouble()
        ?.takeIf { it > 0 }
        ?.let { discount ->
          "+" + numberFormatUtils.format(value = discount, noTrailingZeros = true)
        },
      isPromotion = (model.promoteId != null)
    )
  }

}
