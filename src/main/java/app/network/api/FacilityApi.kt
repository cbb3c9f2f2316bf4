/*
 * Retrofit interface for fetching facility information; its suspend call sends a POST with no body
 * and wraps the result in ApiResponse.
 */
package app.network.api

import com.evsara.shared.networkservice.api.facility.dto.FacilityDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import retrofit2.http.POST

interface FacilityApi {

    /* Retrieve Facility information */
    @POST("/mobileapi/facility/932/4/1029/20.1/YOUR_APP_KEY/facility/GetFacilityInfo")
    suspend fun getFacilityInfo(
    ): ApiResponse<FacilityDto>
}
