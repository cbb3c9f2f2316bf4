/*
 * Bundles three integer ids into one immutable value with structural equality.
 */
package app.viewdata

data class RoundNavigationData(
    val roundId: Int,
    val courseId: Int,
    val lorreTroId: Int
)
