/*
 * The type and selected id have plain synchronous setters and getters. The name, timezones and
 * courses suspend. getTimezoneForFacility takes any facility id rather than using the selected
 * one.
 */
package host

import com.evsara.shared.common.facility.dto.CourseDto
import hostentity.HostEntityType

/**
 * The host entity (facility, aggregator or feed) the app currently works for: its id and type,
 * and the stored facility's name, timezone and courses.
 */
interface HostEntityContextProvider {
    fun setEntityType(entityType: HostEntityType)

    fun getEntityType(): HostEntityType

    fun setSelectedId(selectedId: Int)

    fun getSelectedId(): Int

    var hostName: String?
    suspend fun getName(): String

    suspend fun getTimezone(): String

    suspend fun getCurrentTimezone(): String

    suspend fun getTimezoneForFacility(facilityId: Int): String

    suspend fun getCourses(): List<CourseDto>
}
