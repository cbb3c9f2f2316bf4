/*
 * Identifies a host by id, name and host entity type.
 */
package yards3

import hostentity.HostEntityType

data class HostedBy(val id: Int, val name: String, val type: HostEntityType)
