/*
 * Stores the customer id under its session key, overwriting any previous value.
 */
package com.evsara.golfapp.storage.session

import androidx.datastore.preferences.core.MutablePreferences

fun StoreCustomerIdContinuation(prefs: MutablePreferences, customerId: String) {
    prefs[SessionKeys.getCustomerIdKey()] = customerId
}
