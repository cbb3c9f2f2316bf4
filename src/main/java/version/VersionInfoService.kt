/*
 * Suspending source of version information, returning the DTO inside the shared ApiResponse
 * wrapper.
 */
package version

import com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto
import com.evsara.shared.networkservice.common.models.ApiResponse

interface VersionInfoService {
    suspend fun fetchVersionInfo(): ApiResponse<VersionInfoDto>
}
