/*
 * Holds display-ready text for one earnable item, with optional type.
 */
package eldenex

import yards2.EarnType

data class EldeNexViewData(
    val type: EarnType? = null,
    val name: String,
    val description: String,
    val amount: String,
    val limit: String?,
    val isEarned: Boolean
)
