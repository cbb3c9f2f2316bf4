/*
 * A shared zero-argument action object that does nothing when invoked.
 */
package com.evsara.shared.presentation.ui.feed.list.views

private object EmptyActionLambdaTwo : () -> Unit {
    override fun invoke() {
    }
}
