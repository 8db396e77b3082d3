/*
 * Wraps NavController with extension functions that open the app's screens in one of two ways: by
 * destination or action id with a Bundle from the generated Args builders, or by a deep-link Uri
 * built from a string resource whose {placeholders} are replaced with argument values. Most
 * functions hand the navigate call to mainHandler, a single main-Looper Handler shared by the
 * whole file. Those calls may come from any thread, and the move happens on a later main-loop
 * turn. The rest navigate at once on the calling thread, so a posted call followed by a direct one
 * in the same turn takes effect in reverse order. The tab helpers all go through navigateToMainTab
 * and navigateToMainWithTag, and navigateToNutritionalConsultations goes through
 * navigateToWebView.
 */
package app.links

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.R as AnimationsR
import app.datetime.ResourceHelper
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.syreren.home.new_home.basics.VideoFullScreenFragmentArgs
import com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesFragmentArgs
import com.lorderel.android.syreren.new_menu.ui.NewMenuFragmentArgs
import com.lorderel.android.syreren.recipe.FreemiumLimitRecipeFragmentArgs
import com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListFragmentArgs
import com.lorderel.android.syreren.shopping_list.ui.history.view.detail.HistoryDetailFragmentArgs
import com.lorderel.android.syreren.ui.main.MainFragmentArgs
import com.lorderel.android.syreren.ui.main.food.FoodFragmentArgs
import com.lorderel.android.syreren.ui.main.food.all_nutritions.FoodAllNutritionsFragmentArgs
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesFragmentArgs
import com.lorderel.android.syreren.ui.main.profile.SupportRequestsFragmentArgs
import com.lorderel.android.syreren.ui.main.recipe.RecipeAllNutritionsFragmentArgs
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanFragmentArgs
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import androidx.navigation.Navigator
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

// 遷移はメインスレッドにポストして実行する
private val mainHandler = Handler(Looper.getMainLooper())

//*******************************************************************************
fun NavController.navigateToMainWithTag(tag: String? = null, navOptions: NavOptions? = null) {
    // The args are built on the calling thread, and only the navigate call is posted. A null tag,
    // the default, is passed to the builder as is.
    val args = MainFragmentArgs.Builder().setOpenTabTAG(tag).build()
    // The move to mainFragment runs later on the main thread. With navOptions null, no extra
    // animations or pop behaviour are added here.
    mainHandler.post {
        navigate(
            R.id.mainFragment,
            args.toBundle(),
            navOptions
        )
    }
}

/**
 * Opens the main screen on its Menu-draft tab, replacing the main screen already on the back stack.
 */
fun NavController.navigateToDraftMenuWithPopUp() = navigateToMainTab("BrateRenFragment")

//*******************************************************************************
/**
 * お問い合わせ画面に遷移。
 */
fun NavController.navigateToSupportRequests(isLogin: Boolean = false, navOptions: NavOptions? = null) {
    // isLogin defaults to false, so callers that omit it open the screen in its non-login mode.
    val args = SupportRequestsFragmentArgs.Builder()
        .setIsLogin(isLogin).build()
    mainHandler.post {
        navigate(
            R.id.action_global_supportRequestsFragment,
            args.toBundle(),
            navOptions
        )
    }


}

//*******************************************************************************
/**
 * Main画面に遷移。
 */
fun NavController.navigateToMain(navOptions: NavOptions? = null) {
    // No bundle is passed, so mainFragment receives only its argument defaults, and no tab tag is
    // set, unlike navigateToMainWithTag.
    mainHandler.post {
        navigate(
            R.id.mainFragment,
            null,
            navOptions
        )
    }


}

//*******************************************************************************

