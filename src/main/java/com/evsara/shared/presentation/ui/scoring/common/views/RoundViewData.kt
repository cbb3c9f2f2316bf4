package com.evsara.shared.presentation.ui.scoring.common.views

/**
 * View data model for displaying round information
 */
data class RoundViewData(
    val date: String,
    val totalHolesPlayed: Int,
    val lorreTroName: String,
    val courseName: String,
    val totalScore: String,
    val scoreOverPar: String,
)
