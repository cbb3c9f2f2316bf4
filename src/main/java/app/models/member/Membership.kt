/*
 * Membership with number, code and Long start date; endDate may be null.
 */
package app.models.member

data class Membership(
    val id: Int,
    val name: String,
    val memberNumber: String,
    val memberCode: String,
    val startDate: Long,
    val endDate: Long?,
)