fun NavController.navigateToThemeRecipesList(themeId: Int) {
    mainHandler.post {
        // The bundle and the options are both built inside the posted block, so the block captures
        // only themeId.
        val bundle = ThemeRecipesFragmentArgs.Builder(themeId).build().toBundle()
        // The four nav_ animations are fixed, and callers cannot pass options. The same set is
        // rebuilt in navigateToRecipeDetail.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(AnimationsR.anim.nav_enter).setExitAnim(AnimationsR.anim.nav_exit)
            .setPopEnterAnim(AnimationsR.anim.nav_pop_enter).setPopExitAnim(AnimationsR.anim.nav_pop_exit).build()
        navigate(R.id.action_global_themeRecipesFragment, bundle, navOptions)
    }
}

//*******************************************************************************

/*
 * fragmentNameに対応するURLが見つかった場合、配列の先頭からそのURLまで順に遷移する
 */
fun NavController.navigateToFragmentByName(fragmentName: String, resourceUtil: ResourceHelper) {
    // Steps through the array in order and calls Q for each entry up to and including the match.
    // For example, with urls [syreren:a, syreren:b, syreren:c] and fragmentName "b", Q runs for syreren:a
    // and then syreren:b.
    val urls = resourceUtil.getStringArray(R.array.navigation_urls)
    // The lookup key is the prefix plus the name, for example fragmentName "Setting" gives
    // "syreren:Setting".
    val expectedFragmentUrl = "syreren:${fragmentName}"
    // Only an exact string match counts. If no entry equals "syreren:<fragmentName>", nothing is
    // called at all.
    val fragmentUrl = urls.firstOrNull { element -> element == expectedFragmentUrl }
    // A null result means no entry matched. fragmentUrl can't be empty, because
    // expectedFragmentUrl always holds at least the prefix.
    if (!fragmentUrl.isNullOrEmpty()) {
        // The loop starts again from the first entry rather than from the match, so every earlier
        // URL is opened before the target.
        for (url in urls) {
            // These calls are made directly, not posted, so each entry becomes its own navigation
            // on the calling thread, in array order. If an entry matches no deep link, navigate
            // throws, and the loop stops there.
            navigate(Uri.parse((url)))
            // The check is an exact string match. If the array holds the same URL twice, the loop
            // stops at its first occurrence.
            if (url == fragmentUrl) {
                break
            }
        }
    }
}


//*******************************************************************************

fun NavController.navigateToLoginMenu(
    context: Context,
    navOptions: NavOptions? = null,
    requireLogout: Boolean = false
) {
    // The literal {require_logout} is replaced with "true" or "false". If the resource lacks it,
    // replace returns the URL unchanged.
    val urlRaw = context.getString(R.string.url_login_menu_fragment)
    val url = urlRaw.replace("{require_logout}", requireLogout.toString())
    mainHandler.post {
        navigate(Uri.parse(url), navOptions)
    }
}


fun NavController.navigateToLaunchScreen(navOptions: NavOptions?) {
    // navOptions has no default, so each caller must pass it explicitly, even when it is null.
    mainHandler.post { navigate(R.id.action_global_launchScreenFragment, null, navOptions) }
}


//*******************************************************************************


fun NavController.navigateToHeadTheme(navOptions: NavOptions? = null) {
    // The move is posted with no arguments and only the caller's options.
    mainHandler.post { navigate(R.id.action_global_headThemeFragment, null, navOptions) }
}


//*******************************************************************************

fun NavController.navigateToMyProfile(resourceUtil: ResourceHelper) {
    // This function and the three that follow resolve the resource and navigate immediately on the
    // calling thread, without mainHandler.
    Uri.parse(resourceUtil.getString(R.string.url_open_my_profile_fragment))
        .let { uri ->
            navigate(uri)
        }
}

/**
 * This works the same way as navigateToMyProfile. The annotation only silences the
 * unused-declaration warning.
 */
@Suppress("unused")
fun NavController.navigateToShoppingListPage(resourceUtil: ResourceHelper) {
    Uri.parse(resourceUtil.getString(R.string.url_shopping_list_fragment))
        .let { uri ->
            navigate(uri)
        }
}

