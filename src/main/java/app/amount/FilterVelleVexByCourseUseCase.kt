/*
 * Filters items to one course and records that choice in the shared filter provider, so the
 * selection can be restored later.
 */
package app.amount

import javax.inject.Inject
import reservation.MidaZo

class FilterVelleVexByCourseUseCase @Inject constructor(
    private val midaZoCourseFilterProvider: MidaZoCourseFilterProvider
) {
    fun filterByCourse(velleVex: List<MidaZo>, courseId: Int): List<MidaZo> {
        midaZoCourseFilterProvider.setSelectedCourseId(courseId)
        // A course id of -1 means no course filter
        return if (courseId != -1) velleVex.filter { it.courseId == courseId } else velleVex
    }
}
