/*
 * Draws a pill-shaped new post button: an accent-coloured rounded row holding a label and a tinted
 * up arrow, placed inside a full-width column. Clicking it runs a FeedDismissAction built from the
 * given onClick and the shared show flag.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.golfapp.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.R as SharedR

internal class NewPostButtonContent(
    private val onClick: () -> Unit,
    private val showFlag: MutableState<Boolean>
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called inside that
     * scope's content, although the scope itself is not used here.
     */
    @Composable
    fun AnimatedVisibilityScope.renderNewPostButton() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the weight 5 spacer below, this splits the column's free height 1:5.
            // For example, 600dp of free height gives 100dp above the button and 500dp below it.
            Spacer(modifier = Modifier.weight(1f))
            // Keyed on onClick, so a new action is built whenever the callback changes and the
            // same instance is reused otherwise.
            val dismiss = remember(onClick) { FeedDismissAction(onClick, showFlag) }
            // The background and the shadow use the same 25dp corner shape so their outlines
            // match, and the padding sits inside the coloured pill.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.getAppColors().accent, RoundedCornerShape(25.dp))
                    .shadow(6.dp, RoundedCornerShape(25.dp))
                    .padding(
                        horizontal = MaterialTheme.getSharedSpacing().horizontalPadding,
                        vertical = MaterialTheme.getSharedSpacing().verticalPadding
                    )
                    .noRippleClickable(onClick = dismiss),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The font size is fixed at 13sp on top of the shared button label style.
                AutoSizeText(
                    text = stringResource(R.string.Feed_NewPostBtn),
                    color = MaterialTheme.getAppColors().onAccent,
                    style = MaterialTheme.getSharedTypography().buttonLabel.copy(fontSize = 13.sp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A decorative arrow with no content description, tinted with the same onAccent
                // colour as the label.
                Image(
                    painter = painterResource(SharedR.drawable.ic_up_arrow),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().onAccent)
                )
            }
            Spacer(modifier = Modifier.weight(5f))
        }
    }
}
