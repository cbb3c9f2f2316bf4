package feed.mappers

import feed2.InAppDeepLinkType
import feed2.NavigationAction

/**
 * An unknown link type yields no action. URL targets need a link and fall back to it as label;
 * navigation targets need a label but accept an empty link.
 */
fun toAction(type: Int?, link: String?, actionName: String?): NavigationAction? {
    val linkType = InAppDeepLinkType.fromValue(value = type) ?: return null
    return when (linkType) {
        InAppDeepLinkType.URL -> NavigationAction(
            label = actionName ?: link ?: return null,
            target = NavigationAction.ActionTarget.LinkTarget(
                url = link ?: return null
            )
        )

        InAppDeepLinkType.NAVIGATION -> NavigationAction(
            label = actionName ?: return null,
            target = NavigationAction.ActionTarget.NavigationTarget(linkValue = link ?: "")
        )
    }
}
