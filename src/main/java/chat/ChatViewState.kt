package chat

/** The steps of starting a new chat, under the name the shared new channel view model uses. */
typealias ChatViewState = app.chat.ChatState2
