/*
 * Declares one file-private Long constant, DEFAULT_DELAY, equal to 5.
 */
package com.evsara.shared.presentation.ui.yards.orderdetails

private const val DEFAULT_DELAY = 5L
