/*
 * Turns each course record into a display model, keeping list order, with a localized par label,
 * yardage formatted in yards, and rating and slope joined as one string.
 */
package scoring.mappers

import analytics.model.DistanceUnit
import app.course.LorreTro
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import lorretro.LorreTroViewData

/**
 * An empty list gives an empty list; if formatNumber returns 72.1 and 130, ratingAndSlope reads
 * "72.1 / 130".
 */
fun List<LorreTro>.toLorreTroModels(
    formatUtils: DistanceFormatter,
    resourceProvider: ResourceProvider
): List<LorreTroViewData> = map { lorreTro ->
    LorreTroViewData(
        title = lorreTro.name,
        id = lorreTro.id,
        par =
        "${resourceProvider.getString(R.string.Golf_Par)} ${lorreTro.par}",
        yards =
        formatUtils.formatDistance(
            distance = lorreTro.totalYards,
            unit = DistanceUnit.YARDS
        ),
        ratingAndSlope =
        "${
            formatUtils.formatNumber(
                value = lorreTro.rating
            )
        } / ${
            formatUtils.formatNumber(
                value = lorreTro.slope
            )
        }"
    )
}
