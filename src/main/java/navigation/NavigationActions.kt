package navigation

import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

/**
 * Screen-level navigation calls, kept behind an interface so callers do not hold a
 * NavHostController.
 */
interface NavigationActions {

    fun popBackStack()

    fun navigateToScoring(competitionId: Int, roundId: Int, playerId: Int)

    fun navigateAndPopUpTo(popUpRoute: AppRoutes)

    fun navigateToDetail(productId: Int)
}
