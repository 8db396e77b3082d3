/*
 * Shows keyword search results for menus as a paged list under a search header that slides out of
 * view as the list is scrolled up and slides back as it is scrolled down. The refresh load state
 * of the paging items decides whether the body shows an error with retry, a loading view, a
 * no-result message or the menu list. A nested scroll connection turns each scroll delta into a
 * clamped header offset, and the list's top padding equals the header height so the first row
 * starts below the header. User input from the search box, the record button, the filter chips and
 * the menu rows is passed up through the callback parameters.
 */
package telletia.keyword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.lorderel.android.data.model.TelletiaMenu
import com.lorderel.android.data.util.getNutrition
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.LoadingView
import app.ui.common2.NoResultView
import app.ui.common2.SearchBox
import kotlin.math.roundToInt
import com.lorderel.android.data.enums.NutrientType
import res.AppStrings
import res.DrawableIds
import evvevan.RecordableItem
import evvevan.EvveVanRecordDishImage

@Composable
fun TelletiaKeywordSearchTab(
    uiState: TelletiaKeywordScreenUiState,
    telletiaMenus: LazyPagingItems<TelletiaMenu>,
    modifier: Modifier = Modifier,
    onClickFilterChip: (TelletiaKeywordFilterChipType) -> Unit,
    onClickMenu: (TelletiaMenu) -> Unit,
    onSearchBoxValueChanged: (String) -> Unit,
    onSearchBoxDone: () -> Unit,
    hideRecordButton: Boolean = false,
    onClickRecordWithPicture: () -> Unit,
) {
    // Used as the header's fixed height, the list's top padding and the distance the header can
    // slide away, so these three stay in step when this value changes.
    val headerHeight = 112.dp
    // Header height in pixels, and so the furthest the header can move up; at density 2, 112dp
    // gives 224f, which hides the header fully.
    val maxOffsetPx = with(LocalDensity.current) {
        (headerHeight.roundToPx() - 0.dp.roundToPx()).toFloat()
    }
    // Header offset in pixels, kept between -maxOffsetPx and 0, where 0 means fully shown; it is
    // remembered across recompositions and read in the header's offset lambda.
    val headerOffsetHeightPx = remember { mutableStateOf(0f) }

    // Shifts the header up while the list scrolls, without consuming any scroll
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * With maxOffsetPx 224, an offset of 0 and a delta of -50 give -50, a further -200 is
             * clamped to -224, and a delta of +40 then gives -184. The header therefore reappears
             * on any downward scroll, not only at the top of the list.
             */
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                val delta = available.y
                val newOffset = headerOffsetHeightPx.value + delta
                headerOffsetHeightPx.value = newOffset.coerceIn(-maxOffsetPx, 0f)
                // Returning Offset.Zero leaves the whole delta to the list, so the list scrolls
                // normally while the header moves.
                return Offset.Zero
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the initial or refresh load picks the body view; next-page loading is handled
            // inside the list.
            when (telletiaMenus.loadState.refresh) {
                is LoadState.Error -> {
                    ErrorAndRetryView(
                        modifier = Modifier.fillMaxSize(),
                        onClickRetry = {
                            telletiaMenus.retry()
                        }
                    )
                }

                is LoadState.Loading -> {
                    LoadingView(modifier = Modifier.fillMaxSize())
                }

                is LoadState.NotLoading -> {
                    // A finished load with zero items shows the empty-result message instead of an
                    // empty list.
                    if (telletiaMenus.itemCount == 0) {
                        NoResultView(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 0.dp)
                                .fillMaxSize(),
                            messageRes = AppStrings.keywordSearchNoResult
                        )
                    } else {
                        TelletiaMenuListView(
                            telletiaMenus = telletiaMenus,
                            onClickMenu = onClickMenu,
                            checkedMenus = uiState.checkedSearchMenuList,
                            headerHeight = headerHeight,
                        )
                    }
                }
            }
        }
        // Declared after the body so it is drawn on top of the list; the offset is read inside the
        // lambda, so changing it repositions the header without rebuilding its content.
        HeaderSearchBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight)
                .offset {
                    IntOffset(
                        x = 0,
                        y = headerOffsetHeightPx.value.roundToInt()
                    )
                },
            uiState = uiState,
            onSearchBoxValueChanged = onSearchBoxValueChanged,
            onSearchBoxDone = onSearchBoxDone,
            hideRecordButton = hideRecordButton,
            onClickRecordWithPicture = onClickRecordWithPicture,
            onClickFilterChip = onClickFilterChip,
        )
    }
}

@Composable
private fun TelletiaMenuListView(
    telletiaMenus: LazyPagingItems<TelletiaMenu>,
    onClickMenu: (TelletiaMenu) -> Unit,
    checkedMenus: List<TelletiaMenu>,
    headerHeight: Dp,
) {
    // The top padding is the header height plus 8dp, so the first row sits below the shown header
    // and the rows scroll underneath it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = headerHeight + 8.dp,
            end = 16.dp,
            bottom = 8.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(telletiaMenus.itemCount) { index ->
            val menu: TelletiaMenu? = telletiaMenus[index]
            menu?.let {
                RecordableItem(
                    title = menu.menuName,
                    subTitle = menu.otherNutritions
                        .getNutrition(NutrientType.ENERGY)
                        ?.valueWithUnit ?: "",
                    checked = checkedMenus.contains(menu),
                    onClick = { onClickMenu(menu) },
                    itemImage = {
                        EvveVanRecordDishImage(
                            model = if (menu.photoUrl.isEmpty()) {
                                // Menus with an empty photo URL show the bundled no-image drawable
                                // instead.
                                DrawableIds.noImage
                            } else menu.photoUrl
                        )
                    },
                    detail = menu.storeName
                )
            }
        }

        // While the next page is loading, one extra row with no content is added after the last
        // menu.
        if (telletiaMenus.loadState.append is LoadState.Loading) {
            item {
                Row {}
            }
        }
    }
}

@Composable
private fun HeaderSearchBox(
    modifier: Modifier = Modifier,
    uiState: TelletiaKeywordScreenUiState,
    onSearchBoxValueChanged: (String) -> Unit,
    onSearchBoxDone: () -> Unit,
    hideRecordButton: Boolean,
    onClickRecordWithPicture: () -> Unit,
    onClickFilterChip: (TelletiaKeywordFilterChipType) -> Unit,
) {
    // The elevation lets the header sit visibly above the list rows that scroll under it.
    Surface(
        modifier = modifier,
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The controller can be null, so the done action hides the keyboard only when one
                // exists and then always calls onSearchBoxDone.
                val keyboardController = LocalSoftwareKeyboardController.current
                SearchBox(
                    keyword = uiState.keyword,
                    onKeywordChanged = onSearchBoxValueChanged,
                    placeHolderText = stringResource(id = AppStrings.keywordSearchLabel),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f),
                    onDone = {
                        keyboardController?.hide()
                        onSearchBoxDone()
                    }
                )
                // When hideRecordButton is true, the search box fills the row on its own through
                // its weight.
                if (!hideRecordButton) {
                    IconButton(onClick = onClickRecordWithPicture) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = DrawableIds.ic_telletia_keyword_image),
                            contentDescription = null,
                        )
                    }
                }
            }
            // Offers every filter chip type, with the selected chip read from the UI state and
            // clicks passed straight up.
            TelletiaKeywordFilterChipGroup(
                filterChipGroup = TelletiaKeywordFilterChipType.values(),
                selected = uiState.searchTabSelectedFilterChip,
                onClick = onClickFilterChip
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
