package com.evsara.golfapp.presentation.commons.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors

@Composable
fun ImageButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes imageRes: Int,
    colors: ButtonColors.Colors = MaterialTheme.getButtonColors().secondary2,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    dimens: ButtonDimens.Dimens = MaterialTheme.getAppShapes().buttonDimens,
) {
    // Every argument, including the resolved defaults, is forwarded unchanged to ImageButton in
    // this package.
    com.evsara.golfapp.presentation.commons.ui.buttons.ImageButton(
        modifier = modifier,
        onClick = onClick,
        imageRes = imageRes,
        colors = colors,
        enabled = enabled,
        isLoading = isLoading,
        dimens = dimens
    )
}