@Suppress("unused")
fun NavController.navigateToStoreHistory(resourceUtil: ResourceHelper) {
    Uri.parse(resourceUtil.getString(R.string.url_store_history_fragment))
        .let { uri ->
            navigate(uri)
        }
}

/**
 * This is a direct, unposted deep-link navigation with no options.
 */
fun NavController.navigateToSettingMenu(resourceUtil: ResourceHelper) {
    Uri.parse(resourceUtil.getString(R.string.url_setting_menu_fragment))
        .let { uri ->
            navigate(uri)
        }
}

//*******************************************************************************

fun NavController.navigateToWebView(args: WebViewFragmentArgs, navOptions: NavOptions? = null) {
    // This is the shared entry for web pages. navigateToNutritionalConsultations builds its args
    // and comes through here, so posting happens at this point.
    mainHandler.post { navigate(R.id.action_global_webViewFragment, args.toBundle(), navOptions) }
}


//*******************************************************************************

fun NavController.navigateToPreRegistration(navOptions: NavOptions? = null) {
    mainHandler.post { navigate(R.id.action_global_preRegistrationFragment, null, navOptions) }
}


//*******************************************************************************

fun NavController.navigateToAccount(navOptions: NavOptions? = null) {
    // The move is posted, with no arguments beyond the caller's options.
    mainHandler.post { navigate(R.id.action_global_accountCreateFragment,null,navOptions) }
}

//*******************************************************************************

fun NavController.navigateToRecipeBookmark(
    resourceUtil: ResourceHelper,
    recipeBookmarkBox: BookmarkBox
) {
    // The box id replaces {boxId}. The title is form-encoded with URLEncoder before it replaces
    // {boxTitle}, so "Quick meals & more" becomes "Quick+meals+%26+more".
    val urlRaw = resourceUtil.getString(R.string.url_recipe_bookmark_detail_fragment)
    val urlWithBoxId =
        urlRaw.replace("{boxId}", recipeBookmarkBox.id.toString()).replace(
            "{boxTitle}",
            URLEncoder.encode(recipeBookmarkBox.title, StandardCharsets.UTF_8.toString())
        )

    // The move happens immediately, not through mainHandler, and no options are passed.
    Uri.parse(urlWithBoxId).let { navigate(it) }

}

/**
 * This uses the same substitution and encoding as navigateToRecipeBookmark, but reads the menu
 * bookmark URL resource.
 */
fun NavController.navigateToMenuBookmark(
    resourceUtil: ResourceHelper,
    menuBookmarkBox: BookmarkBox
) {
    val urlRaw = resourceUtil.getString(R.string.url_menu_bookmark_detail_fragment)
    val urlWithBoxId =
        urlRaw.replace("{boxId}", menuBookmarkBox.id.toString()).replace(
            "{boxTitle}",
            URLEncoder.encode(menuBookmarkBox.title, StandardCharsets.UTF_8.toString())
        )

    Uri.parse(urlWithBoxId).let { navigate(it) }

}

fun NavController.navigateToSearch(context: Context, navOptions: NavOptions? = null) {
    // The Uri is parsed on the calling thread, and only the navigate call is posted.
    val uri = Uri.parse(context.getString(R.string.search_deep_link))
    mainHandler.post { navigate(uri, navOptions) }
}

//**************************WEBView*************************************************************

fun NavController.navigateToNutritionalConsultations(navigateFrom: PageKey , navOptions: NavOptions? = null) {
    // Whatever WebRoute.NutritionalConsultations.toString() returns is parsed as the base.
    // appendQueryParameter encodes the value and adds visited_from=<navigateFrom.key>, keeping any
    // query the base already has.
    val uri: Uri = Uri.parse(WebRoute.NutritionalConsultations.toString()).buildUpon()
        .appendQueryParameter("visited_from", navigateFrom.key)
        .build()
    val args = WebViewFragmentArgs.Builder(uri.toString()).build()
    // This function does not post itself. navigateToWebView does.
    navigateToWebView(args, navOptions)
}


