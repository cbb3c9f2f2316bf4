/*
 * Holds the value of one cent as a Double fraction.
 */
package com.evsara.shared.presentation.ui.brasavio.common.utils

object MoneyConstants {
    const val CENT_VALUE = 0.01
}
