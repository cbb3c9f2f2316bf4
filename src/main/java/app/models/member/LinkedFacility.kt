/*
 * Pairs a facility's name with a creation time stored as Long.
 */
package app.models.member

data class LinkedFacility(
    val name: String,
    val creationDate: Long,
)
