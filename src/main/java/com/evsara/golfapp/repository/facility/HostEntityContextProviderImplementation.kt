/*
 * Supplies the current host's name, timezone and course list from the single stored facility
 * record, and holds the selected id and entity type that callers set. Name and timezone reads run
 * on the io dispatcher. A missing facility or missing value yields an empty string or an empty
 * list rather than null.
 */
package com.evsara.golfapp.repository.facility

import com.evsara.golfapp.storage.facility.FacilityDao
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.facility.dto.CourseDto
import com.evsara.shared.common.utils.JsonConverter
import hostentity.HostEntityType
import host.HostEntityContextProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class HostEntityContextProviderImplementation @Inject constructor(
    private val facilityDao: FacilityDao,
    private val serializerUtils: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
): HostEntityContextProvider {
    /**
     * Filled on the first non-null facility name; an empty result is not cached, so later calls
     * query again. Callers may also set it to the host they are about to act for.
     */
    override var hostName: String? = null
    /**
     * Stays -1 until setSelectedId is called, and nothing here checks it against stored data.
     */
    private var selectedId: Int = -1
    private var entityType: HostEntityType = HostEntityType.FACILITY

    override fun setEntityType(entityType: HostEntityType) {
        this.entityType = entityType
    }

    override fun getEntityType(): HostEntityType = entityType

    override suspend fun getCurrentTimezone(): String = getTimezone()

    override fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
    }

    /**
     * facilityId is not used, so every id gets the same timezone as getTimezone.
     */
    override suspend fun getTimezoneForFacility(facilityId: Int): String = getTimezone()

    override suspend fun getName(): String = hostName
        ?: withContext(dispatcherProvider.io) { facilityDao.getFacility()?.name }?.also { hostName = it }
        ?: ""

    override fun getSelectedId(): Int = selectedId

    override suspend fun getTimezone(): String = withContext(dispatcherProvider.io) { facilityDao.getTimezone() } ?: ""

    /**
     * Parses the facility's stored courses JSON into CourseDto objects, and a missing facility or
     * courses field gives an empty list. Unlike getName and getTimezone, this DAO read runs on the
     * caller's dispatcher.
     */
    override suspend fun getCourses(): List<CourseDto> =
        facilityDao.getFacility()?.courses?.let { serializerUtils.fromJsonList(it, CourseDto::class.java) } ?: emptyList()
}
