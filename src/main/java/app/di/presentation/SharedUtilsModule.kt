/*
 * Maps three concrete presentation helpers onto the interfaces the app injects, each as an
 * app-wide singleton. Every injection site of ResultCallback, ActionCallback or
 * FacilityConfigProvider therefore shares one instance, created on first request.
 */
package app.di.presentation

import dagger.hilt.components.SingletonComponent
import com.evsara.golfapp.presentation.commons.providers.FacilityConfigProviderImplementation
import com.evsara.golfapp.presentation.commons.utils.CommonsUtilsImpl
import com.evsara.golfapp.presentation.commons.utils.CommonsUtilsProvider
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.shared.common.utils.ActionCallback
import com.evsara.shared.common.utils.ResultCallback
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SharedUtilsModule {

    @Binds
    @Singleton
    abstract fun bindCommonsUtils(
        implementation: CommonsUtilsImpl
    ): ResultCallback

    /**
     * CommonsUtilsProvider, not CommonsUtilsImpl, backs ActionCallback, so the two callback
     * interfaces are served by different classes.
     */
    @Binds
    @Singleton
    abstract fun bindSharedUtils(
        implementation: CommonsUtilsProvider,
    ): ActionCallback

    @Binds
    @Singleton
    abstract fun bindFacilityRepository(
        repositoryImplementation: FacilityConfigProviderImplementation
    ): FacilityConfigProvider

}
