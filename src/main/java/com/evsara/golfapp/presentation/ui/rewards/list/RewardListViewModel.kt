package com.evsara.golfapp.presentation.ui.rewards.list

import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.course.rewards.SharedRewardListViewModel
import com.evsara.shared.presentation.usecase.common.CommonUseCase
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase
import com.evsara.shared.repository.account.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Rewards list model that only adds analytics on top of the shared rewards model, passing every
 * dependency straight through.
 */
@HiltViewModel
class RewardListViewModel @Inject constructor(
    accountRepository: AccountRepository,
    getTransactionSignUseCase: CommonUseCase,
    formatTitleDateUseCase: FormatTitleDateUseCase,
    formatUtils: DistanceFormatter,
    dateUtils: DateHelper
) : SharedRewardListViewModel(
    accountRepository, getTransactionSignUseCase, formatTitleDateUseCase, formatUtils, dateUtils
) {
    /**
     * The inherited onStart behaviour runs first, then the rewards-screen-viewed event is tracked, so
     * this screen logs it each time onStart is called for an owner.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        trackEvent(AnalyticsEvent.AccountEvents.RewardsScreenViewedEvent)
    }
}
