/*
 * A single shared no-argument action whose invocation does nothing.
 */
package com.evsara.shared.presentation.ui.feed.list.views

private object EmptyActionLambda : () -> Unit {
    override fun invoke() {
    }
}
