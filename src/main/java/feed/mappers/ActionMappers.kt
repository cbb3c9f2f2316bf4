/*
 * Builds a NavigationAction from a raw deep-link type code, link and name, or null when the type
 * code maps to nothing or a required value is missing.
 */
package feed.mappers

import feed2.InAppDeepLinkType
import feed2.NavigationAction

fun toAction(type: Int?, link: String?, actionName: String?): NavigationAction? {
    val linkType = InAppDeepLinkType.fromValue(value = type) ?: return null
    return when (linkType) {
        // URL falls back to the link as its name, while NAVIGATION accepts an empty path.
        InAppDeepLinkType.URL -> NavigationAction(
            name = actionName ?: link ?: return null,
            type = NavigationAction.ActionTarget.Link(
                url = link ?: return null
            )
        )

        InAppDeepLinkType.NAVIGATION -> NavigationAction(
            name = actionName ?: return null,
            type = NavigationAction.ActionTarget.Navigation(deepLinkPath = link ?: "")
        )
    }
}
