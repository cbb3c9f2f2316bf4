/*
 * A named action whose target is either an external URL or an in-app deep link path.
 */
package feed2

data class NavigationAction(
    val name: String,
    val type: ActionTarget
) {
    sealed interface ActionTarget {
        data class Link(val url: String) : ActionTarget

        data class Navigation(val deepLinkPath: String) : ActionTarget
    }
}