//*******************************************************************************
fun NavController.navigateToFood(foodId: Int, navOptions: NavOptions? = null) {
    mainHandler.post {
        // FoodFragmentArgs is built inside the posted block, with foodId as its required argument.
        navigate(
            R.id.action_global_foodFragment,
            FoodFragmentArgs.Builder(foodId).build().toBundle(),
            navOptions
        )
    }

}

//*******************************************************************************
fun NavController.navigateToFoodAllNutritions(foodId: Int, navOptions: NavOptions? = null) {
    mainHandler.post {
        // The args are built inside the posted block, as in navigateToFood.
        val args = FoodAllNutritionsFragmentArgs.Builder(foodId).build()
        navigate(R.id.action_global_foodAllNutritionsFragment, args.toBundle(), navOptions)
    }
}

//*************************************登録*************************************************


fun NavController.navigateToRegistration(navOptions: NavOptions? = null) {
    mainHandler.post { navigate(R.id.action_global_registrationFragment,null, navOptions) }
}

//*******************************************************************************

fun NavController.navigateToRegisteredOnboarding(optionsBuilder: NavOptions.Builder) {
    mainHandler.post {
        // NavOptions.Builder setters change the builder they are called on. The caller's builder
        // keeps any other settings, such as popUpTo, but its four animations are overwritten with
        // the onboarding set. If that builder is reused later, it still carries them.
        val navOptions = optionsBuilder
            .setEnterAnim(AnimationsR.anim.onboarding_enter).setExitAnim(AnimationsR.anim.onboarding_exit)
            .setPopEnterAnim(AnimationsR.anim.onboarding_pop_enter).setPopExitAnim(AnimationsR.anim.onboarding_pop_exit).build()
        navigate(
            R.id.action_global_registeredOnboardingFragment,
            null,
            navOptions
        )
    }
}


//*******************************************************************************

fun NavController.navigateToMenuWithArgs(
    args: NewMenuFragmentArgs,
    navOptions: NavOptions? = null
) {
    mainHandler.post {
        // The caller's prebuilt args are sent as they are. navigateToMenu builds the same kind of
        // bundle from plain values.
        navigate(R.id.action_global_menuFragment,args.toBundle(),navOptions)
    }
}

//*******************************************************************************

fun NavController.navigateToIntroductoryPlanSelect(navOptions: NavOptions? = null){
    mainHandler.post { navigate(R.id.action_global_introductoryPlanSelectFragment,null,navOptions) }
}

//*******************************************************************************

/*-----------------------------------------------------------------------
MenuFragmentは RecipeMenu以外に AI用としても遷移する可能性がある
 -----------------------------------------------------------------------*/
fun NavController.navigateToMenu(
    menuId: Int, isShoppingList: Boolean, isAi: Boolean = false, isMenuSearch: Boolean = false,
    navOptions: NavOptions? = null
) {

    // apply sets the three flags on a builder created with menuId. isAi and isMenuSearch default
    // to false when omitted.
    val bundle = NewMenuFragmentArgs.Builder(menuId).apply {
        setIsShoppingList(isShoppingList)
        setIsAi(isAi)
        setIsMenuSearch(isMenuSearch)
    }.build().toBundle()

    // The bundle is finished before posting, so the posted block only captures it and the options.
    mainHandler.post {
        navigate(
            R.id.action_global_menuFragment,
            bundle,
            navOptions
        )
    }


}

fun NavController.navigateToNutritionAllFragment(
    context: Context,
    menuId: Int,
    isAi: Boolean,
    isMenuSearch: Boolean
) {
    val urlRaw = context.getString(R.string.url_nutrition_all_fragment)
    // Each placeholder is replaced by its value's string form. For example, menuId 12, isAi false
    // and isMenuSearch true fill in 12, false and true.
    val url = urlRaw.replace("{menuId}", menuId.toString())
        .replace("{isAi}", isAi.toString())
        .replace("{isMenuSearch}", isMenuSearch.toString())
    mainHandler.post {
        // The move is posted with no options, so no animation is set here.
        navigate(Uri.parse(url))
    }
}


