/*
 * A file-private singleton callback that accepts an Int and ignores it.
 */
package com.evsara.golfapp.presentation.ui.yards.store

private object YardsStoreEmptyIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
