/*
 * Shows a rounded, padded surface card with centered content: an optional tinted close icon, a
 * title, a description and a full-width button, all using the app theme's colors, shapes, spacing
 * and typography. Taps go straight to the caller's lambdas; the card keeps no state of its own.
 */
package com.evsara.shared.presentation.ui.utils.permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.buttonStyles
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton

/**
 * `paddingValues` has no default but follows the defaulted `showCloseIcon`, so a caller must
 * either name it or pass `showCloseIcon` positionally too.
 */
@Composable
fun PermissionSettingsLayout(
	title: String,
	description: String,
	button: String,
	showCloseIcon: Boolean = false,
	paddingValues: PaddingValues,
	onButtonClick: () -> Unit,
	onCloseClick: (() -> Unit)? = null
) {

	// The caller's padding is applied here, outside the card, so it sets the gap around the
	// surface rather than inside it.
	Box(
		modifier = Modifier
			.padding(paddingValues),
		contentAlignment = Alignment.Center
	) {
		// `background` comes before `padding`, so the colored rounded shape covers the inner
		// spacing. Swapping them would leave the medium spacing outside the surface.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					color = MaterialTheme.appColors.surface,
					shape = RoundedCornerShape(MaterialTheme.appShapes.cornerRadius)
				)
				.padding(MaterialTheme.spacing.medium),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			if (showCloseIcon) {
				// `align(Alignment.End)` overrides the column's horizontal centering for this icon
				// only. The 16dp size with a 2dp inset leaves 12dp for the drawable.
				Image(
					painter = painterResource(R.drawable.ic_x),
					contentDescription = null,
					modifier = Modifier.size(16.dp).padding(2.dp)
						.align(Alignment.End)
						.noRippleClickable {
							// If `showCloseIcon` is true but `onCloseClick` is null, the icon
							// still shows, but tapping it does nothing.
							onCloseClick?.invoke()
						},
					colorFilter = ColorFilter.tint(MaterialTheme.appColors.primary)
				)
			}

			Text(
				text = title,
				color = MaterialTheme.appColors.primary,
				style = MaterialTheme.appTypography.titleLarge,
				textAlign = TextAlign.Center
			)

			// A small gap separates the title from the description, and a medium gap sets the
			// button further apart.
			Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

			Text(
				text = description,
				color = MaterialTheme.appColors.secondary,
				style = MaterialTheme.appTypography.bodyMedium,
				textAlign = TextAlign.Center
			)

			Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

			TextButton(
				modifier = Modifier.fillMaxWidth(),
				onClick = onButtonClick,
				text = button,
				colors = MaterialTheme.buttonColors.primary,
				dimens = MaterialTheme.buttonStyles.regular
			)
		}

	}
}
