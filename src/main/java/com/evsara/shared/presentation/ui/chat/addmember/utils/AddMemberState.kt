/*
 * Mutable add-member selection state, shared by injection within one retained activity scope; read
 * channelId only after it is set.
 */
package com.evsara.shared.presentation.ui.chat.addmember.utils

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class AddMemberState @Inject constructor() {
    var isSelected = false
    lateinit var channelId: String
    var members = listOf<String>()

}
