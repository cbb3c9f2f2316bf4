/*
 * Immutable display data for one item, where the discount may be null and isPromotion defaults to
 * false.
 */
package app.vellevex

import app.amount.Amount
import com.evsara.shared.presentation.ui.common.views.texts.BaselineShiftTextViewData

data class MidaZoItemViewData(
    val id: String,
    val time: BaselineShiftTextViewData,
    val courseName: String,
    val price: Amount,
    val groupSize: String,
    val discount: String?,
    val isPromotion: Boolean = false,
)
