package app.points

import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsViewData

/**
 * Screen states for points; exactly one applies at a time, so the UI renders loading, empty or
 * data exclusively.
 */
sealed interface PointsState {
    data object Loading : PointsState

    data object Empty : PointsState

    data class Data(
        val points: String,
        val transactions: List<TransactionsViewData>,
    ) : PointsState
}
