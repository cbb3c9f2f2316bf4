/*
 * Holds a story page's display duration in whole seconds.
 */
package com.evsara.shared.presentation.ui.common.views.screens

data class StoryPageViewData(
    val durationSeconds: Int
)
