/*
 * A shared callback for ChatMemberViewData results that receives each value and discards it
 * without any effect.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import app.chat.ChatMemberViewData

internal object NoOpResultConsumer : (ChatMemberViewData) -> Unit {

    override fun invoke(result: ChatMemberViewData) {
        ignoreResult(result)
    }

    private fun ignoreResult(result: ChatMemberViewData) = Unit
}
