package app.vellevex

import app.amount.Amount
import com.evsara.shared.presentation.ui.common.views.texts.BaselineShiftTextViewData

/**
 * A tee-time row under the names the list previews give its fields: the meta info is the course
 * name, the subtitle the group size and the detailed text the discount.
 */
fun MidaZoItemViewData(
    id: String,
    time: BaselineShiftTextViewData,
    metaInfo: String,
    price: Amount,
    subTitle: String,
    detailedText: String?,
): MidaZoItemViewData = MidaZoItemViewData(
    id = id,
    time = time,
    courseName = metaInfo,
    price = price,
    groupSize = subTitle,
    discount = detailedText,
)
