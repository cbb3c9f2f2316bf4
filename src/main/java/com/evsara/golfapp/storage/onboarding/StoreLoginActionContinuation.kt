package com.evsara.golfapp.storage.onboarding

import androidx.datastore.preferences.core.MutablePreferences

/**
 * An onboarding update expression which writes the given login action into the onboarding preferences
 */
internal class StoreLoginActionContinuation(
    private val loginAction: Int,
) : suspend (MutablePreferences) -> Unit {

    /**
     * Runs inside a DataStore edit transaction, so this write is applied atomically with any other
     * changes in the same edit.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any login action already stored under this key rather than merging with it.
        preferences[OnboardingKeys.getLoginActionKey()] = loginAction
    }
}
