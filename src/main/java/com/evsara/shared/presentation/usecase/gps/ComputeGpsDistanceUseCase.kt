package com.evsara.shared.presentation.usecase.gps

import javax.inject.Inject

/**
 * Handed to the GPS scoring and driving range ViewModels; no code in the tree calls a member of it
 * yet, so it has none.
 */
class ComputeGpsDistanceUseCase @Inject constructor()
