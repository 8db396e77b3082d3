/*
 * Renders a settings screen that holds no settings of its own: the caller supplies the whole UI
 * state and one callback per user action, and the screen hands these to three section composables
 * stacked in a scrolling list. The only state kept here is whether the help dialog is open. The
 * data integration section's help icon opens it, and dismissing the dialog closes it.
 */
package app.composables.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.R
import java.time.LocalTime
import com.lorderel.android.data.enums.BodyRecordsTiming
import app.composables.setting.notificationSection as NotificationSection
import theme2.SyrerenColors
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import app.ui.common2.InformationDialog

/**
 * Each callback receives the value the user picked: a timing, a time or a new enabled flag.
 * Nothing here changes uiState, so the caller must pass updated state back before the screen shows
 * the change.
 */
@Composable
fun ZenleNoSettingScreen(
    uiState: ZenleNoSettingScreenUiState,
    modifier: Modifier = Modifier,
    onClickNavigationIcon: () -> Unit,
    onClickBodyWeightTiming: (BodyRecordsTiming) -> Unit,
    onClickBloodPressureTiming: (BodyRecordsTiming) -> Unit,
    onClickMealNotificationEnabled: (enabled: Boolean) -> Unit,
    onClickBreakfastNotificationTime: (time: LocalTime) -> Unit,
    onClickLunchNotificationTime: (time: LocalTime) -> Unit,
    onClickDinnerNotificationTime: (time: LocalTime) -> Unit,
    onClickZenleNoNotificationEnabled: (enabled: Boolean) -> Unit,
    onClickZenleNoNotificationTime: (time: LocalTime) -> Unit,
    onClickDataIntegrationEnabled: (isLinked: Boolean) -> Unit,
) {
    // remember keeps the flag across recompositions only, so the dialog starts hidden when the
    // screen is first shown.
    var showDialog by remember { mutableStateOf(false) }
    // The dialog is drawn above the whole scaffold
    Box {
        // The paddingValues from the Scaffold include the app bar's height, and applying them to
        // the list keeps the first section from sliding under the top bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                AppBar(
                    title = {
                        Text(text = stringResource(id = R.string.body_record_setting_title))
                    },
                    navigationIcon = {
                        BackIconButton(
                            onClick = { onClickNavigationIcon() },
                        )
                    }
                )
            },
            backgroundColor = SyrerenColors.colors.swatchp,
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // Each section is a separate list item, so the 24 dp spacing falls between
                // sections and the 32 dp vertical padding only at the list's ends.
                item {
                    ItemSection(
                        uiState = uiState.itemSectionUiState,
                        onClickBodyWeightTiming = onClickBodyWeightTiming,
                        onClickBloodPressureTiming = onClickBloodPressureTiming
                    )
                }
                item {
                    // This is the aliased notificationSection. It takes six callbacks: a meal
                    // toggle with three meal times, and a ZenleNo toggle with its time.
                    NotificationSection(
                        uiState = uiState.notificationSectionUiState,
                        onClickMealNotificationEnabled = onClickMealNotificationEnabled,
                        onClickBreakfastNotificationTime = onClickBreakfastNotificationTime,
                        onClickLunchNotificationTime = onClickLunchNotificationTime,
                        onClickDinnerNotificationTime = onClickDinnerNotificationTime,
                        onClickZenleNoNotificationEnabled = onClickZenleNoNotificationEnabled,
                        onClickZenleNoNotificationTime = onClickZenleNoNotificationTime
                    )
                }
                item {
                    // Only the help icon touches state local to this screen; the enabled toggle
                    // goes straight to the caller.
                    DataIntegrationSection(
                        uiState = uiState.dataIntegrationSectionUiState,
                        onClickEnabled = onClickDataIntegrationEnabled,
                        onClickHelpIcon = {
                            showDialog = true
                        }
                    )
                }
            }
        }

        // Setting the flag back to false on dismiss lets the help icon open the dialog again
        // later.
        if (showDialog) {
            InformationDialog(
                onDismiss = { showDialog = false },
                title = {
                    Text(
                        text = "データ連携を有効化すると、HC-01が「ヘルスコネクト」側の設定画面から接続されます。\n\nその状態で「体重」「血圧」の数値を記録すると、それぞれHC-01に同期されます。"
                    )
                }
            )
        }
    }
}
