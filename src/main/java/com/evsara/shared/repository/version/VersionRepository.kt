/*
 * Decides which app update to offer, and records when the recommended one has been seen.
 */
package com.evsara.shared.repository.version

import update.UpdateType

interface VersionRepository {
    suspend fun markRecommendedVersionUpdateAsSeen()

    suspend fun getVersionUpdate(current: Int, considerAvailableVersion: Boolean): UpdateType
}
