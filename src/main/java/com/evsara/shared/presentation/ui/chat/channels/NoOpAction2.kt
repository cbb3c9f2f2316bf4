/*
 * Singleton zero-argument callback whose invocation does nothing.
 */
package com.evsara.shared.presentation.ui.chat.channels

import kotlin.jvm.internal.Lambda

internal object NoOpAction2 : Lambda<Unit>(0), () -> Unit {
    fun perform() {
    }

    override fun invoke() {
        perform()
    }
}