/**************************************************************************************************/

fun NavController.navigateWithPopUpToEvveVan(
    shouldInitialOpenBottomSheet: Boolean = false,
    requireToOverrideHavingAt: Boolean = false,
    timing: EvveVanTiming? = null,
    dateOfMeal: String? = null
) {
    mainHandler.post {
        // A null timing or date becomes "", so both notification args always hold a string. The
        // timing is sent as its rawValue.
        val args = EvveVanFragmentArgs.Builder()
            .setShouldInitialOpenBottomSheet(shouldInitialOpenBottomSheet)
            .setRequireToOverrideHavingAt(requireToOverrideHavingAt)
            .setTimingOfMealNotification(timing?.rawValue ?: "")
            .setDateOfMealNotification(dateOfMeal ?: "")
            .build()

        // Callers cannot supply options here. This fixed set, built with evveVanFragment and
        // true, is always used.
        val navOptions: NavOptions? =
            NavOptions.Builder().setPopUpTo(R.id.evveVanFragment, true).build()
        // The call navigates straight to the destination id with popUpTo on that same id,
        // inclusive. Any evveVanFragment already on the back stack, and everything above it, is
        // popped before the new one is added.
        navigate(
            R.id.evveVanFragment,
            args.toBundle(),
            navOptions
        )

    }
}

/**
 * The move is posted, with no arguments and no options.
 */
fun NavController.navigateToBasicRecipe() {
    mainHandler.post {
        navigate(R.id.action_global_basicRecipeFragment)
    }
}

/**
 * The caller's args are sent on to the full-screen video destination through a posted move.
 */
fun NavController.navigateToBasicRecipeFullScreen(
    args: VideoFullScreenFragmentArgs,
    navOptions: NavOptions? = null
) {
    mainHandler.post {
        navigate(
            R.id.action_global_videoFullScreenFragment,
            args.toBundle(),
            navOptions
        )
    }
}

/**
 * This is a posted move that forwards the caller's args and options unchanged.
 */
fun NavController.navigateToBasicRecipeIndex(
    args: BasicRecipeIndiceRecipesFragmentArgs,
    navOptions: NavOptions? = null
) {
    mainHandler.post { navigate(R.id.action_global_basicRecipeIndiceRecipesFragment, args.toBundle(), navOptions) }
}

/**
 * navOptions has no default here, so every caller must state it.
 */
fun NavController.navigateToFreemiumLimitRecipe(recipeId: Int, navOptions: NavOptions?){
    // The bundle is built before posting, and recipeId is its required argument.
    val bundle = FreemiumLimitRecipeFragmentArgs.Builder(recipeId).build().toBundle()
    mainHandler.post {
        navigate(
            R.id.action_global_freemiumLimitRecipeFragment,
            bundle,
            navOptions
        )
    }
}

/**
 * The move is posted, and navOptions has no default.
 */
fun NavController.navigateToInputEmailForGift(navOptions: NavOptions?){
    mainHandler.post {
        navigate(
            R.id.action_global_inputEmailForGiftFragment,
            null,
            navOptions
        )
    }
}

/**
 * The move is posted, and navOptions defaults to null.
 */
fun NavController.navigateToInputTextCode(navOptions: NavOptions? = null){
    mainHandler.post {
        navigate(
            R.id.action_global_inputTextCodeFragment,
            null,
            navOptions
        )
    }
}

/**
 * The chosen URL is navigated to immediately, not posted, with no options.
 */
