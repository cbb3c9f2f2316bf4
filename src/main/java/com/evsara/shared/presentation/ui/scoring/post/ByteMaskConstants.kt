/*
 * Declares a top-level integer mask whose low eight bits are set.
 */
package com.evsara.shared.presentation.ui.scoring.post

val byteMask = 0xff
