/*
 * Fills all the space it is given, pads it by 16dp and centres one line of text: the app's default
 * error string in body2 style. It offers no retry action of its own.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.R
import theme2.AppTypography

/**
 * Shown in place of a list whose first load failed.
 */
@Composable
fun ErrorContent(modifier: Modifier = Modifier) {
    // fillMaxSize comes before padding, so the 16dp inset is taken inside the full area and the
    // text is centred within what is left.
    Box(modifier = modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.defaultErrorMessage), style = AppTypography.typography().body2)
    }
}
