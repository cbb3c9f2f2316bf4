/*
 * Declares one callback that receives a Facility after the repository loads it.
 */
package com.evsara.golfapp.repository.facility

import facility.Facility

interface FacilityConfigProvider {
    fun updateFacilityInfo(facility: Facility)
}
