/*
 * Singleton () -> Unit that performs no work when invoked.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

internal object ResetAction : () -> Unit {
    override fun invoke() {}
}
