/*
 * Renders the AI settings bottom sheet as one scrollable column whose content is picked from the
 * last entry of a navigation stack of AiSettingsState values. The caller owns that stack, every
 * option list, every selected value and every callback, and this composable only passes them to
 * the child view that matches the top entry. The caller changes screens by adding or removing
 * entries, for example in response to onClickBackButton, and an empty stack shows an empty sheet.
 * The same main food, genre, warm, nutrition and health problem values go to several child views,
 * so a selection the caller stores from one screen also appears on the others.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

import allsettings.AllSettingsView
import app.garlatia.IngredientsSettingsView
import app.ui.healthproblems.HealthProblemsSettingsView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import selvirel.SelviRelView
import theme2.AppColors
import theme2.SyrerenColors
import ui.settings.CurrentSettings

/**
 * The function keeps no remembered state of its own, so a screen change or a new selection shows
 * only when the caller recomposes it with new arguments.
 */
@Composable
fun AiSettingsBottomSheetView(
    modifier: Modifier = Modifier,
    state: ScrollState,
    navigationState: List<AiSettingsState>,
    onClickCloseButton: () -> Unit,
    onClickSelviRelButton: () -> Unit,
    onClickHealthProblemsSettingsButton: () -> Unit,
    onClickAllSettingsButton: () -> Unit,
    onClickDoneKeywordButton: () -> Unit,
    onClickBackButton: () -> Unit,
    // 検索キーワード
    onChangedKeyword: (String) -> Unit,
    // 主役を変更した場合の処理
    mainFoodList: List<LabelValuePair>,
    selectedMainFood: LabelValuePair?,
    onChangedMainFood: (LabelValuePair) -> Unit,
    // 料理ジャンルを変更した場合の処理
    genreList: List<LabelValuePair>,
    selectedGenre: LabelValuePair?,
    onChangedGenre: (LabelValuePair) -> Unit,
    // 温度感を変更した場合の処理
    warmList: List<LabelValuePair>,
    selectedWarm: LabelValuePair?,
    onChangedWarm: (LabelValuePair) -> Unit,
    // 栄養傾向を変更した場合の処理
    nutritionList: List<LabelValuePair>,
    selectedNutrition: LabelValuePair?,
    onChangedNutrition: (LabelValuePair) -> Unit,
    // 気分設定の完了ボタン
    onClickDoneFeelingsButton: () -> Unit,
    // 悩みタグを変更した場合の処理
    healthProblemList: List<LabelValuePair>,
    selectedHealthProblem: LabelValuePair?,
    onChangedHealthProblem: (LabelValuePair) -> Unit,
    // 悩み設定の完了ボタン
    onClickDoneHealthProblemsButton: () -> Unit,
    // 条件指定の完了ボタン
    onClickDoneAllButton: () -> Unit,
    // 現在の設定のクリア・リセット
    onClickClearButton: () -> Unit,
    onClickResetButton: () -> Unit
) {
    // Because background comes after verticalScroll, it is drawn on the scrolled content, so the
    // rounded top moves with the content. Only the two top corners are rounded, 10.dp each, and
    // the bottom edge stays square.
    Column(
        modifier
            .verticalScroll(state)
            .background(
                SyrerenColors.sheetBackground, RoundedCornerShape(
                    topStart = 10.dp, topEnd = 10.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // State から 現在表示中のBottomSheetを取得
        val currentNavigationState = navigationState.lastOrNull()
        // 現在表示中のBottomSheetに応じた Compose を返す
        when (currentNavigationState) {
            is AiSettingsState.Saved -> {
                // Saved shows IngredientsSettingsView. It is the only branch given
                // onClickSelviRelButton, onClickHealthProblemsSettingsButton and
                // onClickAllSettingsButton, so the other screens are opened from here. It gets no
                // back callback, and its done button goes to onClickDoneKeywordButton.
                IngredientsSettingsView(
                    onClickCloseButton = onClickCloseButton,
                    onClickSelviRelButton = onClickSelviRelButton,
                    onClickHealthProblemsSettingsButton = onClickHealthProblemsSettingsButton,
                    onClickAllSettingsButton = onClickAllSettingsButton,
                    onChangedKeyword = onChangedKeyword,
                    onClickDoneButton = onClickDoneKeywordButton
                )
            }

            is AiSettingsState.Error -> {
                // Error shows SelviRelView with the four tag groups (main food, genre, warm and
                // nutrition) but without the keyword or health problem inputs. Its done button is
                // wired to onClickDoneFeelingsButton.
                SelviRelView(
                    onClickCloseButton = onClickCloseButton,
                    // 主役タグを変更した場合の処理
                    mainFoodList = mainFoodList,
                    selectedMainFood = selectedMainFood,
                    onChangedMainFood = onChangedMainFood,
                    // 料理ジャンルを変更した場合の処理
                    genreList = genreList,
                    selectedGenre = selectedGenre,
                    onChangedGenre = onChangedGenre,
                    // 温度感を変更した場合の処理
                    warmList = warmList,
                    selectedWarm = selectedWarm,
                    onChangedWarm = onChangedWarm,
                    // 栄養傾向を変更した場合の処理
                    nutritionList = nutritionList,
                    selectedNutrition = selectedNutrition,
                    onChangedNutrition = onChangedNutrition,
                    // 気分設定の完了ボタン
                    onClickDoneButton = onClickDoneFeelingsButton,
                    onClickBackButton = onClickBackButton
                )
            }

            is AiSettingsState.Empty -> {
                // Empty shows HealthProblemsSettingsView. That view receives the selected problem
                // under the name optionItem, and its done button goes to
                // onClickDoneHealthProblemsButton.
                HealthProblemsSettingsView(
                    onClickCloseButton = onClickCloseButton,
                    // 悩みタグを変更した場合の処理
                    healthProblemList = healthProblemList,
                    optionItem = selectedHealthProblem,
                    onChangedHealthProblem = onChangedHealthProblem,
                    // 悩み設定の完了ボタン
                    onClickDoneButton = onClickDoneHealthProblemsButton,
                    onClickBackButton = onClickBackButton
                )
            }

            is AiSettingsState.Loading -> {
                // Loading shows AllSettingsView, which receives every list, selection and change
                // callback plus the keyword callback. It finishes through onClickDoneAllButton
                // rather than through any of the per-screen done callbacks.
                AllSettingsView(
                    onClickCloseButton = onClickCloseButton,
                    onClickBackButton = onClickBackButton,
                    onChangedKeyword = onChangedKeyword,
                    // 主役を変更した場合の処理
                    mainFoodList = mainFoodList,
                    selectedMainFood = selectedMainFood,
                    onChangedMainFood = onChangedMainFood,
                    // 料理ジャンルを変更した場合の処理
                    genreList = genreList,
                    selectedGenre = selectedGenre,
                    onChangedGenre = onChangedGenre,
                    // 温度感を変更した場合の処理
                    warmList = warmList,
                    selectedWarm = selectedWarm,
                    onChangedWarm = onChangedWarm,
                    // 栄養傾向を変更した場合の処理
                    nutritionList = nutritionList,
                    selectedNutrition = selectedNutrition,
                    onChangedNutrition = onChangedNutrition,
                    // 悩みタグを変更した場合の処理
                    healthProblemList = healthProblemList,
                    selectedHealthProblem = selectedHealthProblem,
                    onChangedHealthProblem = onChangedHealthProblem,
                    // 条件指定の完了ボタン
                    onClickDoneAllButton = onClickDoneAllButton
                )
            }

            is AiSettingsState.CurrentSettings -> {
                // This is the only branch that reads a property from the entry itself: settings
                // comes from the smart-cast top entry. It offers clear and reset callbacks instead
                // of a back callback.
                CurrentSettings(
                    onClickCloseButton = onClickCloseButton,
                    settings = currentNavigationState.settings,
                    onClickClearButton = onClickClearButton,
                    onClickResetButton = onClickResetButton
                )
            }
            // An empty navigationState makes lastOrNull return null, so the sheet draws only its
            // rounded background with no content.
            null -> {}
        }

    }
}
