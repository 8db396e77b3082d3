/*
 * Builds a screen where the user browses a paged search list of TelletiaMenu items or a paged
 * history list of UserTelletiaMenu items on swipeable tabs, then confirms with a bottom action
 * button. The caller supplies all data through uiState and the two LazyPagingItems, and every user
 * action goes back out through a callback. The screen keeps its own state for only two things: the
 * picture-source dialog flag and the pager position. When uiState changes, recomposition updates
 * the tabs, the button's enabled state, the error dialog and the processing overlay.
 */
package telletia.keyword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.camera.SelectPictureSourceDialog
import app.recordtab.EvveVanRecordDishFromListTab
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.lorderel.android.data.enums.tabering.evvevan.TelletiaKeywordTab
import com.lorderel.android.syreren.R
import kotlinx.coroutines.launch
import androidx.paging.compose.LazyPagingItems
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.data.model.TelletiaMenu
import evvevan.ProcessingOverlay
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import app.ui.common2.BottomActionBarRes
import app.ui.common2.showNetworkErrorDialog

/**
 * Pager use is opted in because the accompanist pager API is experimental. hideBottomBar hides
 * both the bottom action bar and the search tab's record button, so those two controls always
 * appear or disappear together.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun KeywordScreen(

    uiState: TelletiaKeywordScreenUiState,
    searchTabTelletiaMenus: LazyPagingItems<TelletiaMenu>,
    historyTabTelletiaMenus: LazyPagingItems<UserTelletiaMenu>,
    modifier: Modifier = Modifier,

    onClickBackIcon: () -> Unit,
    onCameraSelectedAndPermissionGranted: () -> Unit,
    onPickPictureSelectedAndPermissionGranted: () -> Unit,
    onClickSearchTabFilterChip: (TelletiaKeywordFilterChipType) -> Unit,
    onSearchBoxValueChanged: (String) -> Unit,
    onSearchBoxDone: () -> Unit,
    onClickSearchedMenu: (TelletiaMenu) -> Unit,
    onClickHistoryMenu: (UserTelletiaMenu) -> Unit,
    onClickNetworkErrorDialogOk: () -> Unit,
    onClickNetworkErrorDialogDismiss: () -> Unit,

    hideBottomBar: Boolean = false,
    onClickCompleteButton: () -> Unit

) {

    // This flag is local UI state that is not kept in uiState, so the caller cannot see or reset
    // it. The search tab's record-with-picture callback sets it to true, and only onDismiss clears
    // it.
    var showPictureSourceDialog by remember {
        mutableStateOf(false)
    }



    // Children are drawn in order inside this Box, so the processing overlay, composed last, sits
    // above the Scaffold.
    Box(modifier = Modifier.systemBarsPadding(), contentAlignment = Alignment.TopStart) {
        if(showPictureSourceDialog) {
            SelectPictureSourceDialog(
                onCameraSelectedAndPermissionGranted = onCameraSelectedAndPermissionGranted,
                onPickPictureSelectedAndPermissionGranted = onPickPictureSelectedAndPermissionGranted,
                onDismiss = {showPictureSourceDialog = false}
            )
        }

        // The error dialog is fully driven by the caller. It stays on screen until the OK or
        // dismiss handler leads the caller to clear uiState.showErrorDialog.
        if(uiState.showErrorDialog) {
            showNetworkErrorDialog(
                onClickOK = onClickNetworkErrorDialogOk,
                onDismissRequest = onClickNetworkErrorDialogDismiss
            )
        }

        // The navigation icon is the only way to leave the screen that this composable exposes,
        // and it is handled entirely by onClickBackIcon.
        Scaffold(
            modifier = modifier
                .systemBarsPadding(),
            topBar = {
                AppBar(
                    modifier = modifier,
                    title = {
                        Text(text = stringResource(id = R.string.record_dish_by_keyword_title))
                    },
                    navigationIcon = {
                        BackIconButton(onClick = onClickBackIcon)
                    }
                )
            },
            bottomBar = {
                if (!hideBottomBar) {
                    // The button is enabled when at least one menu is checked in either tab. For
                    // example, one checked search menu and an empty history selection gives true
                    // || false, which enables it.
                    BottomActionBarRes(
                        enabled = uiState.checkedSearchMenuList.isNotEmpty() ||
                                uiState.checkedHistoryMenuList.isNotEmpty(),
                        onClick = onClickCompleteButton
                    )
                }
            },
            content = { paddingValues ->

                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // pagerState is shared by the tab row and the pager, which keeps the
                    // highlighted tab and the visible page in sync whether the user taps a tab or
                    // swipes.
                    val pagerState = rememberPagerState()
                    val coroutineScope = rememberCoroutineScope()
                    // Pages follow the enum's declaration order, so reordering TelletiaKeywordTab
                    // also reorders the tabs and pages.
                    val tabs = TelletiaKeywordTab.values()
                    EvveVanRecordDishFromListTab(
                        pagerState = pagerState,
                        tabs = tabs,
                        onClick = { i, _ ->
                            coroutineScope.launch {
                                // animateScrollToPage is a suspend function, so it runs in a scope
                                // tied to this composition. Tapping tab index i moves the pager to
                                // page i because the tabs and the pages come from the same array.
                                pagerState.animateScrollToPage(i)
                            }
                        }
                    )
                    // The page count always matches the number of enum values, so every page index
                    // maps to exactly one tab.
                    HorizontalPager(
                        count = tabs.size,
                        state = pagerState
                    ) { page ->
                        when (tabs[page]) {
                            // Each TelletiaKeywordTab value needs a branch here to get page
                            // content.
                            TelletiaKeywordTab.SEARCH -> {
                                // The search tab asks to open the picture-source dialog by setting
                                // the local flag rather than calling out to the caller.
                                TelletiaKeywordSearchTab(
                                    uiState = uiState,
                                    telletiaMenus = searchTabTelletiaMenus,
                                    onClickFilterChip = onClickSearchTabFilterChip,
                                    onClickMenu = onClickSearchedMenu,
                                    onSearchBoxValueChanged = onSearchBoxValueChanged ,
                                    onSearchBoxDone = onSearchBoxDone,
                                    hideRecordButton = hideBottomBar,
                                    onClickRecordWithPicture = { showPictureSourceDialog = true }
                                )
                            }
                            TelletiaKeywordTab.HISTORY -> {
                                TelletiaKeywordHistoryTab(
                                    uiState = uiState,
                                    userTelletiaMenus = historyTabTelletiaMenus,
                                    onClickMenu = onClickHistoryMenu
                                )
                            }
                        }

                    }
                }

            }
        )

        // The overlay is shown whenever uiState.isProcessing is true and is drawn above the rest
        // of the screen.
        ProcessingOverlay(show = uiState.isProcessing)
    }


}
