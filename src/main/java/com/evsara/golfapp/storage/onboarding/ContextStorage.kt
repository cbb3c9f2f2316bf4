/*
 * Keeps the email, facility name and login action of an onboarding session in the onboarding
 * DataStore. Setters write one key each, and getters read the current snapshot once.
 */
package com.evsara.golfapp.storage.onboarding

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.evsara.golfapp.storage.commons.di.onboardingDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The "onboarding" DataStore.
 */
class ContextStorage @Inject constructor(
    @ApplicationContext private val context: Context
) : OnboardingDataStore {

    private val dataStore get() = context.onboardingDataStore

    /**
     * Removes every onboarding key, so all three getters return null afterwards.
     */
    override suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    override suspend fun setEmail(value: String) {
        dataStore.edit { it[OnboardingKeys.getEmailKey()] = value }
    }

    override suspend fun setFacilityName(value: String) {
        dataStore.edit { it[OnboardingKeys.getFacilityNameKey()] = value }
    }

    override suspend fun setLoginAction(value: Int) {
        dataStore.edit(StoreLoginActionContinuation(value))
    }

    /**
     * first() takes the current snapshot and stops collecting, so each getter returns a single
     * value rather than a stream, or null when the key is unset.
     */
    override suspend fun getEmail(): String? = dataStore.data.first()[OnboardingKeys.getEmailKey()]

    override suspend fun getFacilityName(): String? =
        dataStore.data.first()[OnboardingKeys.getFacilityNameKey()]

    override suspend fun getLoginAction(): Int? =
        dataStore.data.first()[OnboardingKeys.getLoginActionKey()]
}
