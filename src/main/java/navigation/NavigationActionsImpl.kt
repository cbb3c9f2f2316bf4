package navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

class NavigationActionsImpl(
    private val navController: NavHostController
) : NavigationActions {

    override fun popBackStack() {
        navController.popBackStack()
    }

    /**
     * Removes the Round destination and everything above it before opening Scoring, so back from
     * Scoring skips the round screen.
     */
    override fun navigateToScoring(competitionId: Int, roundId: Int, playerId: Int) {
        navController.navigate(
            route = AppRoutes.Main.Scoring(competitionId, roundId, playerId).route,
            navOptions = navOptions {
                popUpTo(AppRoutes.Main.Round().route) {
                    inclusive = true
                    // Popped entries are not saved, so returning to Round later starts it fresh.
                    saveState = false
                }
            }
        )
    }

    /**
     * Always opens Home, clearing back through popUpRoute inclusive; popUpRoute only picks how far
     * the stack is cleared.
     */
    override fun navigateAndPopUpTo(popUpRoute: AppRoutes) {
        navController.navigate(
            route = AppRoutes.Main.Home.route,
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

    override fun navigateToDetail(productId: Int) {
        // The product id is passed as the Round route argument.
        navController.navigate(AppRoutes.Main.Round(productId).route)
    }
}
