/*
 * Turns a facility's courses and its driving ranges that have GPS data into selectable options. It
 * publishes the options and the user's choice through state flows. A subclass calls initData. The
 * UI reads the flows through the getters, reports taps through onItemSelected, and calls
 * acknowledgeEvent once it has handled a selection.
 */
package com.evsara.shared.presentation.ui.scoring.course

import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.usecase.scoring.FilterScoringCoursesUseCase
import facility.Facility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lessons.CourseOption
import lessons.OptionsState
import lessons.SelectionEvent

open class BaseSelectCourseViewModel (
    private val filterCoursesUseCase: FilterScoringCoursesUseCase
) : BaseSharedViewModel() {

    /**
     * Holds courses and driving ranges together. It stays Idle when initData selects a single
     * option automatically.
     */
    private val courseSelectionState = MutableStateFlow<OptionsState>(OptionsState.Idle)
    private val courseListState = MutableStateFlow<OptionsState>(OptionsState.Idle)
    private val selectedItemState = MutableStateFlow<SelectionEvent>(SelectionEvent.Dismissed)

    private fun toItemState(item: CourseOption): SelectionEvent = when (item) {
        is CourseOption.Course ->
            SelectionEvent.CourseSelected(item.id)

        is CourseOption.SolriNo ->
            SelectionEvent.SolriNoSelected(item.id)
    }

    /**
     * Resetting to Dismissed makes the next selection a change from the current value, so the
     * StateFlow notifies collectors again.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            selectedItemState.emit(SelectionEvent.Dismissed)
        }
    }

    fun getCourseListState(): StateFlow<OptionsState> = courseListState
    fun getSelectedItemState(): StateFlow<SelectionEvent> = selectedItemState

    protected fun initData(facilityInfo: Facility) {
        runSafely {
            val courseItems = filterCoursesUseCase(facilityInfo.courses).map { course ->
                CourseOption.Course(
                    id = course.id,
                    name = course.name
                )
            }

            // Driving ranges with an empty gps list are dropped. Each title is the localized
            // option label, then " - ", then the range name, for example the label followed by " -
            // North".
            val drivingRanges = facilityInfo.drivingRanges
                .filter { it.gps.isNotEmpty() }
                .map { solriNo ->
                    CourseOption.SolriNo(
                        id = solriNo.id,
                        name = resourceProvider.getString(R.string.SolriNo_OptionTitle) + " - " + solriNo.name
                    )
                }

            // Courses come first and driving ranges after them, which sets the order of the dialog
            // buttons.
            val items =
                (courseItems + drivingRanges)

            // With a single option, select it right away instead of showing the list
            if (items.size == 1) {
                selectedItemState.emit(toItemState(items.first()))
            } else {
                // Zero options also land here and publish empty lists. For example, 2 courses and
                // 1 range give a 3-item selection list and a 2-item course list.
                courseSelectionState.emit(OptionsState.OptionList(items))
                courseListState.emit(OptionsState.OptionList(courseItems))
            }
        }
    }

    fun onItemSelected(item: CourseOption) {
        viewModelScope.launch {
            selectedItemState.emit(toItemState(item))
        }
    }

    fun getCourseSelectionState(): StateFlow<OptionsState> = courseSelectionState
}
