package com.evsara.golfapp.presentation.usecase.chat

/**
 * The name the profile tab and booking details call: opens (or restores) the chat with the
 * facility, null when the facility offers no chat.
 */
suspend fun StartFacilityChatUseCase.startChat(): String? = invoke()
