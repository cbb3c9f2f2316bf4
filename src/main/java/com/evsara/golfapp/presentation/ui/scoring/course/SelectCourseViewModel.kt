package com.evsara.golfapp.presentation.ui.scoring.course

import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.scoring.course.BaseSelectCourseViewModel
import com.evsara.shared.presentation.usecase.scoring.FilterScoringCoursesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class SelectCourseViewModel @Inject constructor(
    filterCoursesUseCase: FilterScoringCoursesUseCase,
    private val facilityRepository: FacilityRepository,
) : BaseSelectCourseViewModel(filterCoursesUseCase) {

    /**
     * Course data is loaded once, when the model is created. Any failure goes through runSafely,
     * and initData is skipped if the facility lookup fails. The load is dispatched, not immediate: init
     * runs before the factory injects resourceProvider, which initData reads at once when the facility is
     * already at hand.
     */
    init {
        launchSafely(Dispatchers.Main) {
            val facility = facilityRepository.getFacilityInfo(false)
            initData(facility)
        }
    }
}
