package image.plugins

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import com.skydoves.landscapist.l_2
import com.skydoves.landscapist.p_2

/**
 * A plugin that takes part in loading and drawing an image.
 */
@Immutable
interface ImagePlugin {

  /**
   * State is untyped, so each implementation must check which loading state it was given.
   */
  interface StateImagePlugin : ImagePlugin {
    /**
     * Creates a image plugin for loading state.
     *
     * @param modifier [Modifier] for loading.
     * @param state current loading state.
     * @param options options for loading image.
     * @param imageBitmap [ImageBitmap] for loaded bitmap as parameter.
     */
    @Composable
    fun createStatePlugin(
      modifier: Modifier,
      state: Any?,
      options: l_2,
      imageBitmap: ImageBitmap?,
    ): ImagePlugin
  }

  interface SuccessImagePlugin : ImagePlugin {
    /**
     * Creates a image plugin that renders the given content.
     *
     * @param modifier [Modifier] for loading.
     * @param options options for loading image.
     * @param content composable content to render.
     */
    @Composable
    fun createSuccessPlugin(
      modifier: Modifier,
      options: l_2,
      content: @Composable ((IntSize) -> Unit),
    ): ImagePlugin
  }

  /**
   * The throwable may be null, so implementations must handle a failure without a cause.
   */
  interface ErrorImagePlugin : ImagePlugin {
    /**
     * Creates a image plugin for capturing failure state.
     *
     * @param modifier [Modifier] for loading.
     * @param options options for loading image.
     * @param throwable [Throwable] for loading.
     */
    @Composable
    fun createErrorPlugin(
      modifier: Modifier,
      options: l_2,
      throwable: Throwable?,
    ): ImagePlugin
  }

  /**
   * Only this plugin kind is applied by applyPlugins.
   */
  interface PainterImagePlugin : ImagePlugin {
    /**
     * Transforms the [Painter] output.
     *
     * @param imageBitmap The loaded [ImageBitmap].
     * @param painter The [Painter] that will be transformed.
     */
    @Composable
    fun transformPainter(imageBitmap: ImageBitmap, painter: Painter): Painter
  }
}

/**
 * Applies the [ImagePlugin.PainterImagePlugin]s among [imagePlugins] to this [Painter].
 */
@Composable
@p_2
fun Painter.applyPlugins(
  imagePlugins: List<ImagePlugin>,
  imageBitmap: ImageBitmap,
): Painter {
  var currentPainter: Painter = this // Start with the original painter
  // Order matters: each painter plugin receives the previous plugin's output, and other plugin
  // kinds are skipped. With no painter plugins, the original painter is returned unchanged.
  imagePlugins.filterIsInstance<ImagePlugin.PainterImagePlugin>().forEach { plugin ->
    currentPainter = plugin.transformPainter(imageBitmap, currentPainter)
  }
  return currentPainter
}
