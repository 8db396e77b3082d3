package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * The brush of the sleep arc on the ring: the same translucent night blue as its previous-day
 * part.
 */
@Composable
fun sleepArcBrush(): Brush = SolidColor(Color(0x99001896))
