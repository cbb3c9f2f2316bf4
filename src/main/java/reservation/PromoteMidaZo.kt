/*
 * Pairs a list of MidaZo entries with a list of Long dates; nothing here ties the two lists' sizes
 * together.
 */
package reservation

data class PromoteMidaZo(
    val velleVex: List<MidaZo>,
    val dates: List<Long>
)
