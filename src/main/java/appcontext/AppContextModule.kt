package appcontext

import com.evsara.shared.systemservice.alarm.AlarmNotificationScheduler
import com.evsara.shared.systemservice.alarm.NotificationScheduler
import com.evsara.shared.systemservice.location.LocationStateChecker
import com.evsara.shared.systemservice.location.SystemLocationStateChecker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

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
}
