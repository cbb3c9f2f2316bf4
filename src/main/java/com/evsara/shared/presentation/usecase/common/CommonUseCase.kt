/*
 * Chooses the sign by comparing the amount with zero. Both 0.0 and -0.0 give "+", because -0.0 < 0
 * is false.
 */
package com.evsara.shared.presentation.usecase.common

import javax.inject.Inject

/**
 * The sign shown before a transaction amount: "-" for a negative amount, "+" otherwise.
 */
class CommonUseCase @Inject constructor() {
    fun getSign(amount: Double): String = if (amount < 0) "-" else "+"
}
