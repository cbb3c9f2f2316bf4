package com.evsara.shared.presentation.ui.chat.addmember.utils

import com.evsara.shared.di.FragmentScope
import javax.inject.Inject

@FragmentScope
class AddMemberState @Inject constructor() {
    var isSelected = false
    /**
     * Reading channelId before it is assigned throws UninitializedPropertyAccessException, so it
     * must be set before any reader runs.
     */
    lateinit var channelId: String
    var members = listOf<String>()

}
