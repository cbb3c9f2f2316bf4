/*
 * Defines a private member callback that accepts any chat member and does nothing.
 */
package com.evsara.shared.presentation.ui.chat.newchannel.views

import app.chat.ChatMemberViewData

private object NoOpMemberConsumer : (ChatMemberViewData) -> Unit {
  override fun invoke(member: ChatMemberViewData) {}
}
