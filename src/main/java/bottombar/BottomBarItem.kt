/*
 * Each constant carries a graph route, its first screen's route, an icon and a title resource.
 */
package bottombar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.shared.presentation.R as Rp

/**
 * The main screen's bottom tabs. [route] is the tab's graph, which the tab bar navigates to and
 * marks as selected; [tabRoute] is the graph's first screen, the only one that shows the bar.
 */
enum class BottomBarItem(
    val route: String,
    val tabRoute: String,
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
) {
    Home(AppRoutes.HomeGraph.route, AppRoutes.HomeGraph.Tab.route, R.drawable.ic_nav_home, R.string.BottomTabs_HomeTitle),
    /**
     * Feed names its first screen TabRoute, where the other graphs use Tab.
     */
    Feed(AppRoutes.Feed.route, AppRoutes.Feed.TabRoute.route, R.drawable.ic_nav_feed, R.string.BottomTabs_FeedTitle),
    VelleVex(AppRoutes.VelleVex.route, AppRoutes.VelleVex.Tab.route, R.drawable.ic_nav_vellevex, R.string.BottomTabs_VelleVexTitle),
    /**
     * The only tab whose title comes from the shared presentation resources, imported as Rp,
     * rather than from the app's own.
     */
    BrasaVio(
        AppRoutes.BrasaVioGraph.route,
        AppRoutes.BrasaVioGraph.BrasaVioTabs.route,
        R.drawable.ic_nav_brasavio,
        Rp.string.SelectPaymentMethod_BrasaVioTitle,
    ),
    /**
     * The buddies graph opens on its profile tab and uses the profile icon and title.
     */
    Buddies(AppRoutes.BuddyRoutes.route, AppRoutes.BuddyRoutes.ProfileTab.route, R.drawable.ic_nav_profile, R.string.BottomTabs_ProfileTitle),
}
