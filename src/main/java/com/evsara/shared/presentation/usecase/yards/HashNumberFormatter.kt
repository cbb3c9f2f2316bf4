/*
 * Prefixes a number with a hash sign, and both methods return the same text: 42 gives "#42".
 */
package com.evsara.shared.presentation.usecase.yards

import javax.inject.Inject

class HashNumberFormatter @Inject constructor() {
    fun toHashString(number: Int): String = "#$number"
    fun toHashLabel(number: Int): String = "#$number"
}
