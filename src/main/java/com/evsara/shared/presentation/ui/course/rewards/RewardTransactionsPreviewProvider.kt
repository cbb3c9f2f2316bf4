/*
 * Feeds Compose previews of the rewards list with three points states, in order: loaded, empty and
 * loading. The loaded state shows a balance of 450 and two day groups, the first with three
 * transactions and the second with two, mixing incoming and outgoing entries. Amount strings
 * follow the shape the view model builds: a sign, a space, the amount and a trailing P. Previews
 * therefore show the same text layout as runtime data.
 */
package com.evsara.shared.presentation.ui.course.rewards

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.CashFlowDirection
import app.points.PointsState
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionViewData
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsViewData

/**
 * Internal, so only previews in this module can use it. values is its only member.
 */
internal class RewardTransactionsPreviewProvider : PreviewParameterProvider<PointsState> {
    /**
     * A getter, so each read creates a new sequence and new state objects.
     */
    override val values: Sequence<PointsState>
        get() {
            // The two directions are held in locals and reused: IN for additions, OUT for
            // deductions. The type field carries the direction separately from the sign written in
            // the amount text.
            val transactionInFlow = CashFlowDirection.IN
            val transactionOutFlow = CashFlowDirection.OUT
            // PointsEmpty and PointsLoading are passed as single objects. The loaded state carries
            // group titles, descriptions and amounts as literal text. Its ids run from 1 to 5
            // across both groups.
            return sequenceOf(
                PointsState.PointsLoaded(
                    pointsAmount = "450",
                    transactions = listOf(
                        TransactionsViewData(
                            title = "Yesterday",
                            items = listOf(
                                TransactionViewData(
                                    id = 1,
                                    title = "Received 10 points for $1",
                                    description = "11:52 AM, November 12",
                                    amount = "+ 100 P",
                                    type = transactionInFlow
                                ),
                                TransactionViewData(
                                    id = 2,
                                    title = "Used in booking",
                                    description = "8:52 PM, November 12",
                                    amount = "- 90 P",
                                    type = transactionOutFlow
                                ),
                                TransactionViewData(
                                    id = 3,
                                    title = "Golf Cart rental",
                                    description = "8:52 PM, November 13",
                                    amount = "- 100 P",
                                    type = transactionOutFlow
                                )
                            )
                        ),
                        TransactionsViewData(
                            title = "Nov 16",
                            items = listOf(
                                TransactionViewData(
                                    id = 4,
                                    title = "Received for booking",
                                    description = "11:52 AM, November 15",
                                    amount = "+ 200 P",
                                    type = transactionInFlow
                                ),
                                TransactionViewData(
                                    id = 5,
                                    title = "From John Doe",
                                    description = "6:30 AM, October 15",
                                    amount = "+ 100 P",
                                    type = transactionInFlow
                                )
                            )
                        )
                    )
                ),
                PointsState.PointsEmpty,
                PointsState.PointsLoading
            )
        }
}
