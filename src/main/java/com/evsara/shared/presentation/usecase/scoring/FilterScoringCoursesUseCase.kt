/*
 * Filters courses to those the current customer may score. Available courses are always kept,
 * admin-only ones only for admins, and courses with no scoring never, with the input order
 * preserved.
 */
package com.evsara.shared.presentation.usecase.scoring

import com.evsara.shared.repository.account.AccountRepository
import facility.Course
import facility.ScoringAvailabilityType
import javax.inject.Inject

class FilterScoringCoursesUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) {

    suspend operator fun invoke(allCourses: List<Course>): List<Course> {
        // Customer info is fetched once before the loop rather than per course, and an empty input
        // still triggers this call.
        val isUserAdmin = accountRepository.getCustomerInfo().isAdmin
        val accessCourses = mutableListOf<Course>()
        allCourses.forEach { course ->
            when (course.scoringAvailabilityType) {
                ScoringAvailabilityType.AVAILABLE -> {
                    accessCourses.add(course)
                }

                ScoringAvailabilityType.ADMIN_ONLY -> {
                    if (isUserAdmin) accessCourses.add(course)
                }

                ScoringAvailabilityType.NONE -> Unit
            }
        }
        return accessCourses
    }
}
