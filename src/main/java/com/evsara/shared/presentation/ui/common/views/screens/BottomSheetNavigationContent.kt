/*
 * Lays out bottom sheet pages as a padded title row above caller-supplied content, with nothing
 * stored between recompositions. The second function builds on the first. It fills the title slot
 * with a clickable back arrow and an auto-sized title, and stretches the page to full size. Every
 * value comes from the arguments: slots, a back callback and a title string.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Bottom sheet page with a title row (title at the start, action at the end) above its content.
 */
@Composable
fun BottomSheetNavigationContent(
    titleContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actionContent: @Composable () -> Unit = {},
    screenContent: @Composable () -> Unit
) {
    // The caller's modifier comes before fillMaxWidth, so its own sizing, such as the fillMaxSize
    // the full-page variant passes, decides the height, while the width is always full.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(MaterialTheme.sharedSpacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            titleContent()
            // The weighted spacer takes all the width left over by the title and action, pushing
            // actionContent to the row's end; with the default empty action the title still sits
            // at the start.
            Spacer(modifier = Modifier.weight(1f))
            actionContent()
        }
        // The content sits directly under the title row with no padding of its own, so any inset
        // is up to the caller.
        screenContent()
    }
}

/**
 * Full-height page with a back arrow and a title above its content.
 */
@Composable
fun FullBottomSheetNavigationScreen(
    title: String,
    onBackClicked: () -> Unit,
    content: @Composable () -> Unit
) = BottomSheetNavigationContent(
    titleContent = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tap area is only the icon's own bounds, since the Box adds no size or padding;
            // noRippleClickable gives it no ripple feedback.
            Box(modifier = Modifier.noRippleClickable { onBackClicked() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = MaterialTheme.appColors.iconTint)
            }
            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))
            // AutoSizeText shrinks the title only when its layout overflows; with its default
            // maxLines a long title wraps before it shrinks.
            AutoSizeText(text = title, style = MaterialTheme.sharedTypography.title)
        }
    },
    modifier = Modifier.fillMaxSize(),
    screenContent = content
)
