/*
 * Splits an AI-recommended menu into pager pages and supplies callbacks that move an accompanist
 * pager between them. The top-level PagerItemContent packs its arguments into a RecipePagerContent
 * and calls that class's member PagerItemContent, which picks the menu, recipe or food contents
 * from the page index. The menu page receives OnNextPageSelected and OnRecipeSectionSelected.
 * These launch scrollToPage on the given coroutine scope, with indexes offset into the recipe or
 * food pages. Callbacks holds two plain () -> Unit implementations.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.compose.AiRecommendedMenuFoodScreenContents
import app.menu.compose.AiRecommendedMenuRecipeScreenContents
import app.menu.compose.AiRecommendedMenuScreenContents
import app.menu2.MenuState
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

/**
 * Acts only as a namespace: it holds nested classes and no state of its own.
 */
class AiRecommendedMenuBottomSheetScreen {

    class Callbacks {

        /**
         * Forwards invoke to the wrapped lambda, so an instance behaves like that lambda but is a
         * named class.
         */
        internal class InvokeCallbackWrapper(
            private val callback: () -> Unit
        ) : () -> Unit {
            override fun invoke() {
                callback()
            }
        }

        /**
         * A single shared instance whose invoke does nothing; every reference to it is the same
         * object.
         */
        internal object EmptyCallback : () -> Unit {
            override fun invoke() {
            }
        }
    }

    class PagerSection {

        /**
         * Holds everything the three page kinds need, so choosing a page takes only an index;
         * scope and pagerState are passed on to the scroll callbacks built for the menu page.
         */
        class RecipePagerContent(
            private val scope: CoroutineScope,
            private val pagerState: PagerState,
            private val menu: Menu,
            private val menuRecipeGeometry: KinuPhotoGeometry,
            private val foodGeometry: KinuPhotoGeometry,
            private val me: Me,
            private val menuState: MenuState,
            private val recipeCoverNutritions: List<NutrientType>,
            private val onClickQuestion: () -> Unit,
            private val onClickShowAllNutrition: () -> Unit,
            private val onClickServingInc: () -> Unit,
            private val onClickSafetyCookingLinkButton: () -> Unit,
            private val onClickPostMenu: () -> Unit,
            private val onClickRecipeUnit: () -> Unit,
            private val onClickRecipeGram: () -> Unit,
            private val onClickChangeOkazu: () -> Unit,
            private val onClickServingDec: () -> Unit,
            private val onClickShare: (Recipe) -> Unit,
            private val onClickShowRecipeAllNutrition: (Recipe) -> Unit,
            private val onClickRecipeServingDec: (Recipe) -> Unit,
            private val onClickRecipeServingInc: (Recipe) -> Unit,
            private val onClickShowFoodAllNutrition: (MenuFood) -> Unit,
        ) {
            // Page 0 shows the menu, then one page per recipe, then one page per food.
            @Composable
            fun PagerScope.PagerItemContent(page: Int) {
                // With 3 recipes and 2 foods, page 0 is the menu, pages 1..3 are recipes 0..2 and
                // pages 4..5 are foods 0..1. The pager should offer no more than 1 + recipes +
                // foods pages, since the else branch indexes menuFoods directly.
                when (page) {
                    0 -> {
                        // Arguments are positional and many share the type () -> Unit, so their
                        // order must match the callee's parameters; a swap would still compile.
                        // New scroll callback objects are built each time this page composes.
                        AiRecommendedMenuScreenContents(
                            Modifier,
                            menu,
                            menuRecipeGeometry,
                            foodGeometry,
                            me,
                            menuState,
                            onClickQuestion,
                            onClickShowAllNutrition,
                            OnNextPageSelected(scope, pagerState),
                            OnRecipeSectionSelected(scope, pagerState, menu),
                            onClickChangeOkazu,
                            onClickServingDec,
                            onClickServingInc,
                            onClickSafetyCookingLinkButton,
                            onClickPostMenu,
                        )
                    }

                    in 1..menu.orderMenuRecipes.size -> {
                        // page - 1 turns the pager index into a recipe index, because page 0 is
                        // taken by the menu.
                        AiRecommendedMenuRecipeScreenContents(
                            Modifier,
                            menu.orderMenuRecipes[page - 1],
                            menuRecipeGeometry,
                            me,
                            recipeCoverNutritions,
                            menuState,
                            200.dp,
                            onClickShare,
                            onClickShowRecipeAllNutrition,
                            onClickRecipeServingDec,
                            onClickRecipeServingInc,
                            onClickRecipeUnit,
                            onClickRecipeGram,
                            onClickSafetyCookingLinkButton
                        )

                    }

                    else -> {
                        // Subtracts the menu page and every recipe page; with 3 recipes, page 4
                        // maps to menuFoods[0].
                        AiRecommendedMenuFoodScreenContents(
                            Modifier,
                            menu.menuFoods[page - menu.orderMenuRecipes.size - 1],
                            me,
                            foodGeometry,
                            200.dp,
                            onClickShowFoodAllNutrition,
                        )

                    }
                }
            }

            /**
             * Moves to the page after the reported index: 0 goes to page 1, the first recipe page.
             */
            class OnNextPageSelected(
                private val scope: CoroutineScope,
                private val pagerState: PagerState
            ) : (Int) -> Unit {
                override fun invoke(page: Int) {
                    // scrollToPage is a suspend function and invoke is not, so the jump runs in a
                    // coroutine on the supplied scope, and invoke returns before the pager has
                    // moved.
                    scope.launch {
                        pagerState.scrollToPage(page + 1)
                    }
                }
            }

            /**
             * Maps a reported index past the menu page and all recipe pages: with 3 recipes, index
             * 0 goes to page 4, which the else branch above shows as menuFoods[0].
             */
            class OnRecipeSectionSelected(
                private val scope: CoroutineScope,
                private val pagerState: PagerState,
                private val menu: Menu

            ) : (Int) -> Unit {

                override fun invoke(page: Int) {
                    scope.launch {
                        // The recipe count is read at call time from the menu this instance was
                        // built with.
                        pagerState.scrollToPage(page + 1 + menu.orderMenuRecipes.size)
                    }
                }
            }

        }

