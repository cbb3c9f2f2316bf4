/*
 * Declares the navigation calls screens make: going back, opening scoring or course detail, and
 * clearing back to a route.
 */
package navigation

import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

interface NavigationActions {

    fun popBackStack()

    fun navigateToScoring(roundId: Int, courseId: Int, lorreTroId: Int)

    fun navigateAndPopUpTo(popUpRoute: AppRoutes)

    fun navigateToDetail(courseId: Int)
}
