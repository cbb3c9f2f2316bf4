/*
 * Pairs a sort option's numeric id with its display title.
 */
package app.giveaway

data class GiveawaySortOptionViewData (val id: Int, val title: String) {
    val optionId: Int get() = id
}
