/*
 * File-private string constants: a slash separator and the MM/YY expiry pattern.
 */
package com.evsara.shared.presentation.ui.payment.card

private const val SEPARATOR = "/"
private const val EXPIRY_FORMAT = "MM/YY"
