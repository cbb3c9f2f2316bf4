/*
 * A () -> Boolean singleton that returns false on every call, for predicate slots.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

internal object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
