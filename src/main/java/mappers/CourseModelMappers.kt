package mappers

import app.facility.mappers.toCourseModel as facilityToCourseModel
import app.host.HostInfo
import facility.Facility

/** The facility as the host of its chats. */
fun Facility.toCourseModel(): HostInfo = facilityToCourseModel()
