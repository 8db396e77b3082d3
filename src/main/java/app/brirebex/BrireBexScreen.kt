/*
 * Renders a BrireBexScreenUiState as one scrolling Compose screen. The screen has an app bar
 * showing an icon and a title, then a switch over the period units, an optional period picker, a
 * graph card and a list of dated records. The screen keeps no state of its own. Each tap is passed
 * up through a callback parameter, and what is shown changes only when the caller supplies a new
 * uiState. Header is used only as the app bar title.
 */
package app.brirebex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.melsafen.DateAndBrireBexRecord
import app.melsafen.BrireBexScreenUiState
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.lorderel.android.data.enums.UnitOfPeriod
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Shows a 24dp icon and the bold title in a row, 8dp apart and centred vertically. The drawable is
 * loaded through Coil with the same drawable as the placeholder, so the icon is visible while the
 * request is still resolving.
 */
@Composable
internal fun Header(
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.brireBexIcon)
                .scale(Scale.FILL)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            placeholder = painterResource(DrawableIds.brireBexIcon),
            contentScale = ContentScale.FillWidth,
        )

        Text(
            text = stringResource(AppStrings.brireBexTitle),
            style = AppTypography.typography().h1,
            fontWeight = FontWeight.Bold,
        )
    }
}
/**
 * Maps each field of uiState onto one LazyColumn item and forwards each callback unchanged to the
 * child that raises it.
 */
@Composable
fun BrireBexScreen(
    uiState: BrireBexScreenUiState,
    modifier: Modifier = Modifier,
    onClickBackIcon: () -> Unit,
    onClickUnitOfPeriodSwitch: (UnitOfPeriod) -> Unit,
    onClickPeriodPickerPreviousIcon: () -> Unit,
    onClickPeriodPickerNextIcon: () -> Unit,
    onClickBrireBexListItem: (DateAndBrireBexRecord) -> Unit,
) {
    MaterialTheme {
        Box {
            Scaffold(
                modifier = modifier,
                topBar = {
                    AppBar(
                        title = {
                            Header()
                        },
                        navigationIcon = {
                            BackIconButton(onClick = { onClickBackIcon() })
                        },
                    )
                },
                backgroundColor = SyrerenColors.colors.screenBackground,
            ) { paddingValues ->
                LazyColumn(
                    modifier = Modifier
                        .padding(paddingValues = paddingValues)
                        .fillMaxSize(),
                ) {
                    // Starts the list 16dp below the area that the Scaffold padding reserves for
                    // the app bar.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // Always lists every UnitOfPeriod entry in declaration order and marks the one
                    // in uiState.selectedUnitOfPeriod. A tap passes the chosen unit to
                    // onClickUnitOfPeriodSwitch.
                    item {
                        UnitOfPeriodSwitch(
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .padding(bottom = 16.dp),
                            list = UnitOfPeriod.entries,
                            period = uiState.selectedUnitOfPeriod,
                            onClick = onClickUnitOfPeriodSwitch,
                        )
                    }
                    item {
                        // When selectedPeriodPickerUiState is null, this item stays in the list
                        // but draws nothing, so neither the picker nor its 16dp bottom padding
                        // appears.
                        uiState.selectedPeriodPickerUiState?.let {
                            PeriodPicker(
                                uiState = it,
                                modifier = Modifier
                                    .padding(horizontal = 32.dp)
                                    .padding(bottom = 16.dp),
                                onClickPrevious = onClickPeriodPickerPreviousIcon,
                                onClickNext = onClickPeriodPickerNextIcon
                            )
                        }
                    }
                    item {
                        // Fills the width with a 16dp inset on each side, which is narrower than
                        // the 32dp inset used for the picker above it.
                        BrireBexGraphCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            uiState = uiState.selectedPeriodBrireBexGraphCardUiState,
                        )
                    }
                    item {
                        // The padding sits after the background, so the list-item colour covers
                        // the padded area. A LazyColumn gives items unbounded height, so
                        // fillMaxSize adds no height here. The spacer ends up 16 + 16 = 32dp tall,
                        // the same vertical padding each list row uses.
                        Spacer(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = SyrerenColors.colors.listItemBackground)
                                .padding(horizontal = 24.dp, vertical = 16.dp),
                        )
                    }
                    // LazyColumn keys must be unique, so each record in the list needs a different
                    // recordedOn date. For example, a record dated 1970-01-02 gets the key 1.
                    items(
                        items = uiState.selectedPeriodBrireBexListUiState.dateAndBrireBexRecords,
                        key = { it.recordedOn.toEpochDay() },
                        contentType = { null },
                    ) {
                        // Each row paints its own background before applying its padding, so the
                        // colour runs edge to edge. A tap passes the whole record to
                        // onClickBrireBexListItem.
                        BrireBexListItem(
                            uiState = it,
                            modifier = Modifier
                                .background(color = SyrerenColors.colors.listItemBackground)
                                .padding(horizontal = 24.dp, vertical = 16.dp),
                            onClick = { onClickBrireBexListItem(it) },
                        )
                        // A divider follows every row, including the last one.
                        Divider(
                            color = SyrerenColors.colors.divider,
                        )
                    }
                    item {
                        // Leaves 80dp of empty space after the last divider, so the final row can
                        // scroll up from the bottom edge.
                        Spacer(modifier = Modifier.height(80.dp))
                    }
                }
            }
        }
    }
}
