package com.evsara.shared.presentation.ui.utils.permissions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * [PermissionSettingsLayout] with a close icon: the button opens the settings, the close icon
 * dismisses.
 */
@Composable
fun PermissionSettingsLayout(
    title: String,
    description: String,
    buttonTitle: String,
    paddingValues: PaddingValues,
    onPlayStoreClick: () -> Unit,
    onDismissLocationStatusClick: () -> Unit,
) = PermissionSettingsLayout(
    title = title,
    description = description,
    button = buttonTitle,
    showCloseIcon = true,
    paddingValues = paddingValues,
    onButtonClick = onPlayStoreClick,
    onCloseClick = onDismissLocationStatusClick,
)
