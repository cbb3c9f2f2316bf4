package com.evsara.golfapp.storage.commons.di

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

// App has data stores that are used for storing and retrieving app data that persists.
// Session data store
val Context.sessionDataStore by preferencesDataStore("session")

// Device preferences data store
val Context.deviceDataStore by preferencesDataStore("devicePrefsStore")

// Config data is used for storing and retrieving general app config data
val Context.configDataStore by preferencesDataStore("config")

// Onboarding data store
val Context.onboardingDataStore by preferencesDataStore("onboarding")
