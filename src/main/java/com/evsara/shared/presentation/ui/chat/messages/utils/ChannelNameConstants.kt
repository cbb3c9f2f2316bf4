/*
 * Declares a file-private separator made of a comma and a space.
 */
package com.evsara.shared.presentation.ui.chat.messages.utils

private const val SEPARATOR = ", "
