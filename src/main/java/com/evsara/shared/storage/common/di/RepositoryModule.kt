package com.evsara.shared.storage.common.di

import dagger.hilt.InstallIn
import dagger.Binds
import javax.inject.Singleton
import dagger.Module
import dagger.hilt.components.SingletonComponent
import com.evsara.shared.storage.reminders.ReminderPreferences
import com.evsara.shared.storage.reminders.ReminderRepositoryImpl
import com.evsara.shared.storage.session.SessionRepositoryImpl
import com.evsara.shared.storage.session.SessionStore

/**
 * A Dagger Hilt component module for binding specific repository implementations
 * to their interfaces across the application.
 *
 * **Description:**
 * This abstract class defines bindings for services that interact with local storage,
 * specifically for reminders and session management data stores. When an interface is
 * requested (e.g., [ReminderPreferences]), Dagger provides the specified concrete
 * implementation (e.g., [ReminderRepositoryImpl]).
 *
 * **Layer Context:**
 * Part of the Data Layer.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

  /**
   * Binds the [ReminderRepositoryImpl] implementation to the [ReminderPreferences] interface.
   *
   * @param implementation The concrete repository implementation to be bound.
   * @return The implementation cast as the interface type [ReminderPreferences].
   */
  @Binds @Singleton
  abstract fun bindRemindersRepository(implementation: ReminderRepositoryImpl): ReminderPreferences

  /**
   * Binds the [SessionRepositoryImpl] implementation to the [SessionStore] interface.
   *
   * @param implementation The concrete repository implementation for session data.
   * @return The implementation cast as the interface type [SessionStore].
   */
  @Binds @Singleton
  abstract fun bindSessionRepository(implementation: SessionRepositoryImpl): SessionStore
}
