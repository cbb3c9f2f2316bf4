/*
 * Builds the course filter options for a facility: an "All" entry with id -1, followed by one
 * entry per course with that course's id and name.
 */
package presentation.usecase.course

import facility.Facility
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.views.screens.FilterItemViewData
import javax.inject.Inject

class GetCourseFilterItemsUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    fun getFilterItems(facility: Facility): List<FilterItemViewData> {
        // One course needs no filter, so nothing is returned; zero courses still yield just the
        // "All" entry.
        if (facility.courses.size == 1) return emptyList()
        return listOf(FilterItemViewData(-1, resourceProvider.getString(R.string.CourseFilter_All))) +
                facility.courses.map { course ->
                    FilterItemViewData(course.id, course.name)
                }
    }
}
