/*
 * Implements VersionInfoService by delegating to the injected VersionApi and returning its
 * ApiResponse unchanged.
 */
package version2

import com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import javax.inject.Inject
import version.VersionInfoService

class VersionRepository @Inject constructor(
    private val versionService: VersionApi
) : VersionInfoService {
    /**
     * No caching or mapping happens here.
     */
    override suspend fun fetchVersionInfo(): ApiResponse<VersionInfoDto> = versionService.getVersionInfo()
}
