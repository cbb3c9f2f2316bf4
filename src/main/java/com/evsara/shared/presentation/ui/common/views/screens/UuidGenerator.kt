/*
 * Gives a new random UUID on each call, for use as an initializer.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import java.util.UUID

internal object UuidGenerator : () -> UUID {
    override operator fun invoke(): UUID = UUID.randomUUID()
}
