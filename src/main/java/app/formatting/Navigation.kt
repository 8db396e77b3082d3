package app.formatting

import android.os.Handler
import android.os.Looper
import app.destinations.ViewIds
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesFragmentArgs
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryFragmentArgs
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.relief.article.ArticleFragmentArgs
import com.lorderel.android.syreren.ui.main.result.SearchResultFragmentArgs
import com.lorderel.android.syreren.ui.main.search.SearchFragmentArgs
import n2.n_2
import n2.y_2

/**
 * Handler on the main looper: every posted call runs on the main thread in a later message, in
 * posting order, even when the caller is already on the main thread.
 */
private val handler = Handler(Looper.getMainLooper())

fun n_2.navigateToKonafuuniCategoryFragment(
        args: KonafuunisByCategoryFragmentArgs,
        navOptions: y_2? = null
) {
    // args and navOptions are captured now. args.toBundle() only runs when the posted message
    // runs.
    handler.post { navigateToKonafuuniCategoryOnMain(args, navOptions) }
}

private fun n_2.navigateToKonafuuniCategoryOnMain(
        args: KonafuunisByCategoryFragmentArgs,
        navOptions: y_2?
) = O(ViewIds.konafuunisByCategoryFragment, args.toBundle(), navOptions)

fun n_2.navigateToKonafuuniFullscreenFragment(navOptions: y_2? = null) {
    handler.post { navigateToKonafuuniFullscreenOnMain(navOptions) }
}

/**
 * Destinations without args pass a null bundle.
 */
private fun n_2.navigateToKonafuuniFullscreenOnMain(navOptions: y_2?) =
        O(ViewIds.konafuuniFullscreenFragment, null, navOptions)

fun n_2.navigateToPauseFragment() {
    handler.post { navigateToPauseOnMain() }
}

/**
 * This one calls M with only an id taken from app.pause, with no bundle and no options.
 */
private fun n_2.navigateToPauseOnMain() = M(app.pause.ViewIds.pauseFragment)

fun n_2.navigateToRecipeFragment(
        args: RecipeFragmentArgs,
        navOptions: y_2? = null
) {
    handler.post { navigateToRecipeOnMain(args, navOptions) }
}

private fun n_2.navigateToRecipeOnMain(args: RecipeFragmentArgs, navOptions: y_2?) =
        O(ViewIds.recipeFragment, args.toBundle(), navOptions)

fun n_2.navigateToReliefSettingFragment(navOptions: y_2? = null) {
    handler.post { navigateToReliefSettingOnMain(navOptions) }
}

private fun n_2.navigateToReliefSettingOnMain(navOptions: y_2?) =
        O(ViewIds.reliefSettingFragment, null, navOptions)

fun n_2.navigateToSearchFragment(
        args: SearchFragmentArgs,
        navOptions: y_2? = null
) {
    handler.post { navigateToSearchOnMain(args, navOptions) }
}

private fun n_2.navigateToSearchOnMain(args: SearchFragmentArgs, navOptions: y_2?) =
        O(ViewIds.searchFragment, args.toBundle(), navOptions)

fun n_2.navigateToSearchResultFragment(
        args: SearchResultFragmentArgs,
        navOptions: y_2? = null
) {
    handler.post { navigateToSearchResultOnMain(args, navOptions) }
}

private fun n_2.navigateToSearchResultOnMain(
        args: SearchResultFragmentArgs,
        navOptions: y_2?
) = O(ViewIds.searchResultFragment, args.toBundle(), navOptions)

fun n_2.navigateToBrireBexFragment(navOptions: y_2? = null) {
    handler.post { navigateToBrireBexOnMain(navOptions) }
}

private fun n_2.navigateToBrireBexOnMain(navOptions: y_2?) =
        O(ViewIds.brireBexFragment, null, navOptions)

fun n_2.navigateToStepFragment(navOptions: y_2? = null) {
    handler.post { navigateToStepOnMain(navOptions) }
}

private fun n_2.navigateToStepOnMain(navOptions: y_2?) =
        O(app.links.ViewIds.stepFragment, null, navOptions)

fun n_2.navigateWithPopUpToBrateRenFragment() {
    // The options are built on the caller's thread before posting. Each call builds a fresh set.
    val navOptions =
            y_2.a_2().i(app.links.ViewIds.brateRenFragment, true).a()
    handler.post { navigateToBrateRenWithPopUpOnMain(navOptions) }
}

private fun n_2.navigateToBrateRenWithPopUpOnMain(navOptions: y_2) =
        O(app.links.ViewIds.brateRenFragment, null, navOptions)

/**
 * Unlike the other public calls here, this runs at once on the caller's thread instead of being
 * posted. Null args give a null bundle.
 */
fun n_2.navigateToArticle(
        args: ArticleFragmentArgs?,
        navOptions: y_2? = null
) = O(ViewIds.articleFragment, args?.toBundle(), navOptions)

fun n_2.navigateToBasicRecipeIndicesFragment(
        args: BasicRecipeIndiceRecipesFragmentArgs,
        navOptions: y_2? = null
) {
    handler.post { navigateToBasicRecipeIndicesOnMain(args, navOptions) }
}

private fun n_2.navigateToBasicRecipeIndicesOnMain(
        args: BasicRecipeIndiceRecipesFragmentArgs,
        navOptions: y_2?
) = O(app.links.ViewIds.basicRecipeIndicesFragment, args.toBundle(), navOptions)

fun n_2.navigateToBloodPressureFragment(navOptions: y_2? = null) {
    handler.post { navigateToBloodPressureOnMain(navOptions) }
}

private fun n_2.navigateToBloodPressureOnMain(navOptions: y_2?) =
        O(ViewIds.bloodPressureFragment, null, navOptions)

fun n_2.navigateToBodyWeightFragment(navOptions: y_2? = null) {
    handler.post { navigateToBodyWeightOnMain(navOptions) }
}

private fun n_2.navigateToBodyWeightOnMain(navOptions: y_2?) =
        O(app.links.ViewIds.bodyWeightFragment, null, navOptions)
