/*
 * Shows text clipped to a line limit, with a tappable "... more" label placed after the last
 * character that fits, and shows the whole text once the label is tapped. Both Texts report their
 * layouts into state. An effect keyed on those results picks the cut point, places the label and
 * shortens the text. The shorter text's new layout reruns the effect, which then finds no
 * overflow.
 */
package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

@Suppress("FunctionNaming")
@Composable
fun ExpandableText(
	text: String,
	modifier: Modifier = Modifier,
	moreText: String = "See more",
	@Suppress("ModifierMissing") style: TextStyle = LocalTextStyle.current,
	maxLines: Int = 1,
) {
	// Keyed on text, so a new string drops any earlier truncation and is measured whole again.
	val readText = remember(text) { mutableStateOf<String?>(null) }
	val isExpanded = remember { mutableStateOf(false) }
	val textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
	val layoutResultSize = remember { mutableStateOf<IntSize?>(null) }
	val moreTextOffset = remember { mutableStateOf<Offset?>(null) }

	LaunchedEffect(
		text,
		isExpanded.value,
		textLayout.value,
		layoutResultSize.value,
	) {
		val layout = textLayout.value ?: return@LaunchedEffect
		val size = layoutResultSize.value ?: return@LaunchedEffect
		if (!isExpanded.value) {
			// A line count other than maxLines means the text ends before the limit and needs no
			// label.
			if (maxLines != layout.lineCount) return@LaunchedEffect

			if (!layout.hasVisualOverflow) return@LaunchedEffect

			// Step back from the end of the last visible line until the "more" text fits after it
			var lastCharIndex = layout.getLineEnd(maxLines - 1, visibleEnd = true) + 1
			var charRect: Rect
			do {
				// The index drops before each test, so the loop stops at the first index, going
				// back, whose box ends within the width minus the label width; with a 300 px width
				// and an 80 px label it stops at the first box ending at or before 220 px.
				lastCharIndex--
				charRect = layout.getBoundingBox(lastCharIndex)
			} while (charRect.right > layout.size.width - size.width)

			// Subtracting the label height from the character's bottom lines the label's bottom up
			// with that line.
			moreTextOffset.value = Offset(
				charRect.right,
				charRect.bottom - size.height,
			)
			// Truncating here changes the layout, which reruns this effect. The rerun then stops
			// at the overflow check.
			readText.value = text.substring(startIndex = 0, endIndex = lastCharIndex)
		}
	}

	Box(modifier = modifier) {
		Text(
			text = readText.value ?: text,
			style = style,
			overflow = TextOverflow.Clip,
			maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines,
			onTextLayout = { textLayout.value = it },
		)
		if (!isExpanded.value) {
			// Until an offset exists, the label is drawn at alpha 0, so it can be measured into
			// layoutResultSize without showing at the box's top-left corner.
			Text(
				text = "... $moreText",
				modifier =
					Modifier
						.then(
							if (moreTextOffset.value != null) {
								Modifier.offset(
									x = with(LocalDensity.current) {
										moreTextOffset.value!!
											.x
											.toDp()
									},
									y = with(LocalDensity.current) {
										moreTextOffset.value!!
											.y
											.toDp()
									},
								)
							} else {
								Modifier
							},
						).clickable {
							// Clearing the truncation and lifting the line limit shows the full
							// text, and the effect skips all work once expanded.
							isExpanded.value = true
							readText.value = null
						}
						.alpha(
							if (moreTextOffset.value != null) {
								1f
							} else {
								0f
							},
						),
				onTextLayout = { layoutResultSize.value = it.size },
			)
		}
	}
}
