/*
 * Supplies the invite-buddy screen's view model. Hilt injects the buddy and yard repositories plus
 * the yard-formatting use case, and they go straight to the shared base model. This subclass only
 * decides where the reward amount comes from.
 */
package com.evsara.golfapp.presentation.ui.buddies.invite

import com.evsara.shared.presentation.ui.buddies.invite.BaseInviteBuddyViewModel
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import rewards.defaultRewardAmount

@HiltViewModel
class InviteBuddyViewModel @Inject constructor(
    buddyRepository: BuddyRepository,
    yardsRepository: YardRepository,
    getFormattedYardsAmountByTypeUseCase: GetFormattedYardsAmountByTypeUseCase,
) : BaseInviteBuddyViewModel(
    buddyRepository,
    yardsRepository,
    getFormattedYardsAmountByTypeUseCase,
) {

    /**
     * Takes the amount from defaultRewardAmount() instead of from the injected repositories.
     */
    override suspend fun fetchRewardAmount(): String {
        return defaultRewardAmount()
    }
}
