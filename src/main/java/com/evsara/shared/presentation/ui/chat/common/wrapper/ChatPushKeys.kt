/*
 * Declares string constants for the chat push wrapper package.
 */
package com.evsara.shared.presentation.ui.chat.common.wrapper

const val SUPPORT_CHAT_FLAG = "isSupportChat"
private const val CHANNEL_NAME = "messaging"
