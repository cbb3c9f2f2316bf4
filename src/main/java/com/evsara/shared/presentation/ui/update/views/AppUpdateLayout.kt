/*
 * Lays out the update prompt inside a bottom sheet whose visibility the caller controls through a
 * shared MutableState. A centered block holds an image, a title and a description. Below it sit a
 * full-width download button and, unless the update is mandatory, a second button to postpone. The
 * callbacks are passed straight through, so the caller decides what download, later and dismiss
 * do.
 */
package com.evsara.shared.presentation.ui.update.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.BottomSheetScreen

@Composable
fun AppUpdateLayout(
    show: MutableState<Boolean>,
    isMandatory: Boolean,
    onDownloadClick: () -> Unit,
    onLaterClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet receives the same MutableState object the caller holds, so either side can change
    // or observe its visibility; onDismiss is forwarded unchanged.
    BottomSheetScreen(
        isVisible = show,
        onDismiss = onDismiss,
    ) {

        // SpaceBetween splits the leftover height of this 95%-tall column evenly across the four
        // gaps between its five children: with 400 dp left over, each gap gets 100 dp, so two gaps
        // sit above the text block and two below it, and the buttons end at the bottom.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.95f).padding(MaterialTheme.getSharedSpacing().screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // These zero-size spacers only add gaps under SpaceBetween; removing one changes how
            // many gaps fall above the text block and moves it.
            Spacer(modifier = Modifier)
            Spacer(modifier = Modifier)

            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().contentPadding)) {
                // A null content description makes accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.bulb),
                    null,
                )
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.Update_Title),
                    style = MaterialTheme.getSharedTypography().title,
                    color = MaterialTheme.getAppColors().textPrimary,
                    textAlign = TextAlign.Center,
                    fontSize = 24.sp
                )

                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().contentPadding))

                Text(
                    text = stringResource(R.string.Update_Description),
                    style = MaterialTheme.getSharedTypography().body,
                    color = MaterialTheme.getAppColors().textSecondary,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier)

            Column {
                // The download button is drawn whether or not the update is mandatory.
                TextButton(
                    text = stringResource(R.string.Update_DownloadBtn),
                    onClick = onDownloadClick,
                    modifier = Modifier.fillMaxWidth(),
                    colors = MaterialTheme.getButtonColors().primary,
                    shape = MaterialTheme.getAppShapes().button
                )

                // When isMandatory is true, the later button and its spacer are left out, so this
                // layout never calls onLaterClick.
                if (!isMandatory) {
                    Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().itemSpacing))
                    SecondaryButton(
                        text = stringResource(R.string.Update_LaterBtn),
                        onClick = onLaterClick,
                        fontSize = 17.sp,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    )
                }
            }
        }

    }
}
