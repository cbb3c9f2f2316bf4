/*
 * A shared String callback that ignores every text it is given.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

internal object NoOpStringConsumer : (String) -> Unit {

    override fun invoke(p1: String) {
        ignoreText(p1)
    }

    private fun ignoreText(text: String) = Unit
}
