/*
 * Sealed state with three cases, so a when without else must handle loading, empty and loaded.
 */
package app.points

import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsViewData

sealed interface PointsState {
    data object PointsLoading : PointsState

    data object PointsEmpty : PointsState

    data class PointsLoaded(
        val pointsAmount: String,
        val transactions: List<TransactionsViewData>,
    ) : PointsState
}
