package com.evsara.golfapp.presentation.ui.payment.addcard

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.payment.card.BaseAddCardViewModel
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import currency.ValidateInputFieldUseCase

/**
 * All card behaviour lives in BaseAddCardViewModel; this subclass exists so Hilt can construct it here.
 * The base constructor takes the payment repository before the account repository, the reverse of
 * this parameter order.
 */
@HiltViewModel
class AddCardViewModel @Inject constructor(
    accountRepository: AccountRepository,
    paymentRepository: PaymentSourceRepository,
    validateInputFieldUseCase: ValidateInputFieldUseCase,
    dateUtils: DateHelper
) : BaseAddCardViewModel(paymentRepository, accountRepository, validateInputFieldUseCase, dateUtils)
