/*
 * Holds one compile-time constant, ITEM_COUNT, set to 4.
 */
package app.ui.constants

object GridConstants {
    const val ITEM_COUNT = 4
}
