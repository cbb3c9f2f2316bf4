/*
 * Turns a plain string callback into a no-argument action that reports empty text.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

private class ClearToEmptyLambda(
    private val onValueChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() = clearToEmpty()

    private fun clearToEmpty() = onValueChange("")
}
