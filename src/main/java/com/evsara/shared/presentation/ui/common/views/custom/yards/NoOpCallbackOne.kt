/*
 * Singleton callback whose invocation does nothing, usable wherever a () -> Unit is expected.
 */
package com.evsara.shared.presentation.ui.common.views.custom.yards

object NoOpCallbackOne : () -> Unit {

    override operator fun invoke() { }
}
