package com.evsara.shared.presentation.ui.chat.messages.utils

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

object CustomChannelAvatarUtils {
    fun getAvatarMembers(channel: Channel, currentUser: User?): List<Member> {
        // A missing flag, or any value other than exactly "true" or "false", counts as not a
        // support chat.
        val isSupportChat = channel.extraData["isSupportChat"]?.toString()?.toBooleanStrictOrNull() ?: false
        
        if (!isSupportChat) {
            return channel.members
        }

        // Identify the course member
        val courseMember = channel.members.find { it.user.id.startsWith("fid-") }
        
        // A support chat with no "fid-" member falls back to the full member list.
        if (courseMember == null) {
            return channel.members
        }
        
        // Get all non-course users
        val nonCourseUsers = channel.members.filter { 
            // Drops both "aid-" and "fid-" members, so a second "fid-" member never appears here.
            !it.user.id.startsWith("aid-") && !it.user.id.startsWith("fid-")
        }
        
        // Only a "fid-" viewer loses the course avatar; e.g. members fid-1, aid-2, u-3 give [u-3]
        // for fid-1 and [fid-1, u-3] for anyone else.
        return when {
            // Current user id starts with "aid-" - show course member first, then others
            currentUser?.id?.startsWith("aid-") == true -> {
                listOf(courseMember) + nonCourseUsers
            }
            
            // Current user is a course member - show only non-course users
            currentUser?.id?.startsWith("fid-") == true -> {
                nonCourseUsers
            }
            
            // Any other user - show course member first, then the other users
            else -> {
                listOf(courseMember) + nonCourseUsers
            }
        }
    }
}
