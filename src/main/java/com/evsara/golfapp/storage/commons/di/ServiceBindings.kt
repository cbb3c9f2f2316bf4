/*
 * Binds three repository interfaces to implementation classes as application-wide singletons, in
 * the same way as RepositoryBindings.
 */
package com.evsara.golfapp.storage.commons.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import brasavio.repository.AppSettingsRepository
import brasavio.repository.DeviceSettingsRepository
import brasavio.repository.BrasaVioTransactionDao
import javax.inject.Singleton

@Module(includes = [DatabaseModule::class])
@InstallIn(SingletonComponent::class)
abstract class ServiceBindings {

    /**
     * Each interface is matched to its implementation only by this method's parameter type.
     * Swapping two parameters here would still compile if the types fit, so the class-to-interface
     * pairing rests on these signatures.
     */
    @Singleton
    @Binds
    abstract fun bindAppSettingsRepository(implementation: BrasaVioBalanceRepositoryImpl): AppSettingsRepository

    @Singleton
    @Binds
    abstract fun bindDeviceSettingsRepository(implementation: BrasaVioOptionRepositoryImpl): DeviceSettingsRepository

    @Singleton
    @Binds
    abstract fun bindBrasaVioTransactionRepository(implementation: BrasaVioTransactionRepositoryImpl): BrasaVioTransactionDao
}
