/*
 * A file-private singleton callback that takes nothing and does nothing.
 */
package com.evsara.golfapp.presentation.ui.yards.store

private object YardsStoreEmptyAction3 : () -> Unit {
    override fun invoke() = Unit
}
