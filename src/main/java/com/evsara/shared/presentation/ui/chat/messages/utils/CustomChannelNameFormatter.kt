/*
 * Produces a channel's display name. A non-empty stored name is returned as is. A support chat
 * with a member whose id starts with "fid-" gets names joined by ", ", chosen by the current
 * user's id prefix. Any other channel is named by the library's default formatter.
 */
package com.evsara.shared.presentation.ui.chat.messages.utils

import android.content.Context
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.utils.ChannelNameFormatter

class CustomChannelNameFormatter(private val context: Context) : ChannelNameFormatter {

    private fun formatCourseAndNames(course: Member, nonCourseUsers: List<Member>): String {
        return (listOf(course.user.name) + nonCourseUsers.map { it.user.name })
            .joinToString(", ")
            .trim()
    }

    private fun formatNonCourseNames(nonCourseUsers: List<Member>): String {
        return nonCourseUsers.joinToString(", ") { it.user.name }.trim()
    }

    /**
     * Drops the current user, so members fid-1 "Course", u-1 "A" and u-2 "B", seen by u-1, give
     * "Course, B".
     */
    private fun formatNamesForUser(currentUserId: String?, course: Member, nonCourseUsers: List<Member>): String {
        val filtered = nonCourseUsers.filter { it.user.id != currentUserId }
        return (listOf(course.user.name) + filtered.map { it.user.name })
            .joinToString(", ")
            .trim()
    }

    override fun formatChannelName(channel: Channel, currentUser: User?): String {
        if (channel.name.isNotEmpty()) {
            return channel.name
        }

        // Parsing is strict: only the exact text "true" or "false" is read, and a missing key or
        // any other value counts as false.
        val isSupportChat = channel.extraData["isSupportChat"]?.toString()?.toBooleanStrictOrNull() ?: false
        val course = channel.members.find { it.user.id.startsWith("fid-") }
        return if (isSupportChat && course != null) {
            val nonCourse = channel.members.filter { !it.user.id.startsWith("aid-") && !it.user.id.startsWith("fid-") }
            when {
                currentUser?.id?.startsWith("aid-") == true -> formatCourseAndNames(course, nonCourse)
                // Users whose id starts with "fid-" see only the other members' names, with no
                // course name.
                currentUser?.id?.startsWith("fid-") == true -> formatNonCourseNames(nonCourse)
                else -> formatNamesForUser(currentUser?.id, course, nonCourse)
            }
        } else {
            ChannelNameFormatter.defaultFormatter(context).formatChannelName(channel, currentUser)
        }
    }

}
