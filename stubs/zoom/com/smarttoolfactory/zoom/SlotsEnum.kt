// Stand-in for Compose-Zoom (com.github.SmartToolFactory:Compose-Zoom, JitPack only): the subcompose slot
// keys that the project's copy of its DimensionSubcomposeLayout uses.
package com.smarttoolfactory.zoom

enum class SlotsEnum { Main, Dependent }
