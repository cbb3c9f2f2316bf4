/*
 * Returns the timezone field of the facility info fetched from FacilityRepository, with a nullable
 * String result.
 */
package com.evsara.golfapp.presentation.usecase.facility

import com.evsara.golfapp.repository.facility.FacilityRepository
import javax.inject.Inject

class GetFacilityTimezoneUseCase
@Inject
constructor(
    private val facilityRepository: FacilityRepository,
) {
    suspend operator fun invoke(): String? {
        return facilityRepository.getFacilityInfo().timezone
    }
}
