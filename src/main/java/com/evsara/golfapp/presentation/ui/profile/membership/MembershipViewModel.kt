/*
 * Memberships view model that Hilt builds with an account repository and a date helper. It passes
 * both to the shared base class and adds only analytics reporting.
 */
package com.evsara.golfapp.presentation.ui.profile.membership

import app.analytics.AnalyticsEvent
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.course.memberships.BaseMembershipViewModel
import com.evsara.shared.repository.account.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MembershipViewModel @Inject constructor(
    accountRepository: AccountRepository,
    dateUtils: DateHelper
): BaseMembershipViewModel(accountRepository, dateUtils)
{
    /**
     * Sends a MembershipsViewed analytics event that carries whether the account has any
     * memberships.
     */
    override fun setHasMemberships(hasMembership: Boolean){
        trackEvent(AnalyticsEvent.AccountEvents.MembershipsViewed(hasMembership = hasMembership))
    }
}
