/*
 * Singleton () -> Unit with an empty invoke, for callback parameters that require a value.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
