/*
 * Lays out the ingredients settings sheet as one column: the header, a keyword field, a section
 * heading and three settings buttons, with fixed spacers between them. It holds no state of its
 * own. Every user action goes straight to the caller through the callback parameters, so the
 * caller decides what closing, typing, finishing or opening a settings screen does.
 */
package app.garlatia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsButton
import com.lorderel.android.syreren.R
import theme2.AppTypography

@Composable
internal fun IngredientsSettingsView(
    modifier: Modifier = Modifier,
    onClickCloseButton: () -> Unit,
    onClickSelviRelButton: () -> Unit,
    onClickHealthProblemsSettingsButton: () -> Unit,
    onClickAllSettingsButton: () -> Unit,
    onChangedKeyword: (String) -> Unit,
    onClickDoneButton: () -> Unit,
) {
    // The caller's modifier comes first and only 32dp of bottom padding is added, so the column
    // reaches the sheet's side edges. Children that need an inset apply their own 24dp horizontal
    // padding.
    Column(
        modifier =
            modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 32.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike every later child, the header gets no horizontal padding, so it spans the full
        // width the caller gives the column.
        IngredientsSettingsHeader(onClickCloseButton = onClickCloseButton)

        KeywordField(
            onChangedKeyword = onChangedKeyword,
            onClickDoneButton = onClickDoneButton,
            modifier = Modifier.padding(horizontal = 24.dp),
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(R.string.ingredients_settings_other_settings_header),
            style = AppTypography.typography().h5,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The three buttons differ only in title and callback. This first one sends its click to
        // onClickSelviRelButton.
        AiSettingsButton(
            title = stringResource(R.string.ingredients_settings_feelings),
            showIcon = true,
            onClick = onClickSelviRelButton,
            modifier = Modifier.padding(horizontal = 24.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        AiSettingsButton(
            title = stringResource(R.string.ingredients_settings_health_problems),
            showIcon = true,
            onClick = onClickHealthProblemsSettingsButton,
            modifier = Modifier.padding(horizontal = 24.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        AiSettingsButton(
            title = stringResource(R.string.ingredients_settings_all_settings),
            showIcon = true,
            onClick = onClickAllSettingsButton,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
    }
}
