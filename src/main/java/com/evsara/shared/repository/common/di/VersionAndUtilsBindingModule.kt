/*
 * Binds VersionUpdateManager to VersionUpdateManagerImplementation and CacheClearable to
 * CustomerDataCache as app-wide singletons, so consumers depend only on those interfaces.
 */
package com.evsara.shared.repository.common.di

import com.evsara.shared.repository.common.utils.CacheClearable
import com.evsara.shared.repository.common.utils.CustomerDataCache
import com.evsara.shared.repository.version.VersionUpdateManagerImplementation
import com.evsara.shared.repository.version.VersionUpdateManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class VersionAndUtilsBindingModule {

    @Singleton
    @Binds
    abstract fun versionDataSource(implementation: VersionUpdateManagerImplementation): VersionUpdateManager

    @Singleton
    @Binds
    abstract fun commonUtils(implementation: CustomerDataCache): CacheClearable
}
