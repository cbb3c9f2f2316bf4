/*
 * Names a round type by id, with a display name.
 */
package app.course

data class RoundType(val id: Int, val name: String)
