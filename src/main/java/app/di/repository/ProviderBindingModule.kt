/*
 * Binds three repository-layer implementations to their interfaces as app-wide singletons: host
 * entity context, yard rewards and yards balance. Dagger builds each implementation from its own
 * constructor dependencies the first time its interface is requested.
 */
package app.di.repository

import dagger.hilt.components.SingletonComponent
import host.HostEntityContextProvider
import app.rewards.RewardActions
import balance.YardsBalanceProcessor
import com.evsara.golfapp.repository.facility.HostEntityContextProviderImplementation
import com.evsara.golfapp.repository.yards.provider.YardRewardsProcessorImplementation
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ProviderBindingModule {

    /**
     * Only one unqualified HostEntityContextProvider binding may exist in SingletonComponent, so
     * any other implementation would need a qualifier.
     */
    @Binds
    @Singleton
    abstract fun bindFacilityProvider(
        impl: HostEntityContextProviderImplementation
    ): HostEntityContextProvider

    @Binds
    @Singleton
    abstract fun bindYardsProvider(
        impl: YardRewardsProcessorImplementation
    ): RewardActions

    @Binds
    @Singleton
    abstract fun bindYardsRepository(
        yardsBalanceProcessorImplementation: YardsBalanceProcessorImplementation
    ): YardsBalanceProcessor
}
