/*
 * Requests the account's rewards when constructed and publishes them as a points state for the
 * rewards list. The first rewards entry becomes one of two states. With data it is loaded, with a
 * formatted balance and transactions grouped by start of day. With no entry it is empty.
 * Subclasses receive the raw balance through a hook called just before the state is emitted.
 */
package com.evsara.shared.presentation.ui.course.rewards

import app.checkout.model.CashFlowDirection
import app.points.PointsState
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionViewData
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsViewData
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase
import com.evsara.shared.presentation.usecase.common.CommonUseCase
import com.evsara.shared.repository.account.AccountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import kotlin.math.abs

open class SharedRewardListViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val getTransactionSignUseCase: CommonUseCase,
    private val formatTitleDateUseCase: FormatTitleDateUseCase,
    private val formatUtils: DistanceFormatter,
    private val dateUtils: DateHelper
) : BaseSharedViewModel() {
    /**
     * Starts as PointsLoading, so collectors see loading until initRewards emits. It is declared
     * above the init block so that it is already set when initRewards runs.
     */
    private val mutableTransactions: MutableStateFlow<PointsState> =
        MutableStateFlow(PointsState.PointsLoading)

    /**
     * Called from base construction, so an override runs before the subclass's own property
     * initializers.
     */
    protected open fun onPointsLoaded(points: Int) {
        // Meant to be overridden by subclasses
    }

    init {
        initRewards()
    }

    private fun initRewards() {
        runSafely {
            val transactions = accountRepository.getRewards().firstOrNull()

            // With no rewards entry the hook receives 0.
            onPointsLoaded(transactions?.balance?.toInt() ?: 0)

            mutableTransactions.emit(
                transactions?.let {
                    PointsState.PointsLoaded(
                        pointsAmount = formatUtils.format(it.balance, true),
                        transactions = it.transactions.groupBy {
                            // groupBy keeps days in first-seen order rather than sorting them: for
                            // transactions on days A, B, A the groups are A with two items and B
                            // with one. Ids restart at 0 within each group. An amount of -90
                            // becomes the getSign text, a space, the formatted 90 and " P".
                            dateUtils.getStartOfDay(it.dateTime)
                        }
                            .map { (date, transactions) ->
                                TransactionsViewData(
                                    title = formatTitleDateUseCase.format(date),
                                    items = transactions.mapIndexed { i, transactions ->
                                        TransactionViewData(
                                            id = i,
                                            title = transactions.description,
                                            description = dateUtils.formatSystemZonedDateTime(
                                                transactions.dateTime, "h:mm a, MMMM dd"
                                            ),
                                            amount = "${getTransactionSignUseCase.getSign(transactions.amount)} " +
                                                    "${formatUtils.format(abs(transactions.amount), true)} P",
                                            type = CashFlowDirection.fromAmount(transactions.amount)
                                        )
                                    }
                                )
                            }
                    )
                } ?: PointsState.PointsEmpty)
        }
    }

    /**
     * Exposed as a read-only StateFlow, so only this class can emit new states.
     */
    fun getTransactions(): StateFlow<PointsState> = mutableTransactions

}
