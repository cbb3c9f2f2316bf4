/*
 * Builds a full-screen layout with a fixed-height top bar that holds a close button and a centred
 * title. TitleBarScreen puts the caller's content and the bar in one Box and gives the content top
 * padding equal to the bar's height, so the two line up. CloseIconToolbarTitle draws the same kind
 * of bar on its own. Both pass the title to ToolbarTitleLayout and forward the close click
 * unchanged.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing

@Composable
fun TitleBarScreen(
    title: String,
    contentPadding: PaddingValues = MaterialTheme.sharedSpacing.let {
        // The top padding reuses toolbarHeight, the same value that sets the bar's height below,
        // so content starts right under the overlaid bar. If one value changes without the other,
        // content slides under the bar or leaves a gap.
        PaddingValues(
            start = it.spacing,
            top = MaterialTheme.appShapes.toolbarHeight,
            end = it.spacing,
            bottom = it.spacing,
        )
    },
    containerColor: Color = Color.Transparent,
    backgroundColor: Color = MaterialTheme.appColors.background,
    titleColor: Color = MaterialTheme.appColors.contentColor,
    onCloseClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The background is applied before the status and navigation bar padding, so the colour fills
    // behind the system bars while both children stay inside them.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // fillMaxSize gives the content the whole area inside the system bar padding. The top
        // padding alone keeps it clear of the bar, since the two children overlap in a Box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            content()
        }
        // Toolbar drawn on top of the content
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(MaterialTheme.appShapes.toolbarHeight)
                .background(containerColor)
                .align(Alignment.TopCenter)
        ) {
            // The close icon and the title share titleColor, so one parameter recolours the whole
            // bar's foreground.
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.align(Alignment.CenterStart),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_x),
                        contentDescription = null,
                        tint = titleColor
                    )
                },
            )
            // The horizontal padding is applied before the centre alignment, so the title's space
            // shrinks by horizontalPadding on each side.
            ToolbarTitleLayout(
                text = title,
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.sharedSpacing.horizontalPadding)
                    .align(Alignment.Center),
                color = titleColor
            )
        }
    }
}

/**
 * Here verticalAlignment is a full two-axis Alignment that places the close button anywhere in the
 * bar. Its default, CenterStart, matches TitleBarScreen. The bar colour defaults to the app
 * background rather than transparent.
 */
@Composable
fun  CloseIconToolbarTitle(
    title: String,
    color: Color = MaterialTheme.appColors.background,
    verticalAlignment: Alignment = Alignment.CenterStart,
    onCloseClick: () -> Unit
) =
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.appShapes.toolbarHeight)
            .background(color)
    ) {
        // No tint is given here, unlike in TitleBarScreen, so the icon keeps the tint that Icon
        // uses by default.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.align(verticalAlignment),
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_x),
                    contentDescription = null
                )
            },
        )
        // No colour is passed, so the title uses whatever default ToolbarTitleLayout declares.
        ToolbarTitleLayout(
            text = title,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.sharedSpacing.horizontalPadding)
                .align(Alignment.Center)
        )
    }
