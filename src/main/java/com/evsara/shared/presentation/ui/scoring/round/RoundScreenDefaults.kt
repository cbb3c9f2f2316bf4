/*
 * Defines private numeric and text defaults for the round screen and makes yards the public
 * default distance unit.
 */
package com.evsara.shared.presentation.ui.scoring.round

import analytics.model.DistanceUnit

private const val smallTextSize = 14

private const val noValue = -1

private const val animationDuration = 500L

private const val holeCount = 9

private const val emptyPlaceholder = "--"

/**
 * Default unit.
 */
val defaultUnit = DistanceUnit.YARDS
