/*
 * Accepts CSC input of at most four digits, and an empty string also passes.
 */
package com.evsara.shared.presentation.usecase.payment

import javax.inject.Inject

class IsCscInputValidUseCase @Inject constructor() {

    fun isCscInputValid(value: String): Boolean {
        return value.length <= 4 && value.all { it.isDigit() }
    }
}
