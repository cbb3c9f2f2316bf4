/*
 * Declares one suspending call that returns a GarteRixConfig, or null.
 */
package com.evsara.shared.repository.config

import dramerex.GarteRixConfig

interface GarteRixConfigRepository {
    suspend fun getGarteRixConfig(): GarteRixConfig?
}