fun NavController.navigateToConditionRecipe(
    context: Context,
    isFromTabering: Boolean = false,
    conditionRecipeType: ConditionRecipeType = ConditionRecipeType.ALL,
    themeId: Int? = null,
    themeTitle: String? = null
) {
    // A non-null themeId selects the theme URL. The theme title is URL-encoded,
    // and a null title becomes "".
    val urlRaw = if(themeId != null) {
        val url = context.getString(R.string.url_theme_condition_recipe_fragment)
        // Uri.encode percent-encodes the title, so "Soup & Salad" becomes Soup%20%26%20Salad,
        // unlike the + for spaces that URLEncoder gives the bookmark helpers. conditionRecipeType
        // is inserted through its toString().
        url.replace("{from_tabering}", isFromTabering.toString())
            .replace("{conditionRecipeType}", conditionRecipeType.toString())
            .replace("{themeId}", themeId.toString())
            .replace("{themeTitle}", Uri.encode(themeTitle ?: ""))
    }else{
        // Without a themeId, the plain URL is used, and themeTitle is ignored even when it is
        // given.
        val url = context.getString(R.string.url_condition_recipe_fragment)
        url.replace("{from_tabering}", isFromTabering.toString())
            .replace("{conditionRecipeType}", conditionRecipeType.toString())
    }

    Uri.parse(urlRaw).let { navigate(it) }
}

fun NavController.navigateToRecipeDetail(
    context: Context,
    recipeId: Int
){
    val urlRaw = context.getString(R.string.url_recipe_detail_fragment)
    val url = urlRaw.replace("{recipe_id}", recipeId.toString())


    // The animations are fixed to the same four used by navigateToThemeRecipesList.
    // navigateToRecipeDetailWithOptions lets callers choose others.
    val navOption = NavOptions.Builder()
        .setEnterAnim(AnimationsR.anim.nav_enter).setExitAnim(AnimationsR.anim.nav_exit)
        .setPopEnterAnim(AnimationsR.anim.nav_pop_enter).setPopExitAnim(AnimationsR.anim.nav_pop_exit).build()
    val deepLinkUri = Uri.parse(url)
    // The move happens immediately on the calling thread, not through mainHandler.
    navigate(deepLinkUri, navOption)
}

fun NavController.navigateToRecipeDetailWithOptions(
    context: Context,
    recipeId: Int,
    navOptions: NavOptions? = null
){
    val urlRaw = context.getString(R.string.url_recipe_detail_fragment)
    val url = urlRaw.replace("{recipe_id}", recipeId.toString())
    val deepLinkUri = Uri.parse(url)
    // This matches navigateToRecipeDetail, but uses the caller's options. Passing null means no
    // animations are set.
    navigate(deepLinkUri, navOptions)
}

fun NavController.navigateToRecipeAllNutritions(
    recipeId: Int,
    isFromTabering: Boolean,
    navOptions: NavOptions? = null
){
    // Both recipeId and isFromTabering are required builder arguments, and the bundle is built
    // before posting.
    val bundle = RecipeAllNutritionsFragmentArgs.Builder(recipeId, isFromTabering).build().toBundle()
    mainHandler.post {
        navigate(R.id.action_global_recipeAllNutritionsFragment, bundle, navOptions)
    }
}


/**************************************************************************************************/


fun NavController.navigateToKonaFuuni() {
    // The move is posted, with no arguments or options.
    mainHandler.post { navigate(R.id.action_global_fuuniMainFragment) }
}

/**
 * The popUpTo mainFragment option is inclusive. It pops the current main screen and everything
 * above it before the new one opens, so repeated tab switches don't stack main screens.
 */
fun NavController.navigateToMainTab(tag: String) {

    this.navigateToMainWithTag(
        tag,
        NavOptions.Builder().setPopUpTo(R.id.mainFragment, true).build()
    )
}

/**
 * Opens the main screen on the tab whose tag is [key] (the fragment's simple name), like navigateToMainTab.
 */
fun NavController.navigateTo(key: String) = navigateToMainTab(key)

/**
 * isDraft defaults to false and is the builder's only argument.
 */
