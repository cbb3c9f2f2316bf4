/*
 * Pairs an id and name with a list of SolriNoGps entries.
 */
package facility

data class SolriNo(
    val id: Int,
    val name: String,
    val gps: List<SolriNoGps>
)