        /**
         * Scrolls to the given index unchanged, for callers whose indexes are already pager pages.
         */
        class OnPageSelected(
            private val scope: CoroutineScope,
            private val pagerState: PagerState
        ) : (Int) -> Unit {
            override fun invoke(page: Int) {
                // This is launched for the same reason as the other scroll callbacks: invoke
                // cannot suspend.
                scope.launch {
                    pagerState.scrollToPage(page)
                }
            }
        }
    }
}

/**
 * One page of the sheet's pager: page 0 is the menu, then one page per recipe, then one per food.
 * The recipe and food indexes the menu page reports move the pager to those pages.
 */
@Composable
fun PagerScope.PagerItemContent(
    page: Int,
    menu: Menu,
    menuRecipeGeometry: KinuPhotoGeometry,
    foodGeometry: KinuPhotoGeometry,
    me: Me,
    state: MenuState,
    onClickQuestion: () -> Unit,
    onClickShowAllNutrition: () -> Unit,
    onClickChangeOkazu: () -> Unit,
    onClickServingDec: () -> Unit,
    onClickServingInc: () -> Unit,
    onClickSafetyCookingLinkButton: () -> Unit,
    onClickPostMenu: () -> Unit,
    recipeCoverNutritions: List<NutrientType>,
    onClickShare: (Recipe) -> Unit,
    onClickShowRecipeAllNutrition: (Recipe) -> Unit,
    onClickRecipeUnit: () -> Unit,
    onClickRecipeGram: () -> Unit,
    onClickRecipeServingDec: (Recipe) -> Unit,
    onClickRecipeServingInc: (Recipe) -> Unit,
    onClickShowFoodAllNutrition: (MenuFood) -> Unit,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
) {
    // with makes the RecipePagerContent the dispatch receiver while this function's PagerScope
    // stays the extension receiver; the member extension needs both. A new instance is built on
    // every recomposition. Constructor arguments are positional and follow the constructor's
    // order, not this function's parameter order.
    with(
        AiRecommendedMenuBottomSheetScreen.PagerSection.RecipePagerContent(
            coroutineScope, pagerState, menu, menuRecipeGeometry, foodGeometry, me, state, recipeCoverNutritions,
            onClickQuestion, onClickShowAllNutrition,
            onClickServingInc, onClickSafetyCookingLinkButton, onClickPostMenu, onClickRecipeUnit, onClickRecipeGram,
            onClickChangeOkazu, onClickServingDec,
            onClickShare, onClickShowRecipeAllNutrition, onClickRecipeServingDec, onClickRecipeServingInc,
            onClickShowFoodAllNutrition,
        )
    ) {
        // The single-argument call resolves to the member extension of RecipePagerContent, not to
        // this top-level function, so it does not recurse.
        PagerItemContent(page)
    }
}
