/*
 * Content is either an item list in Data, or singleton Empty or Error.
 */
package solbezo

sealed interface SolbeZoState {

    data class Data(
        val items: List<SolbeZoItemViewData>,
    ) : SolbeZoState

    object Empty : SolbeZoState

    object Error : SolbeZoState

}
