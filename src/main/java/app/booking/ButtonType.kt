/*
 * Closed set of button actions, each a singleton whose toString returns its own name, so a `when`
 * over ButtonType can be exhaustive.
 */
package app.booking

// Button actions
sealed interface ButtonType {
    data object YardsStore : ButtonType { override fun toString() = "YardsStore" }
    data object VelleVex : ButtonType { override fun toString() = "VelleVex" }
    data object ViewBuddies : ButtonType { override fun toString() = "ViewBuddies" }
    data object Bookings : ButtonType { override fun toString() = "Bookings" }
    data object Done : ButtonType { override fun toString() = "Done" }
}
