package app.di.repository

import dagger.hilt.components.SingletonComponent
import com.evsara.golfapp.repository.app.AppConfigRepositoryImplementation
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.integration.IntegrationRepository
import com.evsara.golfapp.repository.integration.IntegrationRepositoryImplementation
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.golfapp.repository.onboarding.OnboardingRepositoryImplementation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import javax.inject.Singleton

/**
 * Every repository here is a singleton, so any state an implementation holds is shared by all
 * injection sites in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AppRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindAppRepository(
        implementation: AppConfigRepositoryImplementation
    ): AppRepository

    /**
     * Named with an Impl suffix to avoid clashing with bindFacilityRepository in
     * SharedUtilsModule, which binds a different type.
     */
    @Binds
    @Singleton
    abstract fun bindFacilityRepositoryImpl(
        implementation: FacilityRepositoryImplementation
    ): FacilityRepository

    /**
     * Callers depend on IntegrationRepository, so swapping the implementation only changes this
     * line.
     */
    @Binds
    @Singleton
    abstract fun bindIntegrationRepository(
        implementation: IntegrationRepositoryImplementation
    ): IntegrationRepository

    /**
     * Adding a second binding for OnboardingRepository anywhere in SingletonComponent would be a
     * duplicate-binding compile error.
     */
    @Binds
    @Singleton
    abstract fun bindOnboardingRepository(
        implementation: OnboardingRepositoryImplementation
    ): OnboardingRepository

}
