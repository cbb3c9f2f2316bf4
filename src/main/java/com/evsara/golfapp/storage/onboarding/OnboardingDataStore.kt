/*
 * Contract for saving, reading back and clearing onboarding values: email, facility name and a
 * numeric login action.
 */
package com.evsara.golfapp.storage.onboarding

interface OnboardingDataStore {

    suspend fun clear()

    suspend fun setEmail(value: String)

    suspend fun setFacilityName(value: String)

    suspend fun setLoginAction(value: Int)

    suspend fun getEmail(): String?

    suspend fun getFacilityName(): String?

    suspend fun getLoginAction(): Int?

}
