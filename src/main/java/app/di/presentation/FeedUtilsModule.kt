package app.di.presentation

import app.di.FragmentComponentEntryPoint
import app.di.FragmentScope
import com.evsara.golfapp.presentation.ui.feed.list.utils.FeedListOperationsImplementation
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn

/**
 * Installed in FragmentComponentEntryPoint, so these bindings are only resolvable from
 * fragment-scoped injection sites.
 */
@Module
@InstallIn(FragmentComponentEntryPoint::class)
abstract class FeedUtilsModule {

    /**
     * Each fragment component gets its own FeedItemActions instance.
     */
    @Binds
    @FragmentScope
    abstract fun bindFeedListUtils(
        implementation: FeedListOperationsImplementation
    ): FeedItemActions
}
