/*
 * Pairs an optional round with optional yards info; either may be null.
 */
package app.course

import yards2.YardsInfo

data class RoundAndYardsInfo(
    val round: Round?,
    val yardsInfo: YardsInfo?
)
