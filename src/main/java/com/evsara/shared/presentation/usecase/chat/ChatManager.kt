/*
 * Recognises admin chat users by the "admin_" prefix on their ids; any id with that prefix counts,
 * such as "admin_42".
 */
package com.evsara.shared.presentation.usecase.chat

import javax.inject.Inject

class ChatManager @Inject constructor() {
    /** True for the admin users that GetCourseChatAdminUserIdUseCase names. */
    fun isAdminChatUser(chatUserId: String): Boolean = chatUserId.startsWith("admin_")
}
