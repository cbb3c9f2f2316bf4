/*
 * Draws lists of strings as bullet points. BulletListLayout stacks one BulletEntryLayout per
 * string in a top-aligned column. Each entry puts a bullet character and a space before its text
 * and shows it in the secondary text color with the body style.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography

/***
 *    Bullet Point Entry
 */
@Composable
fun BulletEntryLayout(
    text: String
) {
    // For example, "Parking" becomes "• Parking".
    val content = buildString {
        append("• ")
        append(text)
    }

    Text(
        text = content,
        color = MaterialTheme.getAppColors().secondaryText,
        style = MaterialTheme.getSharedTypography().bodyMedium
    )
}


/***
 *    Bullet Points - Column
 */
@Composable
fun BulletListLayout(
    list: List<String>
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // An empty list renders an empty column. The 2dp spacer follows every entry, including the
        // last one, so N entries add N gaps.
        list.forEach {
            BulletEntryLayout(
                text = it
            )
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}
