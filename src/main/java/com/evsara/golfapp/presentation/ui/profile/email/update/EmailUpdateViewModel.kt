/*
 * Provides the email update view model for this app by extending BaseEmailUpdateViewModel without
 * adding any behavior.
 */
package com.evsara.golfapp.presentation.ui.profile.email.update

import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.presentation.ui.profile.email.update.BaseEmailUpdateViewModel
import com.evsara.shared.repository.account.AccountRepository
import currency.ValidateInputFieldUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the three constructor dependencies, which are passed unchanged to the base class.
 */
@HiltViewModel
class EmailUpdateViewModel @Inject constructor(
    accountRepository: AccountRepository,
    validateInputFieldUseCase: ValidateInputFieldUseCase,
    encodingUtils: TextCodec
) : BaseEmailUpdateViewModel(accountRepository, validateInputFieldUseCase, encodingUtils)
