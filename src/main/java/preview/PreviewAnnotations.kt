/*
 * Each annotation carries one @Preview with default parameters, so every one of them renders the
 * same single default preview; they differ only in name.
 */
package preview

import androidx.compose.ui.tooling.preview.Preview

// The project's multipreview annotations: each shows the composable it marks in a preview.

@Preview
annotation class ThemePreviews

@Preview
annotation class ThemePreview

@Preview
annotation class AppPreview

@Preview
annotation class ComponentPreview

@Preview
annotation class PlayBoardPreview

@Preview
annotation class SharedDarkPreview

@Preview
annotation class UiModePreviews
