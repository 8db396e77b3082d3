/*
 * Renders a scrollable list of head themes nested as category groups, then categories, then theme
 * items, all read from the optional screen UI state. Data flows down from HeadThemeScreen through
 * ThemeCategoryGroups and ThemeCategories to HeadThemeItems, and each level adds its own title and
 * spacing. The click callback is passed down unchanged until HeadThemeItems binds it to one
 * HeadTheme per row. A null state, or a null group list, leaves only the app bar and an empty
 * scrolling column.
 */
package app.dietary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorderel.android.data.model.HeadTheme
import com.lorderel.android.syreren.R
import uistate.HeadThemeScreenUiState
import uistate.ThemeCategoryGroupUiState
import uistate.ThemeCategoryUiState

/**
 * The back button calls onBackClick, which does nothing by default.
 */
@Composable
fun HeadThemeScreen(
    onClickTheme: (HeadTheme) -> Unit,
    uiState: HeadThemeScreenUiState?,
    onBackClick: () -> Unit = {},
) {
    // systemBarsPadding keeps the whole scaffold clear of the status and navigation bars.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { AppBar(
            title = { Text(stringResource(R.string.head_theme)) },
            navigationIcon = { BackIconButton(onClick = { onBackClick() }) },
        )},
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // The paddingValues applied above keep this content below the app bar, and a null
            // uiState passes null here.
            ThemeCategoryGroups(onClickTheme, uiState?.themeCategoryGroupUiStateList)
        }
    }
}

@Composable
private fun ThemeCategoryGroups(onClickTheme: (HeadTheme) -> Unit, themeCategoryGroupUiStateList: List<ThemeCategoryGroupUiState>?,) {
    // If the list is null, nothing is drawn.
    themeCategoryGroupUiStateList?.forEachIndexed { index, themeCategoryGroup ->
        Spacer(Modifier.height(Padding20.dp))
        ThemeCategoryGroupTitle(themeCategoryGroup.title)
        ThemeCategories(onClickTheme, themeCategoryGroup.themeCategoryUiStateList)
        Spacer(Modifier.height(Padding16.dp))
        // The divider goes only between groups: with 3 groups, GraySpacer follows indexes 0 and 1
        // but not 2.
        if (index != themeCategoryGroupUiStateList.lastIndex) {
            GraySpacer()
        }
    }
}

@Composable
private fun ThemeCategories(
    onClickTheme: (HeadTheme) -> Unit,
    themeCategoryUiStateList: List<ThemeCategoryUiState>,
) {
    // For each category, its type supplies both the title icon and the tint for all of its theme
    // items.
    themeCategoryUiStateList.forEach { themeCategoryUiState ->
        Spacer(Modifier.height(Padding16.dp))
        ThemeCategoryTitle(themeCategoryUiState.originalThemeCategory.title, themeCategoryUiState.type.drawableId)
        HeadThemeItems(themeCategoryUiState.originalThemeCategory.themes, themeCategoryUiState.type.color, onClickTheme)
        Spacer(Modifier.height(Padding24.dp))
    }
}

@Composable
private fun ThemeCategoryTitle(title: String, drawableRes: Int) {
    Row(
        modifier = Modifier
            .padding(start = Padding24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Coil loads the drawable resource id and uses the same id as its placeholder, so the icon
        // shows while the request resolves.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(drawableRes)
                .placeholder(drawableRes)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.width(Padding8.dp))
        Text(
            text = title,
            fontSize = TextSize15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
    // This spacer sits outside the Row, so it adds vertical space in the parent column below the
    // title.
    Spacer(Modifier.height(Padding16.dp))
}

/**
 * Public, unlike its siblings: the Long color is turned into a Color for each item, and each
 * item's click calls onClickTheme with that item's HeadTheme.
 */
@Composable
fun HeadThemeItems(
    headThemes: List<HeadTheme>,
    color: Long,
    onClickTheme: (HeadTheme) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = Padding16.dp)) {
        headThemes.forEachIndexed { index, headTheme ->
            HeadThemeItem(
                headTheme = headTheme,
                onClickTheme = { onClickTheme(headTheme) },
                color = Color(color),
            )
            // Spacers go only between items, so 2 items get one spacer and a single item gets
            // none.
            if (index != headThemes.lastIndex) {
                Spacer(Modifier.height(Padding16.dp))
            }
        }
    }
}

@Composable
private fun ThemeCategoryGroupTitle(title: String) {
    Row(
        modifier = Modifier
            .padding(horizontal = Padding16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every group title uses the same fixed drawable, while category titles take their icon
        // from the category type.
        Image(
            painterResource(R.drawable.noodels),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.width(Padding8.dp))
        Text(
            text = title,
            fontSize = TextSize18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
