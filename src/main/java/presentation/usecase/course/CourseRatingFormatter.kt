/*
 * Turns a course rating and slope into one display string, formatting both numbers through the
 * injected DistanceFormatter with trailing zeros dropped.
 */
package presentation.usecase.course

import com.evsara.shared.common.utils.DistanceFormatter
import javax.inject.Inject

class CourseRatingFormatter @Inject constructor(
    private val formatUtils: DistanceFormatter
) {
    /** Formats rating/slope as "rating / slope" (e.g. "72.4 / 130"). */
    fun formatRatingSlope(rating: Double, slope: Double): String =
        "${formatUtils.format(rating, noTrailingZeros = true)} / " +
        formatUtils.format(slope, noTrailingZeros = true)
}
