package com.evsara.shared.presentation.ui.brasavio.pay

import briridex.BrasaVioBalance
import com.evsara.shared.repository.brasavio.BrasaVioRepository

/** The balance after a payment, fetched from the server rather than taken from the cache. */
internal suspend fun BrasaVioRepository.fetchBalance(): BrasaVioBalance = getBalance(true)
