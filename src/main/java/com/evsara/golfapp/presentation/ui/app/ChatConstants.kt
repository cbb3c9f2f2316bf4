/*
 * Declares a constant key string that is visible only within this file.
 */
package com.evsara.golfapp.presentation.ui.app

private const val chatChannelIdKey = "CHAT_CHANNEL_ID_KEY"
