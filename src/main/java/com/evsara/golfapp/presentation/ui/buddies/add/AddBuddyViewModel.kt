/*
 * Hilt-injected Android view model for adding a buddy. It passes the search provider and
 * repository on to the shared BaseAddBuddyViewModel, and it fills in that base class's add request
 * by delegating to BuddyOperationUseCase.
 */
package com.evsara.golfapp.presentation.ui.buddies.add

import app.buddy.models.BuddyStatus
import buddy.BuddyOperationResult
import com.evsara.golfapp.presentation.usecase.buddies.operations.BuddyOperationUseCase
import com.evsara.shared.presentation.ui.buddies.add.BaseAddBuddyViewModel
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.repository.buddy.BuddyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddBuddyViewModel @Inject constructor(
    customerSearchProvider: BuddySearchProvider,
    buddyRepository: BuddyRepository,
    private val buddyOperationUseCase: BuddyOperationUseCase
) : BaseAddBuddyViewModel(customerSearchProvider,buddyRepository) {

    override suspend fun requestAddBuddy(
        id: Int,
        name: String,
        username: String?,
        status: BuddyStatus
    ): BuddyOperationResult? {

        // All four arguments reach the use case in the same order, and its nullable result goes
        // back to the base class unchanged.
        return buddyOperationUseCase(id,name,username,status)

    }

}
