/*
 * Provides NavController extensions that navigate to fixed ViewIds destinations, turning generated
 * Args objects into bundles. Most public functions do not navigate immediately. They post a call
 * to a private OnMain twin on a shared main-looper Handler, so navigation runs on the main thread
 * after the current message finishes. navigateToArticle is the exception: it calls navigate
 * directly on the calling thread. A null navOptions passes no extra options to navigate.
 */
package app.formatting

import android.os.Handler
import android.os.Looper
import res.ViewIds
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesFragmentArgs
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryFragmentArgs
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.relief.article.ArticleFragmentArgs
import com.lorderel.android.syreren.ui.main.result.SearchResultFragmentArgs
import com.lorderel.android.syreren.ui.main.search.SearchFragmentArgs
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * A single main-thread Handler is shared by every posting function. Messages run in posting order,
 * so two navigations requested back to back happen in that order.
 */
private val handler = Handler(Looper.getMainLooper())

fun NavController.navigateToKonafuuniCategoryFragment(
        args: KonafuunisByCategoryFragmentArgs,
        navOptions: NavOptions? = null
) {
    // The posted lambda captures args, and toBundle runs only when the message executes, not at
    // call time.
    handler.post { navigateToKonafuuniCategoryOnMain(args, navOptions) }
}

private fun NavController.navigateToKonafuuniCategoryOnMain(
        args: KonafuunisByCategoryFragmentArgs,
        navOptions: NavOptions?
) = navigate(ViewIds.konafuunisByCategoryFragment, args.toBundle(), navOptions)

fun NavController.navigateToKonafuuniFullscreenFragment(navOptions: NavOptions? = null) {
    // Because navigate runs later, the ID is resolved against whatever destination is current at
    // that moment. An unreachable ID makes navigate throw IllegalArgumentException inside the
    // Handler message rather than in the caller.
    handler.post { navigateToKonafuuniFullscreenOnMain(navOptions) }
}

private fun NavController.navigateToKonafuuniFullscreenOnMain(navOptions: NavOptions?) =
        navigate(ViewIds.konafuuniFullscreenFragment, null, navOptions)

fun NavController.navigateToPauseFragment() {
    handler.post { navigateToPauseOnMain() }
}

/**
 * Calls the single-argument navigate, so this destination gets no bundle and no options.
 */
private fun NavController.navigateToPauseOnMain() = navigate(ViewIds.pauseFragment)

fun NavController.navigateToRecipeFragment(
        args: RecipeFragmentArgs,
        navOptions: NavOptions? = null
) {
    handler.post { navigateToRecipeOnMain(args, navOptions) }
}

private fun NavController.navigateToRecipeOnMain(args: RecipeFragmentArgs, navOptions: NavOptions?) =
        navigate(ViewIds.recipeFragment, args.toBundle(), navOptions)

fun NavController.navigateToReliefSettingFragment(navOptions: NavOptions? = null) {
    handler.post { navigateToReliefSettingOnMain(navOptions) }
}

private fun NavController.navigateToReliefSettingOnMain(navOptions: NavOptions?) =
        navigate(ViewIds.reliefSettingFragment, null, navOptions)

fun NavController.navigateToSearchFragment(
        args: SearchFragmentArgs,
        navOptions: NavOptions? = null
) {
    handler.post { navigateToSearchOnMain(args, navOptions) }
}

private fun NavController.navigateToSearchOnMain(args: SearchFragmentArgs, navOptions: NavOptions?) =
        navigate(ViewIds.searchFragment, args.toBundle(), navOptions)

fun NavController.navigateToSearchResultFragment(
        args: SearchResultFragmentArgs,
        navOptions: NavOptions? = null
) {
    handler.post { navigateToSearchResultOnMain(args, navOptions) }
}

private fun NavController.navigateToSearchResultOnMain(
        args: SearchResultFragmentArgs,
        navOptions: NavOptions?
) = navigate(ViewIds.searchResultFragment, args.toBundle(), navOptions)

fun NavController.navigateToBrireBexFragment(navOptions: NavOptions? = null) {
    handler.post { navigateToBrireBexOnMain(navOptions) }
}

private fun NavController.navigateToBrireBexOnMain(navOptions: NavOptions?) =
        navigate(ViewIds.brireBexFragment, null, navOptions)

fun NavController.navigateToStepFragment(navOptions: NavOptions? = null) {
    handler.post { navigateToStepOnMain(navOptions) }
}

private fun NavController.navigateToStepOnMain(navOptions: NavOptions?) =
        navigate(ViewIds.stepFragment, null, navOptions)

fun NavController.navigateWithPopUpToBrateRenFragment() {
    // Inclusive popUpTo removes any existing brateRenFragment entry and everything above it before
    // the new one is pushed. For example, a stack of brateRen, X, Y becomes just the new brateRen.
    // The options are built on the calling thread but applied only when the posted message runs.
    val navOptions =
            NavOptions.Builder().setPopUpTo(ViewIds.brateRenFragment, true).build()
    handler.post { navigateToBrateRenWithPopUpOnMain(navOptions) }
}

private fun NavController.navigateToBrateRenWithPopUpOnMain(navOptions: NavOptions) =
        navigate(ViewIds.brateRenFragment, null, navOptions)

/**
 * This function is not posted, so it navigates synchronously and exceptions reach the caller. A
 * null args sends no bundle.
 */
fun NavController.navigateToArticle(
        args: ArticleFragmentArgs?,
        navOptions: NavOptions? = null
) = navigate(ViewIds.articleFragment, args?.toBundle(), navOptions)

fun NavController.navigateToBasicRecipeIndicesFragment(
        args: BasicRecipeIndiceRecipesFragmentArgs,
        navOptions: NavOptions? = null
) {
    // Follows the same deferred pattern as the other Args-based functions, with the bundle built
    // inside the posted message.
    handler.post { navigateToBasicRecipeIndicesOnMain(args, navOptions) }
}

private fun NavController.navigateToBasicRecipeIndicesOnMain(
        args: BasicRecipeIndiceRecipesFragmentArgs,
        navOptions: NavOptions?
) = navigate(ViewIds.basicRecipeIndicesFragment, args.toBundle(), navOptions)

fun NavController.navigateToBloodPressureFragment(navOptions: NavOptions? = null) {
    handler.post { navigateToBloodPressureOnMain(navOptions) }
}

private fun NavController.navigateToBloodPressureOnMain(navOptions: NavOptions?) =
        navigate(ViewIds.bloodPressureFragment, null, navOptions)

fun NavController.navigateToBodyWeightFragment(navOptions: NavOptions? = null) {
    handler.post { navigateToBodyWeightOnMain(navOptions) }
}

/**
 * Like the other argument-free destinations, this passes a null bundle alongside the caller's
 * options.
 */
private fun NavController.navigateToBodyWeightOnMain(navOptions: NavOptions?) =
        navigate(ViewIds.bodyWeightFragment, null, navOptions)
