/*
 * Holds a ready-made composable lambda that draws the group-name icon by delegating to
 * GroupNameLayoutContent.
 */
package com.evsara.shared.presentation.ui.chat.newchannel.views

import androidx.compose.runtime.Composable

internal object GroupNameLayoutComposables {

    val groupNameLambda: @Composable () -> Unit = {
        GroupNameLayoutContent.renderGroupName()
    }
}
