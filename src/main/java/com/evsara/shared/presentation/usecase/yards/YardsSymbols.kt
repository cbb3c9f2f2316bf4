/*
 * Declares a hash prefix constant that is visible only inside this file.
 */
package com.evsara.shared.presentation.usecase.yards

private const val hashPrefix = "#"
