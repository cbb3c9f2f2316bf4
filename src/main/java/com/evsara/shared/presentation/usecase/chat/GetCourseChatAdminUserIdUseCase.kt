/*
 * Builds the admin chat user id by putting "admin_" before the course id; for example, 42 gives
 * "admin_42", which ChatManager.isAdminChatUser recognises.
 */
package com.evsara.shared.presentation.usecase.chat

import javax.inject.Inject

/**
 * The chat user id of the admin of a course or facility chat, made from its id.
 */
class GetCourseChatAdminUserIdUseCase @Inject constructor() {
    operator fun invoke(courseId: Int): String = "admin_$courseId"
}
