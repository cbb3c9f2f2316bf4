/*
 * Maps storage interfaces to their concrete classes for Hilt, so callers inject the interface and
 * get the shared implementation. Each @Binds method has no body and Dagger builds the
 * implementation itself, so each implementation class must be constructible by Dagger. @Singleton
 * makes every interface here resolve to one instance for the app's lifetime.
 */
package com.evsara.golfapp.storage.commons.di

import com.evsara.golfapp.storage.commons.db.DatabaseHandlerImplementation
import com.evsara.golfapp.storage.config.ConfigRepository
import com.evsara.golfapp.storage.config.ConfigRepositoryImpl
import com.evsara.golfapp.storage.onboarding.ContextStorage
import com.evsara.golfapp.storage.onboarding.OnboardingDataStore
import com.evsara.golfapp.storage.session.SessionDataStore
import com.evsara.golfapp.storage.session.SessionHandlerImplementation
import com.evsara.golfapp.storage.session.SessionRepositoryImpl
import com.evsara.shared.common.utils.DataSyncController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import database.DatabaseHandler
import javax.inject.Singleton

/**
 * Including DatabaseModule makes the database and its DAOs available to the implementations bound
 * here wherever this module is used.
 */
@Module(includes = [DatabaseModule::class])
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindings {

    @Singleton
    @Binds
    abstract fun bindConfigRepository(implementation: ConfigRepositoryImpl): ConfigRepository

    @Singleton
    @Binds
    abstract fun bindSessionRepository(implementation: SessionRepositoryImpl): SessionDataStore

    @Singleton
    @Binds
    abstract fun bindOnboardingRepository(implementation: ContextStorage): OnboardingDataStore

    @Singleton
    @Binds
    abstract fun bindSessionStore(implementation: SessionHandlerImplementation): DataSyncController

    @Singleton
    @Binds
    abstract fun bindTransactionRunner(implementation: DatabaseHandlerImplementation): DatabaseHandler
}
