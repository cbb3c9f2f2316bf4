/*
 * Lets callers build the shared promo code view data under a reward name. The factory function is
 * named like the type, so it reads as a constructor call.
 */
package promocodes

import promo.viewdata.AppliedPromoCodeViewData

/** An applied reward or promo code: the code is shown as the title, with its description. */
typealias AppliedRewardViewData = AppliedPromoCodeViewData

fun AppliedRewardViewData(id: Int, code: String, description: String) =
    AppliedPromoCodeViewData(id = id, title = code, description = description)
