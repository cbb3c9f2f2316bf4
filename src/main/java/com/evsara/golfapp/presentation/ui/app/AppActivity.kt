package com.evsara.golfapp.presentation.ui.app

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.onboarding.commons.navigation.onBoardingGraph
import com.evsara.golfapp.presentation.ui.onboarding.commons.navigation.OnBoardingNavigatorImpl
import com.evsara.golfapp.presentation.ui.splash.SplashScreen
import com.evsara.golfapp.presentation.ui.splash.SplashViewModel
import com.evsara.shared.presentation.ui.common.theme.AppTheme
import com.evsara.shared.presentation.ui.common.utils.onLifecycleEvent
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import com.evsara.shared.presentation.ui.common.utils.enterAbove
import com.evsara.shared.presentation.ui.common.utils.enterStart
import com.evsara.shared.presentation.ui.common.utils.exitStart
import com.evsara.shared.presentation.ui.common.utils.exitUp
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import analytics.model.NotificationType
import permissions.Permission
import session.SessionState
import timber.log.Timber

@AndroidEntryPoint
class AppActivity :
    BaseAppActivity(),
    AlertListener {
    private val viewModel by viewModels<AppViewModel>()
    private val splashViewModel by viewModels<SplashViewModel>()
    private val appUpdateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onAppUpdateCompleted(it)
        }

    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Composable
    private fun NavigationContainer(route: AppRoutes) {
        val navController = rememberNavController()
        val bottomSheetNavigator = rememberBottomSheetNavigator()
        // The bottom sheet navigator must be registered with the controller before NavHost builds
        // its graph.
        navController.navigatorProvider.apply {
            addNavigator(bottomSheetNavigator)
        }

        val onBoardingNavigator = remember(navController) { OnBoardingNavigatorImpl(navController) }
        // The session decides between onboarding and Home once the splash has loaded.
        var splashLoaded by rememberSaveable { mutableStateOf(false) }
        // Called before NavHost; a session change is acted on once that composition is applied.
        if (splashLoaded) observeSessionUpdates(navController)
        NavHost(
            navController = navController,
            startDestination = route.route,
        ) {
            composable(AppRoutes.Splash.route) {
                // The activity's splash view model, whose callback onStart hands to Branch.
                SplashScreen(onLoaded = { splashLoaded = true }, model = observeLifecycle(splashViewModel, LocalLifecycleOwner.current))
            }
            onBoardingGraph(onBoardingNavigator)
            composable(AppRoutes.Home.route, exitTransition = exitStart, popEnterTransition = enterAbove, popExitTransition = exitUp, enterTransition = enterStart, content = AppActivityComposables.navHostContent)
        }

        // The alert stays visible until dismissed, which clears the state.
        alertState.value?.let {
            WarningAlert(
                alert = it,
                onDismiss = { alertState.value = null }
            )
        }
        observeRedirect(navController)
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    private fun NotificationPermissionHandler(onPermissionRequested: () -> Unit) {
        // The runtime notification permission exists only from TIRAMISU onward. On older versions,
        // neither the request nor the callback runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Permission.NOTIFICATIONS.permissions.first()
            val notificationPermissionState =
                rememberPermissionState(
                    permission = permission,
                )

            // A granted permission reports back once. While a rationale should be shown, nothing
            // is reported or requested. In any other state, the system request is launched once.
            when {
                notificationPermissionState.status.isGranted -> {
                    LaunchedEffect(Unit) {
                        onPermissionRequested()
                    }
                }

                notificationPermissionState.status.shouldShowRationale -> {
                    // No request is made while a rationale should be shown.
                }

                else -> {
                    LaunchedEffect(Unit) {
                        notificationPermissionState.launchPermissionRequest()
                    }
                }
            }
        }
    }

    /**
     * Navigates to the route requested by the [AppViewModel] once redirects are allowed
     * and the current destination is a different one.
     */
    @Composable
    private fun observeRedirect(navController: NavController) {
        var redirectHandled by remember(navController) { mutableStateOf(false) }
        var sessionRedirectHandled by remember(navController) { mutableStateOf(false) }
        val redirect by viewModel.routeFlow.collectAsState()
        // Both flags are reset on each lifecycle event, which holds redirects back until the back
        // stack emits again.
        onLifecycleEvent { _, _ ->
            redirectHandled = false
            sessionRedirectHandled = false
        }
        // Restarts whenever sessionRedirectHandled changes. The first back stack entry the flow
        // emits marks redirects as allowed, so no redirect runs before the NavHost has a
        // destination.
        LaunchedEffect(navController, sessionRedirectHandled) {
            navController.currentBackStackEntryFlow.collect {
                redirectHandled = true
                sessionRedirectHandled = true
            }
        }

        if (redirectHandled && redirect != null) {
            val currentRoute = navController.currentBackStackEntry?.destination?.route
            if (currentRoute != redirect?.route) {
                // Navigate only when the requested route differs from the current destination,
                // then clear the request so the next recomposition does not navigate to it again.
                navController.navigate(redirect!!.route)
                viewModel.acknowledgeRedirect()
            }
        }
    }

    @Composable
    private fun observeSessionUpdates(navController: NavController) {
        // Null until the first session value arrives, and no navigation happens before then.
        val session by viewModel.stateFlow.collectAsState()
        session?.let {
            // Navigation runs once per session value, not on every recomposition.
            LaunchedEffect(it) {
            val currentRoute = navController.currentBackStackEntry?.destination?.route
            // A ready session shows Home and pops OnBoarding inclusively. An empty session shows
            // Welcome and pops Home, so Back cannot return to the other side. Leaving the splash
            // pops it, so Back from Home cannot return to it and be sent to Home a second time.
            val route = if (it == SessionState.Ready) {
                AppRoutes.Home to AppRoutes.OnBoarding
            } else {
                AppRoutes.OnBoarding.Welcome to AppRoutes.Home
            }
            // Skipping the navigation when already on the target stops a duplicate entry from
            // being pushed.
            if (currentRoute != route.first.route) {
                navController.navigate(
                    route.first.route,
                    NavOptions.Builder().setPopUpTo(if (currentRoute == AppRoutes.Splash.route) currentRoute else route.second.route, true).build(),
                )
            }
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return

        // An intent without a recognised "notification_type" is ignored. A missing
        // "notification_id" is passed as -1.
        val type = NotificationType.fromValue(intent.getStringExtra("notification_type")) ?: return
        val notificationId = intent.getIntExtra("notification_id", -1)
        viewModel.onNotificationOpened(type, notificationId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the screens themselves must handle insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Handle notification tap intent
        handleIntent(intent)
        // The chat channel id is read from the same extra key that channelIntent writes. It may be
        // null when the activity was not opened from a chat.
        viewModel.handleChatDeeplink(intent?.getStringExtra("CHAT_CHANNEL_ID_KEY"))
        lifecycle.addObserver(viewModel)
        setContent {
            AppTheme {
                NavigationContainer(AppRoutes.Splash)
                NotificationPermissionHandler(onPermissionRequested = viewModel::onNotificationPermissionGranted)
            }
        }
    }

    /**
     * Taps that arrive while the activity is already running are delivered here instead of to
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handle notification tap when activity is already running
        handleIntent(intent)
        viewModel.handleChatDeeplink(intent?.getStringExtra("CHAT_CHANNEL_ID_KEY"))
        // A link opened while the activity runs asks Branch for a new session with it.
        setIntent(intent)
        if (intent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.sessionBuilder(this).withCallback(splashViewModel.branchCallback).reInit()
        }
    }

    /**
     * GolfApplication delays Branch's session until this start, which hands it the link the
     * activity was opened with; the splash's callback passes the link's data to BranchLinkHandler.
     */
    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this).withCallback(splashViewModel.branchCallback).withData(intent?.data).init()
    }

    override fun onResume() {
        super.onResume()
        // The update check runs on every resume, so it repeats whenever the app returns to the
        // foreground.
        viewModel.resumeAppUpdateIfRequired(appUpdateLauncher)
    }

    override fun onAlertAction(alertUI: AlertUi) {
        alertState.value = alertUI
    }

    /**
     * Held in Compose state so that assigning it from onAlertAction recomposes
     * NavigationContainer.
     */
    private val alertState = mutableStateOf<AlertUi?>(null)

    private fun onAppUpdateCompleted(result: ActivityResult) {
        Timber.d("App update completed")
    }

    companion object {
        fun channelIntent(context: Context, chatChannelId: String? = null): Intent {
            return Intent(context, AppActivity::class.java).also {
                // The extra is only added when an id is given, which leaves the intent free of the
                // extra otherwise.
                chatChannelId?.let { channelId ->
                    it.putExtra(
                        "CHAT_CHANNEL_ID_KEY",
                        channelId
                    )
                }
            }
        }
    }
}
