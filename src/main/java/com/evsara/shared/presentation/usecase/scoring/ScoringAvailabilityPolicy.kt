/*
 * Scoring is allowed when the availability is AVAILABLE for anyone, or ADMIN_ONLY for admins; any
 * other availability denies it.
 */
package com.evsara.shared.presentation.usecase.scoring

import facility.ScoringAvailabilityType
import javax.inject.Inject

class ScoringAvailabilityPolicy @Inject constructor() {

    fun isScoringAllowed(isAdmin: Boolean, scoringAvailabilityType: ScoringAvailabilityType) =
        scoringAvailabilityType == ScoringAvailabilityType.AVAILABLE ||
                (scoringAvailabilityType == ScoringAvailabilityType.ADMIN_ONLY && isAdmin)
}
