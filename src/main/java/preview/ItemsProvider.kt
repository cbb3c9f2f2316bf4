package preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview parameters given by one [get] function; [values] hands them to the preview tooling.
 */
interface ItemsProvider<T> : PreviewParameterProvider<T> {
    fun get(): Sequence<T>

    override val values: Sequence<T> get() = get()
}
