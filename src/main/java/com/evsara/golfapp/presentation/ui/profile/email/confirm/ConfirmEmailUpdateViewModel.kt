/*
 * Supplies the shared confirm-email view model with the address being confirmed and records the
 * email update in the app repository. The address comes from saved state under EMAIL_ARG, passes
 * through encodingUtils.decode2 once at construction and is served through newEmail.
 */
package com.evsara.golfapp.presentation.ui.profile.email.confirm

import androidx.lifecycle.SavedStateHandle
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.profile.email.confirm.BaseConfirmEmailUpdateViewModel
import com.evsara.shared.repository.account.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmEmailUpdateViewModel @Inject constructor(
    private val appConfigRepository: AppRepository,
    accountRepository: AccountRepository,
    branchLinkHandler: BranchLinkHandler,
    encodingUtils: TextCodec,
    dateUtils: DateHelper,
    savedStateHandle: SavedStateHandle
) : BaseConfirmEmailUpdateViewModel(
    accountRepository,
    branchLinkHandler,
    dateUtils
) {

    /**
     * Read once during construction, so later changes to the saved-state entry are not seen here.
     */
    private val email: String = savedStateHandle
        .requireSavedValue<String>("EMAIL_ARG")
        .let { encodingUtils.decode2(it) }

    /**
     * When isUpdating is false setUpdatingEmail is called with a null email instead of the new
     * address, so the new address is only passed while an update is in progress.
     */
    override suspend fun updateEmail(isUpdating: Boolean) {
        // newEmail is a non-null String here; the let only chooses between that value and null.
        val email = newEmail.let { email ->
            if (isUpdating) email else null
        }
        appConfigRepository.setUpdatingEmail(email)
    }

    /**
     * Overrides the base property with the address decoded at construction.
     */
    override val newEmail: String get() {
        return email
    }
}
