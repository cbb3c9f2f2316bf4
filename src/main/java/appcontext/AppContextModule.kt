/*
 * A Hilt module in the singleton component. Each @Binds method maps an interface to the class that
 * is injected wherever that interface is asked for. The methods stay abstract because @Binds only
 * declares the mapping, and Dagger builds each implementation through its own constructor or
 * binding. Only the analytics tracker is scoped here; the others give a new instance per injection
 * unless the implementation class carries its own scope.
 */
package appcontext

import com.evsara.golfapp.common.analytics.AnalyticsProviderFactory as GolfAnalyticsProviderFactory
import com.evsara.shared.common.analytics.AnalyticsProviderFactory
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.analytics.AnalyticsTrackerImplementation
import com.evsara.shared.systemservice.alarm.AlarmNotificationScheduler
import com.evsara.shared.systemservice.alarm.NotificationScheduler
import com.evsara.shared.systemservice.connectivity.ConnectivityMonitor
import com.evsara.shared.systemservice.connectivity.SystemConnectivityMonitor
import com.evsara.shared.systemservice.location.LocationProvider
import com.evsara.shared.systemservice.location.LocationStateChecker
import com.evsara.shared.systemservice.location.LocationTracker
import com.evsara.shared.systemservice.location.SystemLocationStateChecker
import dagger.Binds
import data.DataService
import data.NotificationsSettingsServiceImpl
import permissions.ApiService
import permissions.PermissionChecker
import permissions.PermissionCheckerImpl
import permissions.PermissionServiceImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The system services that work on the application context.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AppContextModule {

    @Binds
    abstract fun bindNotificationScheduler(implementation: AlarmNotificationScheduler): NotificationScheduler

    @Binds
    abstract fun bindLocationStateChecker(implementation: SystemLocationStateChecker): LocationStateChecker

    /**
     * LocationTracker is the class that serves any LocationProvider request.
     */
    @Binds
    abstract fun bindLocationProvider(implementation: LocationTracker): LocationProvider

    @Binds
    abstract fun bindConnectivityMonitor(implementation: SystemConnectivityMonitor): ConnectivityMonitor

    // One tracker for the app: providers registered at start serve every later caller.
    @Binds
    @Singleton
    abstract fun bindAnalyticsTracker(implementation: AnalyticsTrackerImplementation): AnalyticsTracker

    @Binds
    abstract fun bindPermissionChecker(implementation: PermissionCheckerImpl): PermissionChecker

    /**
     * Each interface may have only one binding in this component, so binding another class to
     * ApiService or DataService would fail the build as a duplicate.
     */
    @Binds
    abstract fun bindPermissionService(implementation: PermissionServiceImpl): ApiService

    @Binds
    abstract fun bindNotificationsSettingsService(implementation: NotificationsSettingsServiceImpl): DataService

    /**
     * The import alias tells the golf app factory apart from the shared interface that has the
     * same simple name.
     */
    @Binds
    abstract fun bindAnalyticsProviderFactory(implementation: GolfAnalyticsProviderFactory): AnalyticsProviderFactory
}
