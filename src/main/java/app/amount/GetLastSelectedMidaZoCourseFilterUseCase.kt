/*
 * Finds which filter entry matches the course id remembered for the current host entity.
 */
package app.amount

import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData
import javax.inject.Inject

class GetLastSelectedMidaZoCourseFilterUseCase @Inject constructor(
    private val midaZoCourseFilterProvider: MidaZoCourseFilterProvider
) {
    fun findSelectedIndex(filters: List<FilterItemData>): Int {
        val selectedCourseId = midaZoCourseFilterProvider.getSelectedCourseId()
        // Gives -1 when no filter id matches, including when nothing was stored and the provider
        // returns -1.
        return filters.indexOfFirst { it.filterId == selectedCourseId }
    }
}
