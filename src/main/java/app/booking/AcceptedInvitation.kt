/*
 * Immutable value holding a title, optional description, button action, checkmark flag and
 * optional yards info.
 */
package app.booking

import yards2.YardsInfo

data class AcceptedInvitation(
    val title: String,
    val description: String?,
    val buttonType: ButtonType,
    val isCheckmark: Boolean,
    val yards: YardsInfo?
)
