/*
 * Binds FeedListOperationsImplementation as the FeedItemActions implementation, scoped so that one
 * instance is shared within each activity-retained component.
 */
package app.di.presentation

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import com.evsara.golfapp.presentation.ui.feed.list.utils.FeedListOperationsImplementation
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn

/**
 * Installed in ActivityRetainedComponent, so these bindings are only resolvable from
 * fragment-scoped injection sites.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class FeedUtilsModule {

    @Binds
    @ActivityRetainedScoped
    abstract fun bindFeedListUtils(
        implementation: FeedListOperationsImplementation
    ): FeedItemActions
}
