/*
 * Lays out a profile header as one centred row: the title on the left, a spacing gap, then the
 * profile picture. A null title stands for "not yet loaded" and is replaced by a fixed 200×40 dp
 * shimmer box, so the picture keeps a similar position either way. Initials and picture URL pass
 * through unchanged.
 */
package com.evsara.shared.presentation.ui.profile.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun ProfileHeaderLayout(
    modifier: Modifier = Modifier,
    title: String?,
    initials: String?,
    profilePictureUrl: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only null triggers the placeholder; an empty string still goes down the text branch.
        if (title != null) {
            // weight(1f) gives the text only the width left after the spacer and picture are
            // measured, so long titles cannot push the picture out of the row.
            AutoSizeText(
                text = title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.getAppColors().textPrimary,
                maxLines = 2,
                style = MaterialTheme.getSharedTypography().title,
            )
        } else {
            // Placeholder while the title is not yet available
            Box(modifier = Modifier.width(200.dp).height(40.dp).roundedShimmer())
        }
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))
        // Unweighted, so the picture keeps its own measured size.
        ProfilePictureLayout(initials, profilePictureUrl)
    }
}
