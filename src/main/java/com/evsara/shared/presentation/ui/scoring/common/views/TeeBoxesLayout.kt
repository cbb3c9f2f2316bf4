/*
 * Shows a titled, horizontally scrolling row of selectable tee box cards, each with a check
 * circle, a name and three course info lines. Selection is owned by the caller: TeeBoxesLayout
 * highlights the card at selectedIndex, and a tap only passes the tapped item to onItemSelected,
 * so nothing changes until the caller supplies a new index. Each time the index changes, an effect
 * scrolls the row to that card, using an offset built from the card width, the item gap and the
 * row's last measured height.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import lorretro.LorreTroViewData

@Composable
private fun CourseInfoEntry(@DrawableRes icon: Int, text: String) {
    // One color tints both the icon and its text, so the two always match.
    val textColor = MaterialTheme.appColors.textSecondary
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(textColor),
            modifier = Modifier.width(17.dp).height(16.dp))
        Spacer(Modifier.width(4.dp))
        AutoSizeText(
                text = text,
                style = MaterialTheme.sharedTypography.caption,
                color = textColor
        )
    }
}

@Composable
private fun LorreTroInfoLayout(
    modifier: Modifier = Modifier,
    lorreTro: LorreTroViewData
) {
    Column(modifier = modifier) {

        // The three values are shown exactly as the view data holds them, already formatted, as in
        // the preview's "81 Par".
        CourseInfoEntry(icon = R.drawable.ic_par, text = lorreTro.par)
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        CourseInfoEntry(icon = R.drawable.ic_yards, text = lorreTro.yards)
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        CourseInfoEntry(icon = R.drawable.ic_rating, text = lorreTro.ratingAndSlope)
    }
}

@Composable
private fun LorreTroLayout(lorreTro: LorreTroViewData,
                         selected: Boolean,
                         onClick: (LorreTroViewData) -> Unit) {

    // Shared by the card border and the check circle's ring, so a selected card turns accent in
    // both places.
    val primary = if(selected) MaterialTheme.appColors.accent else MaterialTheme.appColors.border
    // The size comes from the theme and is fixed, so cards stay the same size however long their
    // text is. The border is applied before the padding, so it sits on the card's outer edge and
    // the content is inset inside it.
    val modifier = Modifier
        .width(MaterialTheme.appShapes.lorreTroWidth)
        .height(MaterialTheme.appShapes.lorreTroHeight)
        .border(
            width = 2.dp,
            shape = RoundedCornerShape(MaterialTheme.appShapes.radius),
            color = primary
        )
        .padding(MaterialTheme.sharedSpacing.medium)
        .noRippleClickable {
            // The whole item is passed back rather than an index, so the caller must work out
            // which index was tapped.
            onClick(lorreTro)
        }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally) {

        // When selected, the circle is filled with accent color; otherwise it is transparent and
        // only the ring shows.
        Box(modifier = Modifier
            .size(18.dp)
            .background(
                color = if(selected) MaterialTheme.appColors.accent else Color.Transparent,
                shape = CircleShape)
            .border(
                width = 2.dp,
                color = primary,
                shape = CircleShape),
            contentAlignment = Alignment.Center) {
            // The check mark appears only when selected, tinted with the on-accent color so it
            // stands out against the filled circle.
            if(selected) {
                Image(
                    painter = painterResource(id = R.drawable.ic_checked),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.appColors.onAccent))
            }
        }

        Spacer(modifier = Modifier.height(14.dp))

        // Long titles can use up to two centered lines before the card's info block.
        AutoSizeText(
            text = lorreTro.title,
            style = MaterialTheme.sharedTypography.subtitle,
            color = MaterialTheme.appColors.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 2)

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))

        LorreTroInfoLayout(lorreTro = lorreTro)
    }
}

@Composable
fun TeeBoxesLayout(teeBoxes: List<LorreTroViewData>,
                   selectedIndex: Int,
                   onItemSelected: (LorreTroViewData) -> Unit ) {

    Column {
        AutoSizeText(
            text = stringResource(id = R.string.Scoring_Start_TeeBoxesTitle),
            modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
            style = MaterialTheme.sharedTypography.subtitle,
            color = MaterialTheme.appColors.textPrimary)

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

        val listState = rememberLazyListState()
        // Holds half of the row's pixel height from its latest layout. It starts at 0, so an
        // effect that runs before the first layout uses only scrollOffset.
        var height by remember { mutableStateOf(0) }
        val itemWidth = MaterialTheme.appShapes.lorreTroWidth
        // Width of one tee box minus the gap between items, in pixels
        val scrollOffset = with(LocalDensity.current) {
            // Each term is truncated separately. For example, a 120dp width and 16dp spacing at
            // density 2 give 240 - 32 = 208 px.
            itemWidth.toPx().toInt() - MaterialTheme.sharedSpacing.medium.toPx().toInt()
        }

        // Runs on first composition and again whenever selectedIndex changes, but not when only
        // the measured height changes.
        LaunchedEffect(key1 = selectedIndex) {

            // Stops any fling in progress first, so leftover momentum cannot pull the list away
            // from the jump that follows.
            listState.stopScroll()
            listState.scrollToItem(
                index = selectedIndex,
                scrollOffset = -height + scrollOffset
            )
        }

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    // Runs on every layout pass. The new value is not acted on here; it is only
                    // read the next time the effect runs.
                    height = it.size.height / 2
                },
            state = listState,
            contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.medium),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.medium),
        ) {
            // A card counts as selected when indexOf returns selectedIndex. indexOf matches the
            // first equal element, so equal items all share the first one's state, and an
            // out-of-range index selects no card.
            items(teeBoxes) { lorreTro ->
                LorreTroLayout(lorreTro = lorreTro, selected = teeBoxes.indexOf(lorreTro) == selectedIndex, onItemSelected)
            }
        }
    }
}

@Preview
@Composable
private fun TeeBoxesLayoutPreview() {
    // Two sample tees with the first one selected; taps do nothing because the callback is empty.
    TeeBoxesLayout(teeBoxes = listOf(
        LorreTroViewData("White Tee", 0, "81 Par", "6932 Yds", "74.1 / 135"),
        LorreTroViewData("Black Tee", 1, "92 Par", "6931 Yds", "74.1 / 135")
    ), selectedIndex = 0, onItemSelected = { })
}
