/*
 * Exposes NetworkUseCase as the app's ConnectionMonitor and ResourceProviderImplementation as its
 * ResourceProvider.
 */
package app.di.uicommon

import dagger.hilt.components.SingletonComponent
import com.evsara.shared.common.utils.ConnectionMonitor
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.network.NetworkUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import javax.inject.Singleton

/**
 * Both bindings are singletons in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class PresentationProvidersModule {

    /**
     * Code that asks for ConnectionMonitor receives the same NetworkUseCase instance as code that
     * injects the use case directly.
     */
    @Binds
    @Singleton
    abstract fun bindNetworkUseCase(
        useCase: NetworkUseCase
    ): ConnectionMonitor

    @Binds
    @Singleton
    abstract fun bindUiProvider(
        impl: ResourceProviderImplementation
    ): ResourceProvider
}
