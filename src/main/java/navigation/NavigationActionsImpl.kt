package navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import bottombar.BottomBarItem
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

class NavigationActionsImpl(
    private val navController: NavHostController
) : NavigationActions {

    override fun popBackStack() {
        navController.popBackStack()
    }

    /**
     * Removes the scoring start destination and everything above it before opening the round, so
     * back from the round skips the start screen.
     */
    override fun navigateToScoring(roundId: Int, courseId: Int, lorreTroId: Int) {
        navController.navigate(
            route = AppRoutes.RoundScoring(roundId, courseId, lorreTroId).route,
            navOptions = navOptions {
                popUpTo(AppRoutes.ScoringStart().route) {
                    inclusive = true
                    // Popped entries are not saved, so returning to Round later starts it fresh.
                    saveState = false
                }
            }
        )
    }

    /**
     * Always opens the home tab, clearing back through popUpRoute inclusive; popUpRoute only picks
     * how far the stack is cleared.
     */
    override fun navigateAndPopUpTo(popUpRoute: AppRoutes) {
        navController.navigate(
            route = BottomBarItem.Home.route,
            navOptions = navOptions {
                popUpTo(popUpRoute.route) {
                    inclusive = true
                    saveState = false
                }
                // Lets Home restore state saved by an earlier pop, even though this pop itself
                // saves none.
                restoreState = true
            }
        )
    }

    override fun navigateToDetail(courseId: Int) {
        // The course id is passed as the scoring start route argument.
        navController.navigate(AppRoutes.ScoringStart(courseId).route)
    }
}
