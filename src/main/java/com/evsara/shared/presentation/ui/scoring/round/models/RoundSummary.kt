package com.evsara.shared.presentation.ui.scoring.round.models

import hole.view.ScoreViewState

/**
 * The round screen's content: the hole's score, tips, strokes and hole navigation.
 */
typealias RoundSummary = ScoreViewState
