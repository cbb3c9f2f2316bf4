/*
 * Defaults to no items and null signal strength until values are supplied.
 */
package solrino

import hole.view.SignalStrength

data class SolriNoViewState(
    val items: List<SolriNoViewData> = emptyList(),
    val signalStrength: SignalStrength? = null,
)
