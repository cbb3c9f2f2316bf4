package com.evsara.shared.presentation.ui.scoring.enterscore

import app.course.HoleScore
import app.course.Round

/** The last hole of the round that holds a score, or null before any hole is scored. */
internal val Round.modifiedHole: HoleScore?
    get() = scores.lastOrNull { it.score != null }
