/*
 * Holds a payment code constant that is private to this file.
 */
package com.evsara.shared.repository.payment

private const val PAYMENT_CODE = "121"
