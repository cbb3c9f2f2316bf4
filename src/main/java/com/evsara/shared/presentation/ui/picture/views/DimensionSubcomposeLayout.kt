package com.evsara.shared.presentation.ui.picture.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.geometry.Size
import com.smarttoolfactory.zoom.SlotsEnum

/**
 * A custom layout composable that allows for a main content area with dynamic dependent content.
 *
 * This composable uses the Subcompose layout mechanism to construct its UI. It first measures
 * the [mainContent], then uses the measured size (width and height) of the main content to emit
 * [dependentContent].
 *
 * The layout logic is as follows:
 * 1.  **Measure Main Content**: The [mainContent] lambda is subcomposed first under the slot [SlotsEnum.Main].
 * Each item in the main content is measured without minimum size; their widths are summed and the height of
 * the last item is used as the size of the container.
 *
 * 2.  **Emit Dependent Content**: After the main content has been measured, the [dependentContent] lambda is
 * subcomposed under the slot [SlotsEnum.Dependent]. This lambda receives the size of the main content
 * (as a [Size]) as a parameter and is measured with the incoming constraints.
 *
 * 3.  **Place Content**: All measured components are placed at the top-left corner. The main content is placed
 * first, followed by the dependent content on top of it. Whether the main content is placed at all is
 * controlled by the [placeMainContent] boolean parameter.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param placeMainContent A boolean that determines whether the [mainContent] should be placed by this layout.
 * If `false`, the main content is measured but not placed. Defaults to `true`.
 * @param mainContent A composable lambda that defines the primary content of the layout. This content is measured first to determine the size for the dependent content.
 * @param dependentContent A composable lambda that defines content that depends on the size of the [mainContent]. It is emitted after the main content is measured and receives a [Size] holding the main content's dimensions.
 */
@Composable
fun DimensionSubcomposeLayout(
    modifier: Modifier = Modifier,
    placeMainContent: Boolean = true,
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (Size) -> Unit
) {
    SubcomposeLayout(modifier = modifier) { constraints ->
        val mainContentPlaceables = subcompose(SlotsEnum.Main, mainContent).map {
            // The minimums are cleared so main content may be smaller than the incoming
            // constraints; its own measured size then decides the layout size.
            it.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }

        var totalWidth = 0
        var totalHeight = 0
        // Widths add up, but the height is overwritten by each item, so the last item's height
        // wins. For example, items of 100x40 and 50x80 give 150x80, and 100x80 then 50x40 give
        // 150x40.
        mainContentPlaceables.forEach { placeable ->
            totalWidth += placeable.width
            totalHeight = placeable.height
        }

        // This slot is subcomposed only after main content is measured, because its lambda reads
        // totalWidth and totalHeight.
        val dependentContentPlaceables = subcompose(SlotsEnum.Dependent) {
            dependentContent(Size(totalWidth.toFloat(), totalHeight.toFloat()))
        }.map {
            // Dependent content gets the parent's full constraints, so it may be larger than the
            // reported layout size.
            it.measure(constraints)
        }

        // Only the main content decides the layout size, and it does so even when placeMainContent
        // is false.
        layout(totalWidth, totalHeight) {
            if (placeMainContent) {
                mainContentPlaceables.forEach {
                    it.place(0, 0)
                }
            }
            // This is placed after main content, so it draws on top of it.
            dependentContentPlaceables.forEach {
                it.place(0, 0)
            }
        }
    }
}
