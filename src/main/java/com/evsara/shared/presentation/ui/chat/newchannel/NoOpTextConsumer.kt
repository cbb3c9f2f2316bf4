/*
 * A shared String callback that drops each text passed to it.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

internal object NoOpTextConsumer : (String) -> Unit {

    override fun invoke(text: String) {
        ignoreText(text)
    }

    private fun ignoreText(text: String) = Unit
}
