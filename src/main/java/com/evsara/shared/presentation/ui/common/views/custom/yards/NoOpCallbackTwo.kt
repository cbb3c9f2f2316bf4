/*
 * Stateless callback object that ignores every call, for slots that need some () -> Unit.
 */
package com.evsara.shared.presentation.ui.common.views.custom.yards

object NoOpCallbackTwo : () -> Unit {

    override operator fun invoke() { }
}