fun NavController.navigateToShoppingList(isDraft: Boolean = false) {
    mainHandler.post {
        // navOptions is always null here, so callers cannot set animations or pop behaviour.
        val args = DraftShoppingListFragmentArgs.DraftShoppingListFragmentArgsBuilder(isDraft).build()
        navigate(
            R.id.action_global_draftShoppingListFragment,
            args.toBundle(),
            null
        )
    }
}

/**
 * The open-tab argument is set directly with a fixed tag instead of calling navigateToMainWithTag,
 * so callers pass no tag.
 */
fun NavController.navigateToRecordFragmentAndOpenTimeline(navOptions: NavOptions? = null) {

    val args = MainFragmentArgs.Builder().setOpenTabTAG("RecordFragmentAndOpenTimelineTag").build()
    mainHandler.post {
        navigate(
            R.id.mainFragment,
            args.toBundle(),
            navOptions
        )
    }
}

/**
 * This follows the same pattern as navigateToRecordFragmentAndOpenTimeline, with its own fixed
 * tag.
 */
fun NavController.navigateToShoppingListHistories(navOptions: NavOptions? = null) {

    val args = MainFragmentArgs.Builder().setOpenTabTAG("ShoppingListHistoriesTag").build()
    mainHandler.post {
        navigate(
            R.id.mainFragment,
            args.toBundle(),
            navOptions
        )
    }
}

/**
 * The caller's args are forwarded through a posted move.
 */
fun NavController.navigateToShoppingListHistoryDetail(args: HistoryDetailFragmentArgs, navOptions: NavOptions? = null) {

    mainHandler.post {
        navigate(
            R.id.action_global_historyDetailFragment,
            args.toBundle(),
            navOptions
        )
    }
}

fun NavController.navigateToSetting(context: Context, navOptions: NavOptions? = null) {
    // The resource is read immediately, and only the deep-link move is posted.
    val url = context.getString(R.string.url_setting_fragment)
    mainHandler.post {
        navigate(Uri.parse(url), navOptions)
    }

}

fun NavController.navigateToBrateRen(context: Context, navOptions: NavOptions? = null) {
    // The URL is used as is, with no placeholders replaced, and the move is posted.
    val url = context.getString(R.string.url_draft_menu_fragment)
    mainHandler.post {
        navigate(Uri.parse(url), navOptions)
    }
}

fun NavController.navigateToNutritionDialog(context: Context) {
    // The URL is taken without substitution, and the move is posted with no options.
    val urlRaw = context.getString(R.string.url_nutrition_dialog_fragment)
    mainHandler.post {
        navigate(Uri.parse(urlRaw))
    }
}

// 現在のDestinationが指定IDの場合のみ遷移する
fun NavController.navigateIfCurrentDestination(
    currentDestinationId: Int,
    actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // A null currentDestination never matches, so nothing happens. The move is made directly
    // rather than posted, so the check and the navigation see the same current destination.
    if (currentDestinationId == currentDestination?.id) {
        navigate(actionId, args, navOptions, navigatorExtras)
    }
}

// 現在のDestinationにアクションが存在する場合のみ遷移する
fun NavController.navigateIfActionAvailable(
    directions: NavDirections,
    navOptions: NavOptions? = null
) {
    // If the action isn't found on the current destination, the call is skipped, so navigate never
    // throws for an unknown action. The move is made directly, as in navigateIfCurrentDestination.
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions, navOptions)
}

/**
 * Opens the main screen on its recipe home tab.
 */
fun NavController.navigateToRecipe() = navigateToMainTab("HomeFragment")

/**
 * Opens the nutrition standards set by hand (MyPage's dietary-criteria screen).
 */
fun NavController.navigateToNutrition() = navigate(R.id.dietaryCriteriaFragment)

/**
 * Opens the PFC balance setting.
 */
fun NavController.navigateToPfcBalance() = navigate(R.id.sollaRioSettingFragment)
