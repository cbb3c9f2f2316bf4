/*
 * Singleton () -> Unit whose invoke has an empty body, so calling it changes nothing.
 */
package com.evsara.shared.presentation.ui.common.views.custom.yards

object NoOpCallbackThree : () -> Unit {

    override operator fun invoke() { }
}
