/*
 * Declares a Retrofit endpoint that fetches version information with no request body.
 */
package version2

import com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import retrofit2.http.POST

interface VersionApi {

    /**
     * The whole request path is fixed in the annotation.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/00000000-0000-0000-0000-000000000000/Version/GetVersionInfo")
    suspend fun getVersionInfo(): ApiResponse<VersionInfoDto>
}
