// Stand-in for the app's backend, which can't be had here: the Dispatcher of the local server
// (LocalServer). It routes each request by method and path to a handler that answers from the
// data set and from what the app sent before (LocalStore), with the bodies of the app's Retrofit
// services (syreren_network/, syreren_repository/old/ApiSyrerenService.kt).
package com.lorderel.android.syreren.localserver

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * dispatch strips a leading /api, serves GET /photos/ pictures before the maintenance check,
 * answers 503 while the store holds a maintenance message, then takes the first route whose
 * pattern and method both match: a path known under other methods only gets 405, and an unknown
 * GET outside /v1/ and /v2/ gets a plain HTML page. Each handler runs inside synchronized(store);
 * for routes marked auth the Bearer token must first resolve to a user, which Call.signedIn
 * returns. Handlers fail by throwing ApiError, sent as an ErrorResponse body with its status; any
 * other exception becomes 500.
 */
class LocalBackend(private val store: LocalStore) : Dispatcher() {

    /** One request as a handler sees it. */
    inner class Call(val request: RecordedRequest, val url: HttpUrl, val path: String, val params: Map<String, String>) {
        val body: String by lazy { request.body.clone().readUtf8() }
        val form: Map<String, String> by lazy { parseForm(body) }
        val json: JsonObject by lazy { LocalJson.parseObject(body) }
        val geo: Geometries get() = Geometries.of(url, store.baseUrl)
        var user: JsonObject? = null

        fun query(name: String): String? = url.queryParameter(name)
        fun queryInt(name: String): Int? = url.queryParameter(name)?.toIntOrNull()
        fun queryDouble(name: String): Double? = url.queryParameter(name)?.toDoubleOrNull()
        fun param(name: String): Long = params[name]?.toLongOrNull() ?: throw ApiError(404, "Not found")
        fun signedIn(): JsonObject = user!!
    }

    private class Route(val method: String, pattern: String, val auth: Boolean, val handler: (LocalBackend.Call) -> MockResponse) {
        val segments = pattern.trim('/').split('/')

        fun match(path: String): Map<String, String>? {
            val parts = path.trim('/').split('/')
            if (parts.size != segments.size) return null
            val params = HashMap<String, String>()
            for (i in parts.indices) {
                val s = segments[i]
                if (s.startsWith("{")) params[s.trim('{', '}')] = parts[i] else if (s != parts[i]) return null
            }
            return params
        }
    }

    private val routes = listOf(
        // sign-in and sign-up
        Route("POST", "/oauth/token", false) { oauthToken(it) },
        Route("POST", "/v2/registrations/email", false) { registerWithEmail(it) },
        Route("POST", "/v2/registrations/provider", false) { registerWithProvider(it) },
        Route("POST", "/v2/registrations/signup", false) { signUp(it) },
        // onboarding: the nutrition standard worked out from the registration's body profile
        Route("POST", "/v2/registrations/calculate_auto_nutrition_standards", false) { calculateAutoStandards(it) },
        Route("POST", "/v1/registrations/signup", true) { legacySignUp(it) },
        Route("POST", "/v1/registrations/finish", true) { legacyFinish(it) },
        // coupon codes: look a code up, apply it to the signed-in user
        Route("GET", "/v1/coupon_group", true) { couponGroup(it) },
        Route("POST", "/v1/owned_coupon_group", true) { ownCouponGroup(it) },
        // the signed-in user
        Route("GET", "/v1/me", true) { ok(store.me(it.signedIn(), it.query("manual_nutrition_standards_display_mode"), it.geo)) },
        Route("PUT", "/v1/me/profile/{id}", true) { putProfile(it) },
        Route("PUT", "/v1/body_profiles/{id}", true) { putProfile(it) },
        Route("POST", "/v1/me/registration_token", true) { postPushToken(it) },
        Route("DELETE", "/v1/me/registration_token", true) { store.removePushToken(it.signedIn().long("id")!!, it.query("registration_token")); noContent() },
        Route("POST", "/v1/me/manual_pfc_standard_percentages", true) { postPfc(it) },
        Route("DELETE", "/v1/me/manual_pfc_standard_percentages", true) { store.setManualPfc(profile(it), null, null, null); me(it) },
        Route("POST", "/v1/me/manual_rice_gram", true) { postRiceGram(it) },
        Route("POST", "/v1/me/calorific_ratio_of_one_meal", true) { postCalorificRatio(it) },
        Route("POST", "/v1/me/manual_nutrition_standards", true) { postManualStandard(it) },
        Route("POST", "/v1/me/manual_nutrition_standards/list", true) { postManualStandards(it) },
        Route("DELETE", "/v1/me/manual_nutrition_standards", true) { store.setManualStandard(profile(it), it.query("nutrition_name") ?: "", null); me(it) },
        Route("DELETE", "/v1/me/manual_nutrition_standards/list", true) { deleteManualStandards(it) },
        // start and the shell
        Route("GET", "/v1/update_message", false) { updateMessage(it) },
        Route("GET", "/v1/app_announcements/latest", false) { appAnnouncement(it) },
        Route("GET", "/v1/app_modal_presentation", true) { appModalPresentation(it) },
        Route("GET", "/v1/discount_campaigns/latest", true) { discountCampaign() },
        Route("GET", "/v1/videos/labeling_videos/membership", false) { videos() },
        // onboarding look-ups (also used before sign-up, so no token is needed)
        Route("GET", "/v2/dietary_concern_groups", false) { dietaryConcernGroups(it) },
        Route("GET", "/v1/dietary_concern_groups", false) { dietaryConcernGroups(it) },
        Route("GET", "/v1/dietary_concern_groups/{id}", false) { dietaryConcernGroup(it) },
        // onboarding: a concern's sample recipes and its points, before sign-up
        Route("GET", "/v1/dietary_concerns/{id}/sample_recipes", false) { concernSampleRecipes(it) },
        Route("GET", "/v1/dietary_concerns/{id}/nutrition_points", false) { concernNutritionPoints(it) },
        Route("GET", "/v1/food_allergens", false) { ok(obj("food_allergens" to store.data.objs("food_allergens").map { a -> store.allergenJson(a) })) },
        Route("GET", "/v1/secure_body_profile_icons", false) { profileIcons(it) },
        Route("GET", "/v1/cooking_skills", false) { cookingSkills(it) },
        // onboarding: the consultation sheet's question types
        Route("GET", "/v1/nutritional_consultation_types", false) {
            ok(obj("nutritional_consultation_types" to store.data.objs("nutritional_consultation_types").map { t -> obj("id" to t.long("id"), "name" to t.str("name")) }))
        },
        // the home tab
        Route("GET", "/v1/home/recipe_segments", true) { recipeSegments(it) },
        Route("GET", "/v1/home/recipe_segments/{name}", true) { recipeSegment(it) },
        Route("GET", "/v1/home/head_themes", true) { headThemes(it) },
        Route("GET", "/v1/home/pr_ads", true) { prAds(it) },
        Route("GET", "/v1/home/everyday_recipes", true) { everydayRecipes(it) },
        Route("GET", "/v1/dietary_concern_themes", true) { dietaryConcernThemes(it) },
        Route("GET", "/v1/dietary_concern_themes/{id}", true) { dietaryConcernTheme(it) },
        Route("GET", "/v1/articles", true) { articles(it) },
        Route("GET", "/v1/app_banner_links", true) { bannerLinks(it) },
        Route("GET", "/v1/last_recipe_access_times", true) { lastRecipeAccessTimes(it) },
        Route("GET", "/v1/last_menu_access_times", true) { lastMenuAccessTimes(it) },
        // recipe search: the search by keyword and filters, its keyword chips and autocomplete
        Route("GET", "/v1/recipes", true) { searchRecipes(it) },
        Route("GET", "/v1/recipes/trend_keywords", true) { ok(obj("trend_keywords" to trendKeywords())) },
        Route("GET", "/v1/recipes/frequently_used_keywords", true) { ok(obj("frequently_used_keywords" to frequentlyUsedKeywords(it.signedIn()))) },
        // the search results' food pages
        Route("GET", "/v1/weighted_foods", true) { weightedFoods(it) },
        // the food page
        Route("GET", "/v1/foods/{id}/nutritions", true) { foodNutritions(it) },
        Route("GET", "/v1/recipes/autocomplete", true) { ok(obj("suggestion" to autocomplete(it.query("q").orEmpty(), it.queryInt("limit")))) },
        // the recipe screen
        Route("GET", "/v1/recipes/{id}", true) { recipeDetail(it) },
        Route("GET", "/v1/recipes/{id}/ingredients", true) { recipeIngredients(it) },
        Route("POST", "/v1/recipes/{id}/increment_recipe_count", true) { incrementRecipeCount(it) },
        Route("GET", "/v1/home/head_theme_categories", true) { headThemeCategories() },
        Route("GET", "/v1/home/sensei_articles", true) { senseiArticles(it) },
        Route("GET", "/v1/home/syokujinokihon_articles", true) { syokujinokihonArticles() },
        Route("GET", "/v1/home/basic_recipe_indices", true) { basicRecipeIndices(it) },
        // the cooking-basics page's first short video
        Route("GET", "/v1/home/konafuunis", true) { homeKonafuunis(it) },
        // one category's short videos
        Route("GET", "/v1/konafuunis", true) { konafuunisByCategory(it) },
        // a cooking-basics chapter with its recipes
        Route("GET", "/v1/basic_recipe_indices/{id}", true) { basicRecipeIndex(it) },
        Route("GET", "/v1/home/dietary_concern_food_groups/{dietary_concern_id}", true) { dietaryConcernFoodGroups(it) },
        Route("GET", "/v1/home/dietary_concern_food_group_recipes", true) { dietaryConcernFoodGroupRecipes(it) },
        Route("GET", "/v1/home/greeting", true) { greeting(it) },
        Route("GET", "/v1/home/food_articles/{id}", true) { foodArticle(it) },
        // AI-recommended, queued and searched menus (the home tab's menu page)
        Route("GET", "/v1/ai_recommended_menus", true) { aiRecommendedMenus(it) },
        Route("GET", "/v1/ai_recommended_menus/existence", true) { aiMenusExistence(it) },
        Route("POST", "/v1/ai_recommended_menus/{id}/reaction", true) { postReaction(it) },
        Route("GET", "/v1/ai_recommended_menus/{id}", true) { ok(obj("menu" to store.menuJson(store.menu(it.signedIn(), it.param("id")), it.signedIn(), it.geo), "campaign_product" to null)) },
        Route("POST", "/v1/home/queued_menus", true) { postQueuedMenu(it) },
        Route("GET", "/v2/home/queued_menus", true) { queuedMenus(it) },
        Route("GET", "/v1/home/menu_segments", true) { menuSegments(it) },
        Route("GET", "/v1/home/menu_segments/search_menus/{type}/{key}", true) { searchMenus(it) },
        // recipe bookmarks and their folders (the library tab)
        Route("GET", "/v1/recipe_bookmarks", true) { recipeBookmarks(it) },
        Route("POST", "/v1/recipe_bookmarks", true) { postRecipeBookmark(it) },
        Route("PATCH", "/v1/recipe_bookmarks/{id}/remark", true) { markRecipeBookmark(it, true) },
        Route("PATCH", "/v1/recipe_bookmarks/{id}/trash", true) { markRecipeBookmark(it, false) },
        Route("GET", "/v1/recipe_bookmarks/{id}/is_saved_to_folder", true) { isSavedToFolder(it) },
        Route("GET", "/v1/recipe_bookmark_folders", true) { bookmarkFolders(it, "recipe") },
        Route("POST", "/v1/recipe_bookmark_folders", true) { saveBookmarkFolder(it, "recipe", null) },
        Route("GET", "/v1/recipe_bookmark_folders/title_exists", true) { folderTitleExists(it, "recipe") },
        Route("PUT", "/v1/recipe_bookmark_folders/{original_id}", true) { saveBookmarkFolder(it, "recipe", it.param("original_id")) },
        Route("DELETE", "/v1/recipe_bookmark_folders/{id}", true) { deleteBookmarkFolder(it, "recipe") },
        Route("GET", "/v1/recipe_bookmark_folders/{id}/recipes", true) { folderRecipes(it, addable = false) },
        Route("POST", "/v1/recipe_bookmark_folders/{id}/recipes", true) { changeFolder(it, "recipe", add = true) },
        Route("DELETE", "/v1/recipe_bookmark_folders/{id}/recipes", true) { changeFolder(it, "recipe", add = false) },
        Route("GET", "/v1/recipe_bookmark_folders/{id}/addable_bookmarks", true) { folderRecipes(it, addable = true) },
        // my menus: saved menus, their bookmarks and folders (the library tab)
        Route("GET", "/v1/collected_menus", true) { collectedMenus(it) },
        Route("PATCH", "/v1/menu_bookmarks/{id}/remark", true) { markMenuBookmark(it, true) },
        Route("PATCH", "/v1/menu_bookmarks/{id}/trash", true) { markMenuBookmark(it, false) },
        Route("GET", "/v1/menu_bookmark_folders", true) { bookmarkFolders(it, "menu") },
        Route("POST", "/v1/menu_bookmark_folders", true) { saveBookmarkFolder(it, "menu", null) },
        Route("GET", "/v1/menu_bookmark_folders/title_exists", true) { folderTitleExists(it, "menu") },
        Route("PUT", "/v1/menu_bookmark_folders/{original_id}", true) { saveBookmarkFolder(it, "menu", it.param("original_id")) },
        Route("DELETE", "/v1/menu_bookmark_folders/{id}", true) { deleteBookmarkFolder(it, "menu") },
        Route("GET", "/v1/menu_bookmark_folders/{id}/menus", true) { folderMenus(it, addable = false) },
        Route("POST", "/v1/menu_bookmark_folders/{id}/menus", true) { changeFolder(it, "menu", add = true) },
        Route("DELETE", "/v1/menu_bookmark_folders/{id}/menus", true) { changeFolder(it, "menu", add = false) },
        Route("GET", "/v1/menu_bookmark_folders/{id}/addable_bookmarks", true) { folderMenus(it, addable = true) },
        // menus and the draft menu (the menu tab)
        Route("GET", "/v1/menus/draft", true) { draftMenu(it) },
        Route("GET", "/v1/menus/draft/suggestions", true) { draftSuggestions(it) },
        Route("GET", "/v1/menus/draft/nutritional_supplementary_recipes", true) { supplementaryRecipes(it) },
        Route("GET", "/v1/menus/draft/candidate", true) { draftCandidate(it) },
        Route("PUT", "/v1/menus/draft", true) { putDraftMenu(it) },
        Route("POST", "/v1/menus/draft/recipes", true) { postDraftRecipe(it) },
        Route("DELETE", "/v1/menus/draft/recipes/{id}", true) { deleteDraftRecipe(it) },
        Route("POST", "/v1/menus/draft/foods", true) { postDraftFood(it) },
        Route("DELETE", "/v1/menus/draft/foods/{id}", true) { deleteDraftFood(it) },
        Route("PUT", "/v1/menus/draft/finish", true) { store.finishDraftMenu(it.signedIn()); noContent() },
        Route("GET", "/v1/menus/{id}", true) {
            val menu = store.menu(it.signedIn(), it.param("id"))
            // the meal record's recently viewed menus: an opened menu goes first in the user's access log
            store.menuAccesses(it.signedIn()).apply { remove(it.param("id")); add(0, it.param("id")) }
            ok(obj("menu" to store.menuJson(menu, it.signedIn(), it.geo), "campaign_product" to null))
        },
        Route("DELETE", "/v1/menus/{id}", true) { store.menus().remove(store.menu(it.signedIn(), it.param("id"))); noContent() },
        // the menu screen: a menu opened from a list, with its recipes and the nutrition they sum to
        Route("POST", "/v1/menus", true) { store.saveMenu(it.signedIn(), it.json); noContent() },
        Route("GET", "/v1/user_shopping_lists/{id}", true) { userShoppingList(it) },
        Route("GET", "/v1/search_menus/{id}", true) { ok(obj("menu" to store.menuJson(store.menu(it.signedIn(), it.param("id")), it.signedIn(), it.geo), "campaign_product" to null)) },
        // the shopping list draft (the home tab shows its count)
        Route("GET", "/v1/shopping_list_histories/draft", true) { shoppingListDraft(it) },
        Route("POST", "/v1/shopping_list_histories/draft/recipes", true) { addToShoppingList(it, "Recipe", "recipe_id") },
        Route("POST", "/v1/shopping_list_histories/draft/menus", true) { addToShoppingList(it, "Menu", "menu_id") },
        Route("DELETE", "/v1/shopping_list_histories/draft/recipes/{id}", true) { store.removeFromShoppingList(it.signedIn(), "Recipe", it.param("id")); shoppingListDraft(it) },
        Route("DELETE", "/v1/shopping_list_histories/draft/menus/{id}", true) { store.removeFromShoppingList(it.signedIn(), "Menu", it.param("id")); shoppingListDraft(it) },
        Route("PATCH", "/v1/shopping_list_history_items/{id}", true) { checkShoppingListItem(it) },
        Route("PUT", "/v1/shopping_list_histories/draft/finish", true) { store.finishShoppingList(it.signedIn()); noContent() },
        Route("PUT", "/v1/shopping_list_histories/draft/copy", true) { copyShoppingList(it) },
        Route("GET", "/v1/shopping_list_histories", true) { shoppingListHistories(it) },
        Route("GET", "/v1/shopping_list_histories/{id}", true) { ok(obj("shopping_list_history" to store.shoppingListDraftJson(it.signedIn(), it.geo, store.shoppingListHistory(it.signedIn(), it.param("id"))))) },
        Route("DELETE", "/v1/shopping_list_histories/{id}", true) { store.deleteShoppingList(it.signedIn(), it.param("id")); noContent() },
        // meal records (the record tab)
        Route("GET", "/v1/tabesheets", true) { tabesheets(it) },
        Route("POST", "/v1/tabesheets", true) { ok(store.tabesheetJson(it.signedIn(), store.saveTabesheet(it.signedIn(), null, it.json), it.geo), 201) },
        Route("GET", "/v1/tabesheets/{id}", true) { ok(store.tabesheetJson(it.signedIn(), store.tabesheet(it.signedIn(), it.param("id")), it.geo)) },
        Route("PUT", "/v1/tabesheets/{id}", true) { ok(store.tabesheetJson(it.signedIn(), store.saveTabesheet(it.signedIn(), store.tabesheet(it.signedIn(), it.param("id")), it.json), it.geo)) },
        Route("DELETE", "/v1/tabesheets/{id}", true) { store.tabesheets(it.signedIn()).remove(store.tabesheet(it.signedIn(), it.param("id"))); noContent() },
        Route("POST", "/v1/tabesheets/{id}/dishes", true) { postTabesheetDishes(it) },
        Route("DELETE", "/v1/tabesheets/{id}/dishes", true) { deleteTabesheetDishes(it) },
        Route("PUT", "/v1/tabesheets/{id}/dishes/{evvevan_dish_id}", true) { putTabesheetDish(it) },
        // meal records: dishes found by keyword (telletia menus) and the user's recorded menus
        Route("GET", "/v1/telletia/meal", true) { telletiaMeal(it) },
        Route("POST", "/v1/telletia/meal", true) { ok(store.userTelletiaMenuJson(it.signedIn(), store.saveUserTelletiaMenu(it.signedIn(), null, it::query)), 201) },
        Route("GET", "/v1/user_telletia_menus", true) { userTelletiaMenus(it) },
        // meal records: the AI photo analysis of a picture
        Route("POST", "/v1/telletia/image_analysis", true) { telletiaImageAnalysis(it) },
        Route("GET", "/v1/user_telletia_menus/{id}", true) { ok(store.userTelletiaMenuJson(it.signedIn(), store.userTelletiaMenu(it.signedIn(), it.param("id")))) },
        Route("PUT", "/v1/user_telletia_menus/{id}", true) {
            val user = it.signedIn()
            ok(store.userTelletiaMenuJson(user, store.saveUserTelletiaMenu(user, store.userTelletiaMenu(user, it.param("id")), it::query)))
        },
        // body records (the record tab): diary cards, weights, blood pressures, sleep
        Route("POST", "/v1/body_records/cards", true) { postCard(it) },
        Route("GET", "/v1/body_records/cards", true) { getCard(it) },
        Route("PATCH", "/v1/body_records/cards/{id}", true) { patchCard(it) },
        Route("DELETE", "/v1/body_records/cards/{id}", true) { store.bodyRecords(it.signedIn()).remove(store.bodyRecord(it.signedIn(), it.param("id"))); noContent() },
        Route("GET", "/v1/body_records/body_weights", true) { bodyRecordsOf(it, "body_weight") },
        Route("GET", "/v1/body_records/body_weights/average", true) { weightAverage(it) },
        Route("GET", "/v1/body_records/body_weights/moving_averages", true) { weightMovingAverages(it) },
        Route("GET", "/v1/body_records/body_weights/previous", true) { previousRecord(it, "body_weight") },
        Route("PATCH", "/v1/body_records/{body_record_id}/body_weight", true) { patchBodyValue(it, "body_weight") },
        Route("DELETE", "/v1/body_records/{body_record_id}/body_weight", true) { store.bodyRecord(it.signedIn(), it.param("body_record_id"))["body_weight"] = null; noContent() },
        Route("GET", "/v1/body_records/blood_pressures", true) { bodyRecordsOf(it, "blood_pressure") },
        Route("GET", "/v1/body_records/blood_pressures/average", true) { bloodPressureAverage(it) },
        Route("GET", "/v1/body_records/blood_pressures/moving_averages", true) { bloodPressureMovingAverages(it) },
        Route("GET", "/v1/body_records/blood_pressures/previous", true) { previousRecord(it, "blood_pressure") },
        Route("PATCH", "/v1/body_records/{body_record_id}/blood_pressure", true) { patchBodyValue(it, "blood_pressure") },
        Route("DELETE", "/v1/body_records/{body_record_id}/blood_pressure", true) { store.bodyRecord(it.signedIn(), it.param("body_record_id"))["blood_pressure"] = null; noContent() },
        Route("GET", "/v1/body_records/sleep_cycles", true) { bodyRecordsOf(it, "sleep_cycles") },
        Route("GET", "/v1/body_records/steps", true) { bodyRecordsOf(it, "step_count") },
        Route("PUT", "/v1/body_records/steps/import", true) { importSteps(it) },
        Route("GET", "/v1/body_records/steps/average", true) { stepAverage(it) },
        Route("GET", "/v1/body_records/configs", true) { ok(store.bodyRecordConfigsJson(it.signedIn())) },
        Route("PATCH", "/v1/body_records/configs", true) { patchBodyRecordConfigs(it) },
        Route("POST", "/v1/body_records/sleep_cycles", true) { saveSleepCycle(it, null) },
        Route("PUT", "/v1/body_records/sleep_cycles/{id}", true) { saveSleepCycle(it, it.param("id")) },
        Route("GET", "/v1/body_records/sleep_cycles/average", true) { sleepAverage(it) },
        Route("DELETE", "/v1/body_records/sleep_cycles/{id}", true) { deleteSleepCycle(it, it.param("id")) },
        // membership
        Route("POST", "/v1/membership_status", true) { postMembershipStatus(it) },
        Route("GET", "/v1/me/user_subscriptions", true) { userSubscriptions(it) },
        Route("GET", "/v1/me/user_subscriptions/current", true) { currentSubscription(it) },
        // subscriptions: the receipt of a Play purchase
        Route("POST", "/v1/subscription/android/receipt", true) { call ->
            val receipt = call.json["receipt"] as? JsonObject ?: throw ApiError(422, "The receipt is missing")
            ok(obj("receipt" to store.postReceipt(call.signedIn(), receipt)))
        },
        Route("GET", "/v1/subscription/android/plans", true) { ok(obj("subscription_plans" to store.data.objs("subscription_plans")
            .filter { p -> p.str("plan_type") == "android" }.sortedBy { p -> p.long("position") }.map { p -> store.subscriptionPlanJson(p) })) },
        // MyPage: feedback, support requests, the web pages' one-time login tokens
        Route("POST", "/v1/goikens", true) { postMessage(it, "goiken", "message") },
        Route("POST", "/v1/support_requests", true) { postMessage(it, "support_request", "body") },
        Route("POST", "/v1/login_tokens", true) { postLoginToken(it) },
        Route("GET", "/login_tokens/{token}", false) { useLoginToken(it) },
    )

    private companion object {
        /** The states membership_status takes (MembershipStatus.state). */
        val MEMBERSHIP_STATES = listOf("migration_trial", "migration_trial_expired", "pre_introductory", "introductory", "trial", "trial_expired", "membership", "suspended", "paused")
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "Bad request")
        // The app's base URL is host + "api/": paths written without a leading '/' arrive under
        // /api, those with one at the root. Both reach the same handler.
        val path = url.encodedPath.let { if (it.startsWith("/api/")) it.removePrefix("/api") else it }
        if (request.method == "GET" && path.startsWith("/photos/")) return photo(path)
        store.maintenanceMessage?.let { return error(503, it) }
        val candidates = routes.mapNotNull { r -> r.match(path)?.let { r to it } }
        if (candidates.isEmpty() && request.method == "GET" && !path.startsWith("/v1/") && !path.startsWith("/v2/")) return webPage(path)
        if (candidates.isEmpty()) return error(404, "No such endpoint on the local server: ${request.method} $path")
        val (route, params) = candidates.firstOrNull { it.first.method == request.method }
            ?: return error(405, "Method ${request.method} is not allowed for $path")
        val call = Call(request, url, path, params)
        return try {
            synchronized(store) {
                if (route.auth) {
                    val token = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
                    call.user = token?.let { store.userForAccessToken(it) }
                        ?: return error(401, if (token == null) "Sign-in required" else "The access token is invalid or expired")
                }
                route.handler(call)
            }
        } catch (e: ApiError) {
            error(e.status, e.message ?: "", e.errorMessages)
        } catch (e: Exception) {
            error(500, e.toString())
        }
    }

    // ---- answers ---------------------------------------------------------------------------

    private fun ok(body: Any?, status: Int = 200): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(LocalJson.write(body))

    private fun noContent(): MockResponse = MockResponse().setResponseCode(204)

    /** An ErrorResponse body (status_code, error_code, message, error_messages). */
    private fun error(status: Int, message: String, errors: Map<String, List<String>>? = null): MockResponse =
        ok(obj("status_code" to status, "error_code" to null, "message" to message,
            "error_messages" to (errors ?: mapOf("base" to listOf(message)))), status)
            .apply { if (status == 401) setHeader("WWW-Authenticate", "Bearer realm=\"local\"") }

    private fun me(call: Call): MockResponse =
        ok(store.me(call.signedIn(), call.query("manual_nutrition_standards_display_mode"), call.geo))

    private fun profile(call: Call): JsonObject = call.signedIn().child("body_profile") ?: throw ApiError(404, "The user has no body profile")

    // ---- sign-in and sign-up ---------------------------------------------------------------

    /** POST oauth/token: password, refresh_token and assertion (social sign-in) grants. */
    private fun oauthToken(call: Call): MockResponse {
        val form = call.form
        if (!store.isClient(form["client_id"], form["client_secret"])) throw ApiError(401, "Unknown client")
        return when (form["grant_type"]) {
            "password" -> {
                val login = form["email"] ?: form["username"] ?: ""
                val password = form["password"] ?: ""
                val uuid = form["uuid"]
                var user = store.userByEmail(login)?.takeIf { it.str("password") == password }
                if (user == null && uuid != null && login == uuid && store.userByEmail(login) == null) {
                    // A device's first start (legacy sign-up): its uuid becomes a guest account.
                    user = store.createUser(uuid, uuid, null, null, "pre_registered", null, null, null)
                }
                ok(store.issueToken(user ?: throw ApiError(401, "The email address or password is wrong")))
            }
            "refresh_token" -> {
                val refresh = form["refresh_token"] ?: ""
                val user = store.userForRefreshToken(refresh) ?: throw ApiError(401, "The refresh token is invalid")
                ok(store.issueToken(user, refresh))
            }
            "assertion" -> {
                val provider = form["provider"] ?: ""
                val token = form["token"].orEmpty()
                // Sign in with Apple sends its identity token (a JWT): the account is its subject.
                val uid = jwtSubject(token) ?: token
                val user = store.userByProvider(provider, uid) ?: throw ApiError(401, "No account is linked to this $provider sign-in")
                ok(store.issueToken(user))
            }
            else -> throw ApiError(400, "Unsupported grant_type: ${form["grant_type"]}")
        }
    }

    private fun checkNewEmail(email: String?) {
        if (email.isNullOrBlank() || !email.contains('@')) throw ApiError(422, "The email address is not valid", mapOf("email" to listOf("is not a valid address")))
        if (store.userByEmail(email) != null) throw ApiError(422, "The email address is taken", mapOf("email" to listOf("has already been taken")))
    }

    /** POST v2/registrations/email: a new account with its body profile; the app then asks oauth/token. */
    private fun registerWithEmail(call: Call): MockResponse {
        val body = call.json
        val email = body.str("email")
        checkNewEmail(email)
        val password = body.str("password")
        if (password.isNullOrEmpty()) throw ApiError(422, "The password is empty", mapOf("password" to listOf("can't be blank")))
        val profile = body.child("body_profile") ?: throw ApiError(422, "The body profile is missing", mapOf("body_profile" to listOf("can't be blank")))
        val user = store.createUser(email, password, null, null, "registered", "email", profile, body.child("account_setting"))
        return ok(obj("user" to store.userJson(user, null, call.geo)), 201)
    }

    /** POST v2/registrations/provider: a new account signed in through Google, LINE, Apple and so on. */
    private fun registerWithProvider(call: Call): MockResponse {
        val body = call.json
        val provider = body.str("provider")
        val uid = body.str("uid")
        if (provider.isNullOrEmpty() || uid.isNullOrEmpty()) throw ApiError(422, "Provider and uid are required", mapOf("uid" to listOf("can't be blank")))
        if (store.userByProvider(provider, uid) != null) throw ApiError(422, "This account is already registered", mapOf("uid" to listOf("has already been taken")))
        val email = body.child("info")?.str("email")
        if (email != null && store.userByEmail(email) != null) throw ApiError(422, "The email address is taken", mapOf("email" to listOf("has already been taken")))
        val profile = body.child("body_profile") ?: throw ApiError(422, "The body profile is missing", mapOf("body_profile" to listOf("can't be blank")))
        val user = store.createUser(email, null, provider, uid, "registered", provider, profile, body.child("account_setting"))
        return ok(obj("user" to store.userJson(user, null, call.geo)), 201)
    }

    /** POST v2/registrations/calculate_auto_nutrition_standards: the standards of the body profile sent, nothing stored. */
    private fun calculateAutoStandards(call: Call): MockResponse {
        val request = call.json.child("body_profile") ?: throw ApiError(422, "The body profile is missing", mapOf("body_profile" to listOf("can't be blank")))
        val json = store.autoStandardsJson(request, call.geo)
        return ok(obj("nutrition_standards" to json["nutrition_standards"], "daily_nutrition_standards" to json["daily_nutrition_standards"]))
    }

    /** POST v2/registrations/signup (form email, password): an account whose profile is still to come. */
    private fun signUp(call: Call): MockResponse {
        val email = call.form["email"]
        checkNewEmail(email)
        val password = call.form["password"]
        if (password.isNullOrEmpty()) throw ApiError(422, "The password is empty", mapOf("password" to listOf("can't be blank")))
        val user = store.createUser(email, password, null, null, "password_completed", "email", null, null)
        return ok(obj("user" to store.userJson(user, null, call.geo)), 201)
    }

    // ---- coupon codes ----------------------------------------------------------------------

    /** GET v1/coupon_group?code=: the code's group; is_active is false once it can't be applied (any more) for this user. */
    private fun couponGroup(call: Call): MockResponse {
        val user = call.signedIn()
        val group = store.couponGroupByCode(call.query("code")) ?: throw ApiError(404, "The coupon code is not valid")
        return ok(store.couponGroupJson(group, store.canApplyCoupon(user, group)))
    }

    /** POST v1/owned_coupon_group {code, contact_email}: applies the code to the user, once. */
    private fun ownCouponGroup(call: Call): MockResponse {
        val body = call.json
        val group = store.couponGroupByCode(body.str("code")) ?: throw ApiError(404, "The coupon code is not valid")
        val owned = store.applyCoupon(call.signedIn(), group, body.str("contact_email"))
            ?: throw ApiError(422, "The coupon code can't be used", mapOf("code" to listOf("has already been used")))
        return ok(owned, 201)
    }

    /** POST /v1/registrations/signup?uuid= (legacy): the guest account of this device. */
    private fun legacySignUp(call: Call): MockResponse {
        val user = call.signedIn()
        val uuid = call.query("uuid")
        val mismatch = uuid != null && user.str("email") != uuid && user.str("registration_state") == "pre_registered"
        return ok(obj("signup" to obj(
            "error_message" to if (mismatch) "The uuid belongs to another device" else null,
            "user" to store.userJson(user, null, call.geo),
        )))
    }

    /** POST /v1/registrations/finish (legacy): the body profile that completes a guest account. */
    private fun legacyFinish(call: Call): MockResponse {
        val user = call.signedIn()
        val request = call.json.child("body_profile") ?: throw ApiError(422, "The body profile is missing", mapOf("body_profile" to listOf("can't be blank")))
        store.updateProfile(user.child("body_profile")!!, request)
        call.json.child("account_setting")?.long("cooking_skill_id")?.let { user.child("account_setting")?.put("cooking_skill_id", it) }
        user["registration_state"] = "registered"
        return ok(obj("registration_result" to obj("is_success" to true)))
    }

    // ---- the signed-in user ----------------------------------------------------------------

    /** PUT me/profile/{id} (and body_profiles/{id}): changes the user's own profile, which GET me then shows. */
    private fun putProfile(call: Call): MockResponse {
        val user = call.signedIn()
        val profile = user.child("body_profile")?.takeIf { it.long("id") == call.param("id") }
            ?: throw ApiError(404, "No body profile ${call.params["id"]} for this user")
        val body = call.json
        store.updateProfile(profile, body.child("body_profile") ?: throw ApiError(422, "The body profile is missing", mapOf("body_profile" to listOf("can't be blank"))))
        body.child("account_setting")?.long("cooking_skill_id")?.let { user.child("account_setting")?.put("cooking_skill_id", it) }
        return ok(obj("body_profile" to store.bodyProfileJson(profile, null, call.geo)))
    }

    private fun postPushToken(call: Call): MockResponse {
        val token = call.query("registration_token")
        if (token.isNullOrEmpty()) throw ApiError(422, "The registration token is empty", mapOf("registration_token" to listOf("can't be blank")))
        store.addPushToken(call.signedIn().long("id")!!, token)
        return ok(obj(), 201)
    }

    /** POST login_tokens: a one-time token that opens [destination] on the web pages signed in as the user. */
    private fun postLoginToken(call: Call): MockResponse {
        val destination = call.query("destination")
        if (destination.isNullOrEmpty()) throw ApiError(422, "The destination is empty", mapOf("destination" to listOf("can't be blank")))
        return ok(obj("login_token" to obj("token" to store.issueLoginToken(call.signedIn().long("id")!!, destination))), 201)
    }

    /** GET login_tokens/{token} (web base URL): spends the token and redirects to its destination's page on this server. */
    private fun useLoginToken(call: Call): MockResponse {
        val (_, destination) = store.useLoginToken(call.params["token"] ?: "") ?: return error(404, "The login token is unknown or spent")
        val page = destination.toHttpUrlOrNull()?.let { it.encodedPath + (it.encodedQuery?.let { q -> "?$q" } ?: "") } ?: "/"
        return MockResponse().setResponseCode(302).setHeader("Location", store.baseUrl.removeSuffix("/") + page)
    }

    /** A page of the web base URL (FAQ, terms, notices, ...): a plain HTML page that names its path. */
    private fun webPage(path: String): MockResponse = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!DOCTYPE html><html><head><title>$path</title></head><body><h1>$path</h1></body></html>")

    /** POST goikens / support_requests: the text (query [textParam]) is stored with the other query values; blank is refused. */
    private fun postMessage(call: Call, kind: String, textParam: String): MockResponse {
        val text = call.query(textParam)
        if (text.isNullOrBlank()) throw ApiError(422, "The $textParam is empty", mapOf(textParam to listOf("can't be blank")))
        store.addMessage(call.signedIn().long("id")!!, kind, call.url.queryParameterNames.associateWith { call.query(it) })
        return noContent()
    }

    private fun postPfc(call: Call): MockResponse {
        store.setManualPfc(profile(call), call.queryDouble("protein"), call.queryDouble("fat"), call.queryDouble("carbon"))
        return me(call)
    }

    private fun postRiceGram(call: Call): MockResponse {
        val grams = call.queryInt("rice_gram")?.takeIf { it in 1..1000 }
            ?: throw ApiError(422, "The rice gram is not valid", mapOf("rice_gram" to listOf("must be between 1 and 1000")))
        profile(call)["rice_gram"] = grams.toDouble()
        return me(call)
    }

    private fun postCalorificRatio(call: Call): MockResponse {
        val ratio = call.queryDouble("calorific_ratio_of_one_meal")?.takeIf { it in 0.2..0.5 }
            ?: throw ApiError(422, "The ratio is not valid", mapOf("calorific_ratio_of_one_meal" to listOf("must be between 0.2 and 0.5")))
        profile(call)["calorific_ratio_of_one_meal"] = ratio
        return me(call)
    }

    private fun postManualStandard(call: Call): MockResponse {
        store.setManualStandard(profile(call), call.query("nutrition_name") ?: "", call.queryDouble("max_intake"))
        return me(call)
    }

    private fun postManualStandards(call: Call): MockResponse {
        val body = call.json
        val profile = profile(call)
        body.objs("manual_nutrition_standards").forEach { store.setManualStandard(profile, it.str("nutrition_name") ?: "", it.dbl("max_intake")) }
        return ok(store.me(call.signedIn(), body.str("manual_nutrition_standards_display_mode"), call.geo))
    }

    private fun deleteManualStandards(call: Call): MockResponse {
        val profile = profile(call)
        call.url.queryParameterValues("nutrition_names[]").filterNotNull().forEach { store.setManualStandard(profile, it, null) }
        return me(call)
    }

    // ---- start and the shell ---------------------------------------------------------------

    /**
     * GET update_message?platform&version: among the platform's messages whose required version is
     * above the app's version, a forced one first, else the highest; an app new enough gets 404.
     */
    private fun updateMessage(call: Call): MockResponse {
        val platform = call.query("platform") ?: throw ApiError(400, "platform is required")
        val version = call.query("version") ?: throw ApiError(400, "version is required")
        val message = store.data.objs("update_messages")
            .filter { it.str("platform") == platform && compareVersions(version, it.str("required_version") ?: "0") < 0 }
            .maxWithOrNull(compareBy<JsonObject> { it.str("update_type") == "force" }
                .thenComparator { a, b -> compareVersions(a.str("required_version")!!, b.str("required_version")!!) })
            ?: throw ApiError(404, "No update message for $platform $version")
        val json = LocalJson.copy(message) as JsonObject
        val id = json.long("id")
        json["updated_at"] = json["created_at"]
        json["actions"] = json.objs("actions").map { a -> a.apply { put("update_message_id", id); put("created_at", json["created_at"]); put("updated_at", json["created_at"]) } }
        return ok(obj("update_message" to json))
    }

    /** GET app_announcements/latest?platform: the showing announcement of the platform with the highest priority. */
    private fun appAnnouncement(call: Call): MockResponse {
        val platform = call.query("platform") ?: "android"
        val a = store.data.objs("app_announcements")
            .filter { it.str("platform") == platform && LocalClock.isShowing(it.str("display_start_at"), it.str("display_end_at")) }
            .maxByOrNull { it.long("priority") ?: 0 }
            ?: throw ApiError(404, "No announcement is showing")
        return ok(obj("app_announcement" to obj(
            "created_at" to a.str("created_at"), "display_end_at" to a.str("display_end_at"),
            "display_start_at" to a.str("display_start_at"), "id" to a.long("id"), "message" to a.str("message"),
            "priority" to a.long("priority"), "title" to a.str("title"), "updated_at" to a.str("created_at"),
            "url" to store.baseUrl + a.str("url"),
        )))
    }

    /**
     * GET app_modal_presentation: the newest published presentation for this user (a
     * "specific_user" one only for the users it names), with photo_urls for the asked geometries.
     */
    private fun appModalPresentation(call: Call): MockResponse {
        val userId = call.signedIn().long("id")
        val p = store.data.objs("app_modal_presentations")
            .filter { LocalClock.isShowing(it.str("published_at"), null) }
            .filter { it["user_ids"] == null || userId in it.longs("user_ids") }
            .maxByOrNull { LocalClock.parse(it.str("published_at"))!! }
            ?: throw ApiError(404, "No modal to present")
        return ok(obj("app_modal_presentation" to obj(
            "content_type" to p.str("content_type"), "destination_url" to p.str("destination_url")?.let { store.baseUrl + it },
            "force_to_show" to (p.bool("force_to_show") ?: false), "id" to p.long("id"), "lead_text" to p.str("lead_text"),
            "photo_urls" to call.geo.photoUrls("app_modal_presentation", p.long("id")!!),
            "primary_button_title" to p.str("primary_button_title"), "published_at" to p.str("published_at"),
        )))
    }

    /** GET discount_campaigns/latest: the running campaign that started last. */
    private fun discountCampaign(): MockResponse {
        val c = store.data.objs("discount_campaigns")
            .filter { LocalClock.isShowing(it.str("starts_at"), it.str("ends_at")) }
            .maxByOrNull { LocalClock.parse(it.str("starts_at"))!! }
            ?: throw ApiError(404, "No campaign is running")
        return ok(obj("discount_campaign" to obj("ends_at" to c.str("ends_at"), "id" to c.long("id"), "name" to c.str("name"), "starts_at" to c.str("starts_at"))))
    }

    private fun videos(): MockResponse {
        val v = store.data.child("videos")!!
        val url = { key: String -> store.baseUrl + v.str(key) }
        return ok(obj(
            "videos" to obj(*listOf("intro", "nutritionist_self_intro", "nutrition_point_intro", "nutrition_point", "thanks", "description").map { it to url(it) }.toTypedArray()),
            "sounds" to obj("bgm" to url("bgm")),
        ))
    }

    // ---- onboarding look-ups ---------------------------------------------------------------

    /** DietaryConcernGroup with its groupings; concerns that need a newer app than `version` are left out. */
    private fun groupJson(group: JsonObject, version: String?): JsonObject {
        val stamp = "2024-01-01T00:00:00.000+09:00"
        val groupings = group.longs("concerns").mapNotNull { store.concernById(it) }
            .filter { c -> version == null || c.str("min_app_version") == null || compareVersions(version, c.str("min_app_version")!!) >= 0 }
            .mapIndexed { i, c ->
                obj(
                    "created_at" to stamp, "description" to (c.str("preface") ?: ""), "detailed_title" to c.str("display_name"),
                    "dietary_concern" to store.concernJson(c, null), "id" to group.long("id")!! * 100 + i,
                    "max_weight_loss_per_month" to if (c.str("name") == "diet") 2.0 else 0.0,
                    "shown_on_group_list" to true, "subtitle" to (c.str("preface") ?: ""), "title" to c.str("display_name"),
                    "updated_at" to stamp, "weight" to (i + 1).toDouble(),
                )
            }
        return obj(
            "additional_description" to "", "caution_body" to "", "created_at" to stamp,
            "description" to group.str("description"), "dietary_concern_groupings" to groupings,
            "help_body" to "", "help_lead_title" to "", "help_title" to "", "id" to group.long("id"),
            "key_color" to group.str("key_color"), "multiple" to (group.bool("multiple") ?: false),
            "selection_guide_body" to "", "selection_guide_title" to "", "title" to group.str("title"),
            "updated_at" to stamp, "support_message" to null, "supplement_message" to null, "supplement_message_url" to null,
        )
    }

    private fun dietaryConcernGroups(call: Call): MockResponse =
        ok(obj("dietary_concern_groups" to store.data.objs("dietary_concern_groups").map { groupJson(it, call.query("version")) }))

    private fun dietaryConcernGroup(call: Call): MockResponse {
        val id = call.param("id")
        val group = store.data.objs("dietary_concern_groups").firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No concern group $id")
        return ok(obj("dietary_concern_groups" to groupJson(group, call.query("version"))))
    }

    /**
     * GET dietary_concerns/{id}/sample_recipes: three recipes of the data set that suit the concern: the least energy
     * for the diet concern, the least salt for the others; each with the nutrient it was picked by as its subtitle.
     */
    private fun concernSampleRecipes(call: Call): MockResponse {
        val concern = store.concernById(call.param("id")) ?: throw ApiError(404, "No dietary concern ${call.params["id"]}")
        val nutrient = if (concern.str("name") == "diet") "energy" else "salt"
        val unit = if (nutrient == "energy") "kcal" else "g salt"
        val recipes = store.data.objs("recipes").sortedBy { it.child("nutritions")?.dbl(nutrient) ?: Double.MAX_VALUE }.take(3)
        return ok(obj("sample_recipes" to recipes.map { r ->
            obj("recipe" to store.recipeJson(r, call.geo), "title" to r.str("title"),
                "subtitle" to "${r.child("nutritions")?.dbl(nutrient)} $unit")
        }))
    }

    /** GET dietary_concerns/{id}/nutrition_points: the concern's title and each of its health tips as a point, with its preface. */
    private fun concernNutritionPoints(call: Call): MockResponse {
        val concern = store.concernById(call.param("id")) ?: throw ApiError(404, "No dietary concern ${call.params["id"]}")
        val tips = (concern["health_tips"] as? List<*>).orEmpty().map { it.toString() }
        return ok(obj("dietary_concern_title" to concern.str("title"),
            "nutrition_points" to tips.map { obj("head" to it, "body" to concern.str("preface")) }))
    }

    private fun profileIcons(call: Call): MockResponse = ok(obj("secure_body_profile_icons" to store.data.objs("secure_body_profile_icons").map { i ->
        obj("created_at" to "2024-01-01T00:00:00.000+09:00", "gender" to i.str("gender"), "id" to i.long("id"),
            "photo_saved_at" to "2024-01-01T00:00:00.000+09:00", "photo_urls" to call.geo.photoUrls("secure_body_profile_icon", i.long("id")!!),
            "position" to i.long("position"), "updated_at" to "2024-01-01T00:00:00.000+09:00")
    }))

    /**
     * GET cooking_skills: each skill with three sample recipes of the data set, taken by cooking time: the lowest
     * skill gets the three quickest, each next skill the window one recipe longer.
     */
    private fun cookingSkills(call: Call): MockResponse {
        val recipes = store.data.objs("recipes").sortedBy { it.long("creation_minutes") ?: 0L }
        return ok(obj("cooking_skills" to store.data.objs("cooking_skills").sortedBy { it.long("id") }.mapIndexed { i, s ->
            obj("id" to s.long("id"), "level" to s.str("level"), "title" to s.str("title"), "subtitle" to s.str("subtitle"),
                "created_at" to "2024-01-01T00:00:00.000+09:00", "updated_at" to "2024-01-01T00:00:00.000+09:00",
                "sample_recipes" to (0 until 3).map { recipes[(i + it) % recipes.size] }.map { r ->
                    obj("title" to r.str("title"), "photo_urls" to call.geo.photoUrls("recipe", r.long("id")!!))
                })
        }))
    }

    // ---- the home tab ----------------------------------------------------------------------

    private fun recipeSegments(call: Call): MockResponse = ok(obj("recipe_segments" to store.data.objs("recipe_segments")
        .filter { segmentRecipes(it).isNotEmpty() }
        .map { obj("segment_name" to it.str("segment_name"), "segment_type" to it.str("segment_type"), "title" to it.str("title")) }))

    /** The recipes of a segment, worked out from its rule (newest, most bookmarked, quickest). */
    private fun segmentRecipes(segment: JsonObject): List<JsonObject> {
        val recipes = store.publishedRecipes().filter { r -> segment.long("max_minutes")?.let { (r.long("creation_minutes") ?: 0) <= it } ?: true }
        return when (segment.str("order")) {
            "published_at" -> recipes.sortedByDescending { LocalClock.parse(it.str("published_at")) }
            "recipe_bookmarks_count" -> recipes.sortedByDescending { it.long("recipe_bookmarks_count") ?: 0 }
            "creation_minutes" -> recipes.sortedBy { it.long("creation_minutes") ?: 0 }
            else -> recipes
        }
    }

    private fun recipeSegment(call: Call): MockResponse {
        val name = call.params["name"]
        val segment = store.data.objs("recipe_segments").firstOrNull { it.str("segment_name") == name } ?: throw ApiError(404, "No recipe segment $name")
        val (page, pagination) = paginate(segmentRecipes(segment), call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("segment_name" to name, "title" to segment.str("title"), "pagination" to pagination, "recipes" to page.map { store.recipeJson(it, geo) }))
    }

    private fun headThemes(call: Call): MockResponse =
        ok(obj("themes" to store.data.objs("head_themes").take(call.queryInt("limit") ?: 3).map { obj("theme_id" to it.long("theme_id"), "title" to it.str("title")) }))

    /** GET home/pr_ads: the creatives running now, as one product (the app sorts them by priority). */
    private fun prAds(call: Call): MockResponse {
        val geo = call.geo
        val creatives = store.data.objs("pr_ads").filter { LocalClock.isShowing(it.str("starts_at"), it.str("ends_at")) }.map { c ->
            obj("created_at" to c.str("starts_at"), "ends_at" to c.str("ends_at"), "id" to c.long("id"), "katgut_label" to c.str("katgut_label"),
                "name" to c.str("name"), "photo_saved_at" to c.str("starts_at"), "photo_urls" to geo.photoUrls("ad/creative", c.long("id")!!),
                "priority" to c.long("priority"), "product_id" to c.long("product_id"), "starts_at" to c.str("starts_at"),
                "text" to c.str("text"), "updated_at" to c.str("starts_at"), "url" to store.baseUrl + c.str("url"))
        }
        return ok(obj("pr_ads" to obj("product" to obj("creatives" to creatives))))
    }

    /** GET home/everyday_recipes: one recipe a day, up to today, newest first. */
    private fun everydayRecipes(call: Call): MockResponse {
        val today = LocalClock.today().toString()
        val days = store.data.objs("everyday_recipes").filter { (it.str("published_on") ?: "") <= today }.sortedByDescending { it.str("published_on") }
        val (page, pagination) = paginate(days, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("everyday_recipes" to page.mapNotNull { d ->
            store.recipeById(d.long("recipe_id") ?: 0)?.let { r ->
                val stamp = d.str("published_on") + "T00:00:00.000+09:00"
                obj("created_at" to stamp, "id" to d.long("id"), "published_on" to d.str("published_on"), "recipe" to store.recipeJson(r, geo), "updated_at" to stamp)
            }
        }, "pagination" to pagination))
    }

    /** GET dietary_concern_themes?recipe_count: each theme with at most recipe_count of its recipes. */
    private fun dietaryConcernThemes(call: Call): MockResponse {
        val count = call.queryInt("recipe_count") ?: 10
        val geo = call.geo
        return ok(obj("dietary_concern_themes" to store.data.objs("dietary_concern_themes").map { t ->
            val id = t.long("id")!!
            obj("id" to id, "description" to t.str("description"),
                "carousel_photo_urls" to geo.photoUrls("dietary_concern_theme", id), "header_photo_urls" to geo.photoUrls("dietary_concern_theme", id),
                "thumbnail_photo_urls" to geo.photoUrls("dietary_concern_theme", id),
                "recipes" to t.longs("recipe_ids").mapNotNull { store.recipeById(it) }.take(count).map { store.recipeJson(it, geo) },
                "sub_title" to t.str("sub_title"), "title" to t.str("title"))
        }))
    }

    /** GET dietary_concern_themes/{id}?page&per_page: the theme with one page of its recipes (DietaryConcernThemeResponse). */
    private fun dietaryConcernTheme(call: Call): MockResponse {
        val id = call.param("id")
        val t = store.data.objs("dietary_concern_themes").firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No dietary concern theme $id")
        val (page, pagination) = paginate(t.longs("recipe_ids").mapNotNull { store.recipeById(it) }, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("dietary_concern_theme" to obj("id" to id, "description" to t.str("description"),
            "carousel_photo_urls" to geo.photoUrls("dietary_concern_theme", id), "header_photo_urls" to geo.photoUrls("dietary_concern_theme", id),
            "thumbnail_photo_urls" to geo.photoUrls("dietary_concern_theme", id), "recipes" to page.map { store.recipeJson(it, geo) },
            "sub_title" to t.str("sub_title"), "title" to t.str("title")), "pagination" to pagination))
    }

    /** GET /v1/articles?page&per&tag_ids[]: published articles with one of the tags, newest first. */
    private fun articles(call: Call): MockResponse {
        val tags = call.url.queryParameterValues("tag_ids[]").mapNotNull { it?.toLongOrNull() }
        val list = store.data.objs("articles")
            .filter { LocalClock.isShowing(it.str("published_at"), null) }
            .filter { tags.isEmpty() || it.child("tag")?.long("id") in tags }
            .sortedByDescending { LocalClock.parse(it.str("published_at")) }
        val (page, pagination) = paginate(list, call.queryInt("page"), call.queryInt("per"))
        val geo = call.geo
        return ok(obj("pagination" to pagination, "articles" to page.map { a ->
            obj("article_url" to store.baseUrl + "articles/" + a.long("id"), "id" to a.long("id"), "lead_paragraph" to a.str("lead_paragraph"),
                "photo_urls" to geo.photoUrls("cms_image_resource", a.long("id")!!), "title" to a.str("title"),
                "published_at" to a.str("published_at"), "modified_at" to a.str("published_at"), "article_tag" to a.child("tag"),
                "is_new" to (LocalClock.parse(a.str("published_at"))?.isAfter(LocalClock.now().minusDays(7)) ?: false))
        }))
    }

    /** GET app_banner_links?platform: the platform's showing banners by priority. */
    private fun bannerLinks(call: Call): MockResponse {
        val platform = call.query("platform") ?: "android"
        val geo = call.geo
        return ok(obj("app_banner_links" to store.data.objs("app_banner_links")
            .filter { it.str("platform") == platform && LocalClock.isShowing(it.str("display_start_at"), it.str("display_end_at")) }
            .sortedBy { it.long("priority") ?: 0 }
            .map { b ->
                obj("id" to b.long("id"), "title" to b.str("title"), "display_start_at" to b.str("display_start_at"),
                    "display_end_at" to b.str("display_end_at"), "platform" to platform, "destination" to store.baseUrl + b.str("destination"),
                    "priority" to b.long("priority"), "photo_saved_at" to b.str("display_start_at"), "created_at" to b.str("display_start_at"),
                    "updated_at" to b.str("display_start_at"), "photo_urls" to geo.photoUrls("app/banner_link", b.long("id")!!))
            }))
    }

    /** GET last_recipe_access_times: the recipes this user opened, newest first (the log LocalStore keeps). */
    private fun lastRecipeAccessTimes(call: Call): MockResponse {
        val ids = store.recipeAccesses(call.signedIn()).distinct()
        val (page, _) = paginate(ids, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("last_recipe_access_times" to page.mapNotNull { id -> store.recipeById(id)?.let { obj("recipe" to store.recipeJson(it, geo)) } }))
    }

    /** GET last_menu_access_times?page&per_page: the menus this user opened, newest first (menus since deleted are left out). */
    private fun lastMenuAccessTimes(call: Call): MockResponse {
        val user = call.signedIn()
        val menus = store.menuAccesses(user).mapNotNull { id -> store.menus().firstOrNull { it.long("id") == id && it.long("user_id") == user.long("id") } }
        val (page, pagination) = paginate(menus, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("last_menu_access_times" to page.map { obj("menu" to store.menuJson(it, user, geo)) }, "pagination" to pagination))
    }

    // ---- the recipe screen -----------------------------------------------------------------

    private fun publishedRecipe(call: Call): JsonObject {
        val id = call.param("id")
        return store.recipeById(id)?.takeIf { LocalClock.isShowing(it.str("published_at"), null) } ?: throw ApiError(404, "No recipe $id")
    }

    /** Ingredient: a recipe's ingredients for a number of servings (amounts are kept per serving). */
    private fun ingredientsJson(recipe: JsonObject, servings: Long): List<JsonObject> = recipe.objs("ingredients_per_serving").map { i ->
        val amount = i.dbl("amount")?.times(servings)
        val unit = i.str("unit").orEmpty()
        val quantity = amount?.let { (if (it % 1.0 == 0.0) it.toLong().toString() else "%.1f".format(java.util.Locale.ROOT, it)) + unit } ?: "適量"
        obj("name" to i.str("name"), "quantity" to quantity, "raw_quantity" to quantity,
            "quantity_in_gram" to (if (unit == "g" && amount != null) quantity else ""), "shopping_quantity" to quantity,
            "is_section_header" to false, "is_moderate_amount" to (amount == null), "in_season" to null)
    }

    /** GET recipes/{id}: RecipeDetailResponse, the recipe with its ingredients and steps (photo_urls always an object: PhotoUrlsAdapter reads no null), and the user's bookmark of it. */
    private fun recipeDetail(call: Call): MockResponse {
        val recipe = publishedRecipe(call)
        val id = recipe.long("id")!!
        val geo = call.geo
        val servings = recipe.long("servings") ?: 1
        val json = store.recipeJson(recipe, geo).apply {
            put("stored_servings", servings)
            put("ingredients", ingredientsJson(recipe, servings))
            put("pre_steps", emptyList<Any?>())
            put("steps", (recipe["steps"] as? List<*>).orEmpty().mapIndexed { i, text ->
                obj("position" to i + 1, "content" to text?.toString(), "note" to null,
                    "photo_urls" to geo.photoUrls("step", id * 100 + i + 1), "note_author_photo_urls" to obj())
            })
            put("recipe_photos", emptyList<Any?>())
        }
        val bookmark = store.recipeBookmarks(call.signedIn()).firstOrNull { it.long("recipe_id") == id }
        return ok(obj("recipe_detail" to obj("recipe" to json, "recipe_question" to obj("count" to 0, "unread_count" to 0),
            "referenced_recipe" to null, "recipe_bookmark" to bookmark?.let { store.recipeBookmarkJson(it, geo) })))
    }

    /** GET recipes/{id}/ingredients?servings: Ingredients for that many servings. */
    private fun recipeIngredients(call: Call): MockResponse {
        val recipe = publishedRecipe(call)
        val servings = call.query("servings")?.toLongOrNull()?.takeIf { it in 1..20 }
            ?: throw ApiError(422, "The servings are not valid", mapOf("servings" to listOf("must be between 1 and 20")))
        return ok(obj("ingredients" to ingredientsJson(recipe, servings)))
    }

    /** POST recipes/{id}/increment_recipe_count: counts a view and puts the recipe first in the user's access log. */
    private fun incrementRecipeCount(call: Call): MockResponse {
        val recipe = publishedRecipe(call)
        val id = recipe.long("id")!!
        recipe["view_count"] = (recipe.long("view_count") ?: 0) + 1
        store.recipeAccesses(call.signedIn()).apply { remove(id); add(0, id) }
        store.countFreemiumRecipeView(call.signedIn(), id)
        return noContent()
    }

    // ---- recipe bookmarks and their folders -------------------------------------------------

    /** Marked bookmarks whose recipe title holds q and whose dish type is one of dishTypes, by order_by ("newest" or "oldest"). */
    private fun filterBookmarks(call: Call, bookmarks: List<JsonObject>, dishTypes: List<String> = emptyList()): List<JsonObject> {
        val q = call.query("q").orEmpty().trim().lowercase()
        val list = bookmarks.filter { it.bool("is_marked") == true }.filter { b ->
            val recipe = store.recipeById(b.long("recipe_id") ?: 0)
            (q.isEmpty() || recipe?.str("title")?.lowercase()?.contains(q) == true) &&
                (dishTypes.isEmpty() || recipe?.str("dish_type") in dishTypes)
        }.sortedBy { LocalClock.parse(it.str("created_at")) }
        return if (call.query("order_by") == "oldest") list else list.reversed()
    }

    /** GET recipe_bookmarks?page&per_page&q&order_by&dish_types[]: RecipeBookmarksResponse. */
    private fun recipeBookmarks(call: Call): MockResponse {
        val user = call.signedIn()
        val list = filterBookmarks(call, store.recipeBookmarks(user), call.url.queryParameterValues("dish_types[]").filterNotNull())
        val (page, pagination) = paginate(list, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("pagination" to pagination, "recipe_bookmarks" to page.map { store.recipeBookmarkJson(it, geo) }))
    }

    /** POST recipe_bookmarks?recipe_id: bookmarks the recipe (a trashed bookmark comes back). */
    private fun postRecipeBookmark(call: Call): MockResponse {
        val recipeId = call.query("recipe_id")?.toLongOrNull() ?: throw ApiError(422, "recipe_id is missing", mapOf("recipe_id" to listOf("can't be blank")))
        return ok(obj("recipe_bookmark" to store.recipeBookmarkJson(store.bookmarkRecipe(call.signedIn(), recipeId), call.geo)), 201)
    }

    /** PATCH recipe_bookmarks/{id}/remark and /trash. */
    private fun markRecipeBookmark(call: Call, marked: Boolean): MockResponse {
        val user = call.signedIn()
        val bookmark = store.recipeBookmark(user, call.param("id"))
        store.setMarked(user, bookmark, marked)
        return ok(obj("recipe_bookmark" to store.recipeBookmarkJson(bookmark, call.geo)))
    }

    private fun isSavedToFolder(call: Call): MockResponse {
        val user = call.signedIn()
        val id = store.recipeBookmark(user, call.param("id")).long("id")
        return ok(obj("is_saved_to_folder" to store.bookmarkFolders(user, "recipe").any { id in it.longs("bookmark_ids") }))
    }

    /** GET {recipe,menu}_bookmark_folders?page&per_page: the folders, newest first. */
    private fun bookmarkFolders(call: Call, kind: String): MockResponse {
        val user = call.signedIn()
        val (page, pagination) = paginate(store.bookmarkFolders(user, kind).reversed(), call.queryInt("page"), call.queryInt("per_page"))
        return ok(obj("pagination" to pagination, "${kind}_bookmark_folders" to page.map { store.bookmarkFolderJson(user, kind, it) }))
    }

    /** POST {recipe,menu}_bookmark_folders?title&color, PUT {recipe,menu}_bookmark_folders/{original_id}?title&color. */
    private fun saveBookmarkFolder(call: Call, kind: String, id: Long?): MockResponse {
        val user = call.signedIn()
        val folder = store.saveBookmarkFolder(user, kind, id?.let { store.bookmarkFolder(user, kind, it) }, call.query("title")?.trim(), call.query("color"))
        return ok(obj("${kind}_bookmark_folder" to store.bookmarkFolderJson(user, kind, folder)), if (id == null) 201 else 200)
    }

    private fun folderTitleExists(call: Call, kind: String): MockResponse {
        val title = call.query("title")?.trim()
        return ok(obj("is_title_existing" to store.bookmarkFolders(call.signedIn(), kind).any { it.str("title") == title }))
    }

    private fun deleteBookmarkFolder(call: Call, kind: String): MockResponse {
        val user = call.signedIn()
        val folder = store.bookmarkFolder(user, kind, call.param("id"))
        val json = store.bookmarkFolderJson(user, kind, folder)
        store.bookmarkFolders(user, kind).remove(folder)
        return ok(obj("${kind}_bookmark_folder" to json))
    }

    /** GET recipe_bookmark_folders/{id}/recipes (the folder's bookmarks) or /addable_bookmarks (the others): BookmarkRecipesResponse. */
    private fun folderRecipes(call: Call, addable: Boolean): MockResponse {
        val user = call.signedIn()
        val ids = store.bookmarkFolder(user, "recipe", call.param("id")).longs("bookmark_ids")
        val list = filterBookmarks(call, store.recipeBookmarks(user).filter { (it.long("id") in ids) != addable })
        val (page, pagination) = paginate(list, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("pagination" to pagination, "recipe_bookmarks" to page.map { b ->
            obj("id" to b.long("id"), "recipe" to store.recipeById(b.long("recipe_id") ?: 0)?.let { store.recipeJson(it, geo) })
        }))
    }

    /** POST and DELETE recipe_bookmark_folders/{id}/recipes?recipe_bookmark_ids[] (menu_bookmark_folders/{id}/menus?menu_bookmark_ids[]): puts bookmarks in or takes them out. */
    private fun changeFolder(call: Call, kind: String, add: Boolean): MockResponse {
        val user = call.signedIn()
        val folder = store.bookmarkFolder(user, kind, call.param("id"))
        val ids = call.url.queryParameterValues("${kind}_bookmark_ids[]").mapNotNull { it?.toLongOrNull() }
        if (ids.isEmpty()) throw ApiError(422, "No bookmark is given", mapOf("${kind}_bookmark_ids" to listOf("can't be blank")))
        ids.forEach { if (kind == "menu") store.menuBookmark(user, it) else store.recipeBookmark(user, it) }
        val kept = folder.longs("bookmark_ids").filter { it !in ids }
        folder["bookmark_ids"] = (if (add) kept + ids.distinct() else kept).toMutableList()
        return ok(obj("${kind}_bookmark_folder" to store.bookmarkFolderJson(user, kind, folder)))
    }

    // ---- AI-recommended, queued and searched menus -----------------------------------------

    /** The menu combinations that hold a recipe whose title has the keyword and hold all recipe_ids. */
    private fun matchingCombinations(keyword: String?, recipeIds: List<Long>, dishType: String? = null): List<List<Long>> =
        store.menuCombinations().filter { ids ->
            val recipes = ids.mapNotNull { store.recipeById(it) }
            ids.containsAll(recipeIds) &&
                (keyword.isNullOrBlank() || recipes.any { it.str("title")?.lowercase()?.contains(keyword.lowercase()) == true }) &&
                (dishType == null || recipes.any { it.str("dish_type") == dishType })
        }

    /**
     * GET ai_recommended_menus?keyword&recipe_ids[]&negative_menu_ids[]&exclude_recent_suggested_recipes&per_page:
     * per_page menus made from the recipes, leaving out the menus turned down and, when asked, the
     * ones suggested before (until every menu was suggested once).
     */
    private fun aiRecommendedMenus(call: Call): MockResponse {
        val user = call.signedIn()
        val negative = call.url.queryParameterValues("negative_menu_ids[]").mapNotNull { it?.toLongOrNull() }
            .mapNotNull { id -> store.menus().firstOrNull { it.long("id") == id }?.longs("recipe_ids") }
        var combos = matchingCombinations(call.query("keyword"), call.url.queryParameterValues("recipe_ids[]").mapNotNull { it?.toLongOrNull() })
            .filter { it !in negative }
        @Suppress("UNCHECKED_CAST")
        val suggested = user.getOrPut("ai_suggested") { mutableListOf<Any?>() } as MutableList<Any?>
        if (call.query("exclude_recent_suggested_recipes") == "true") {
            val fresh = combos.filter { it !in suggested }
            if (fresh.isEmpty()) suggested.clear() else combos = fresh
        }
        val picked = combos.take((call.queryInt("per_page") ?: 1).coerceIn(1, 20))
        picked.forEach { if (it !in suggested) suggested.add(it) }
        val geo = call.geo
        return ok(obj("menus" to picked.map { store.menuJson(store.aiMenu(user, it), user, geo) }))
    }

    /**
     * GET ai_recommended_menus/existence?keyword&recipe_ids[]&food_ids[]: for each recipe (and each food,
     * through the recipes made with it) whether some menu holds it and matches the keyword; without ids,
     * one result for the keyword alone.
     */
    private fun aiMenusExistence(call: Call): MockResponse {
        val keyword = call.query("keyword")
        val recipeIds = call.url.queryParameterValues("recipe_ids[]").mapNotNull { it?.toLongOrNull() }
        val foodIds = call.url.queryParameterValues("food_ids[]").mapNotNull { it?.toLongOrNull() }
        val foods = store.data.objs("dietary_concern_food_groups").flatMap { it.objs("foods") }
        val results = recipeIds.map { id -> obj("exists" to matchingCombinations(keyword, listOf(id)).isNotEmpty(), "food_id" to null, "recipe_id" to id) } +
            foodIds.map { id ->
                val made = foods.filter { it.long("id") == id }.flatMap { it.longs("recipe_ids") }
                obj("exists" to made.any { matchingCombinations(keyword, listOf(it)).isNotEmpty() }, "food_id" to id, "recipe_id" to null)
            }
        return ok(obj("results" to results.ifEmpty {
            listOf(obj("exists" to matchingCombinations(keyword, emptyList()).isNotEmpty(), "food_id" to null, "recipe_id" to null))
        }))
    }

    /** POST ai_recommended_menus/{id}/reaction?reaction (good or bad): kept on the user's menu; AiReactionResponse. */
    private fun postReaction(call: Call): MockResponse {
        val menu = store.menu(call.signedIn(), call.param("id"))
        val reaction = call.query("reaction")?.takeIf { it == "good" || it == "bad" }
            ?: throw ApiError(422, "Unknown reaction", mapOf("reaction" to listOf("is not included in the list")))
        menu["reaction"] = reaction
        return ok(obj("message" to reaction))
    }

    /** POST home/queued_menus?menu_id: QueuedMenuResponse. */
    private fun postQueuedMenu(call: Call): MockResponse {
        val user = call.signedIn()
        val menu = store.menu(user, call.query("menu_id")?.toLongOrNull() ?: throw ApiError(404, "No menu"))
        val queued = store.queuedMenuIds(user)
        queued.remove(menu.long("id")!!)
        queued.add(menu.long("id")!!)
        return ok(obj("menu" to store.menuJson(menu, user, call.geo)), 201)
    }

    /** GET v2/home/queued_menus?page&per_page: the queued menus, newest first. */
    private fun queuedMenus(call: Call): MockResponse {
        val user = call.signedIn()
        val menus = store.queuedMenuIds(user).reversed().mapNotNull { id -> store.menus().firstOrNull { it.long("id") == id } }
        val (page, pagination) = paginate(menus, call.queryInt("page"), call.queryInt("per_page") ?: 1)
        val geo = call.geo
        return ok(obj("pagination" to pagination, "menus" to page.map { store.menuJson(it, user, geo) }))
    }

    /** The menus of a segment "/type/key": type dish_type (a dish of that type) or keyword (a dish whose title has it). */
    private fun segmentCombinations(type: String, key: String): List<List<Long>> = when (type) {
        "dish_type" -> matchingCombinations(null, emptyList(), key)
        "keyword" -> matchingCombinations(key, emptyList())
        else -> emptyList()
    }

    /** GET home/menu_segments: the segments that have menus. */
    private fun menuSegments(call: Call): MockResponse = ok(obj("menu_segments" to store.data.objs("menu_segments")
        .filter { s -> s.str("segment_name")!!.split('/').let { it.size >= 3 && segmentCombinations(it[1], it[2]).isNotEmpty() } }
        .map { obj("segment_name" to it.str("segment_name"), "title" to it.str("title")) }))

    /** GET home/menu_segments/search_menus/{type}/{key}?page&per_page: Menus. */
    private fun searchMenus(call: Call): MockResponse {
        val user = call.signedIn()
        val combos = segmentCombinations(call.params["type"]!!, java.net.URLDecoder.decode(call.params["key"]!!, "UTF-8"))
        val (page, pagination) = paginate(combos, call.queryInt("page"), call.queryInt("per_page") ?: 5)
        val geo = call.geo
        return ok(obj("menus" to page.map { store.menuJson(store.aiMenu(user, it), user, geo) }, "pagination" to pagination))
    }

    // ---- my menus --------------------------------------------------------------------------

    /** Marked menu bookmarks whose menu title holds q, by order_by ("newest" or "oldest"). */
    private fun filterMenuBookmarks(call: Call, bookmarks: List<JsonObject>): List<Pair<JsonObject, JsonObject>> {
        val q = call.query("q").orEmpty().trim().lowercase()
        val user = call.signedIn()
        val list = bookmarks.filter { it.bool("is_marked") == true }
            .mapNotNull { b -> store.menus().firstOrNull { it.long("id") == b.long("menu_id") && it.long("user_id") == user.long("id") }?.let { b to it } }
            .filter { (_, m) -> q.isEmpty() || m.longs("recipe_ids").any { store.recipeById(it)?.str("title")?.lowercase()?.contains(q) == true } }
            .sortedBy { LocalClock.parse(it.first.str("created_at")) }
        return if (call.query("order_by") == "oldest") list else list.reversed()
    }

    /** GET collected_menus?page&per_page&q&order_by: Menus, the saved menus. */
    private fun collectedMenus(call: Call): MockResponse {
        val user = call.signedIn()
        val (page, pagination) = paginate(filterMenuBookmarks(call, store.menuBookmarks(user)), call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("menus" to page.map { store.menuJson(it.second, user, geo) }, "pagination" to pagination))
    }

    /** PATCH menu_bookmarks/{id}/remark and /trash: the menu (Menu). */
    private fun markMenuBookmark(call: Call, marked: Boolean): MockResponse {
        val user = call.signedIn()
        val bookmark = store.menuBookmark(user, call.param("id"))
        store.setMenuMarked(bookmark, marked)
        return ok(store.menuJson(store.menu(user, bookmark.long("menu_id") ?: 0), user, call.geo))
    }

    /** GET menu_bookmark_folders/{id}/menus (the folder's) or /addable_bookmarks (the others): BookmarkMenusResponse. */
    private fun folderMenus(call: Call, addable: Boolean): MockResponse {
        val user = call.signedIn()
        val ids = store.bookmarkFolder(user, "menu", call.param("id")).longs("bookmark_ids")
        val list = filterMenuBookmarks(call, store.menuBookmarks(user).filter { (it.long("id") in ids) != addable })
        val (page, pagination) = paginate(list, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("pagination" to pagination, "menu_bookmarks" to page.map { (b, m) -> obj("id" to b.long("id"), "menu" to store.menuJson(m, user, geo)) }))
    }

    // ---- menus and the draft menu ------------------------------------------------------------

    private fun draftMenu(call: Call): MockResponse =
        ok(obj("draft_menu" to store.menuJson(store.draftMenu(call.signedIn()), call.signedIn(), call.geo)))

    /**
     * GET user_shopping_lists/{id}?servings: what a menu's recipes need for the servings (the user's shopping-list
     * person count when not sent), as UserShoppingListResponse.
     */
    private fun userShoppingList(call: Call): MockResponse {
        val user = call.signedIn()
        val menuId = call.param("id")
        store.menu(user, menuId)
        val servings = call.queryInt("servings")?.toLong() ?: user.child("account_setting")?.long("shopping_list_person_num") ?: 1L
        val list = obj("id" to menuId, "records" to listOf(obj("type" to "Menu", "ref_id" to menuId, "person_num" to servings)),
            "item_ids" to obj(), "checked" to emptyList<Any?>())
        val items = store.shoppingListItems(user, list).map { it + ("user_shopping_list_id" to menuId) }
        return ok(obj("user_shopping_list" to obj("id" to menuId, "menu_id" to menuId, "person_num" to servings,
            "shopping_list_groups" to store.shoppingGroupsJson(), "shopping_list_items" to items)))
    }

    /** PUT menus/draft?menu_id: the draft becomes a copy of a saved menu's dishes. */
    private fun putDraftMenu(call: Call): MockResponse {
        val user = call.signedIn()
        val menu = store.menu(user, call.query("menu_id")?.toLongOrNull() ?: throw ApiError(404, "No menu"))
        store.draftMenu(user)["recipe_ids"] = menu.longs("recipe_ids").toMutableList()
        return noContent()
    }

    /** POST menus/draft/recipes?recipe_id: adds a dish, up to the draft's limit. */
    private fun postDraftRecipe(call: Call): MockResponse {
        val recipeId = call.query("recipe_id")?.toLongOrNull()?.takeIf { store.recipeById(it) != null } ?: throw ApiError(404, "No such recipe")
        val draft = store.draftMenu(call.signedIn())
        val ids = draft.longs("recipe_ids")
        if (recipeId in ids) throw ApiError(422, "The recipe is in the draft already", mapOf("recipe_id" to listOf("has already been taken")))
        if (ids.size >= LocalStore.DRAFT_MENU_DISH_LIMIT) throw ApiError(422, "The draft menu is full", mapOf("menu_recipes" to listOf("are too many")))
        draft["recipe_ids"] = (ids + recipeId).toMutableList()
        return noContent()
    }

    /** DELETE menus/draft/recipes/{id}: takes the recipe out of the draft. */
    private fun deleteDraftRecipe(call: Call): MockResponse {
        val draft = store.draftMenu(call.signedIn())
        val recipeId = call.param("id")
        val ids = draft.longs("recipe_ids")
        if (recipeId !in ids) throw ApiError(404, "The recipe is not in the draft")
        draft["recipe_ids"] = ids.filter { it != recipeId }.toMutableList()
        return noContent()
    }

    /** POST menus/draft/foods?food_id&gram: adds a food of the data set at the gram sent (else its usual amount). */
    private fun postDraftFood(call: Call): MockResponse {
        val food = store.weightedFood(call.query("food_id")?.toLongOrNull()) ?: throw ApiError(404, "No such food")
        val draft = store.draftMenu(call.signedIn())
        val foods = draft.objs("foods")
        if (foods.any { it.long("food_id") == food.long("id") }) throw ApiError(422, "The food is in the draft already", mapOf("food_id" to listOf("has already been taken")))
        draft["foods"] = (foods + obj("food_id" to food.long("id"), "gram" to (call.queryInt("gram")?.toLong() ?: food.long("gram")))).toMutableList()
        return noContent()
    }

    /** DELETE menus/draft/foods/{id}: takes the food out of the draft. */
    private fun deleteDraftFood(call: Call): MockResponse {
        val draft = store.draftMenu(call.signedIn())
        val foodId = call.param("id")
        val foods = draft.objs("foods")
        if (foods.none { it.long("food_id") == foodId }) throw ApiError(404, "The food is not in the draft")
        draft["foods"] = foods.filter { it.long("food_id") != foodId }.toMutableList()
        return noContent()
    }

    /**
     * GET menus/draft/suggestions?page&per_page: MenuSuggestions, the published recipes not in the draft, those
     * of a dish type the draft still lacks (a main dish, a side dish or soup, a staple) first, then the most
     * bookmarked. The data set has no foods, so suggestion_foods is empty.
     */
    private fun draftSuggestions(call: Call): MockResponse {
        val ids = store.draftMenu(call.signedIn()).longs("recipe_ids")
        val have = ids.mapNotNull { store.recipeById(it)?.str("dish_type") }
        val roles = listOf(setOf("main_dish", "carbohydrate_main_dish"), setOf("side_dish", "soup"), setOf("carbohydrate_dish", "carbohydrate_main_dish"))
        val lacking = roles.filter { r -> have.none { it in r } }.flatten().toSet()
        val recipes = store.publishedRecipes().filter { it.long("id") !in ids }
            .sortedWith(compareBy<JsonObject> { it.str("dish_type") !in lacking }.thenByDescending { it.long("recipe_bookmarks_count") ?: 0 })
        val (page, pagination) = paginate(recipes, call.queryInt("page"), call.queryInt("per_page"))
        val foodPagination = paginate(emptyList<JsonObject>(), 1, call.queryInt("per_page")).second
        val geo = call.geo
        return ok(obj("suggestions" to obj("comment" to null, "food_pagination" to foodPagination, "recipe_pagination" to pagination,
            "search_option" to null, "suggestion_foods" to emptyList<Any?>(),
            "suggestion_recipes" to page.map { obj("recipe" to store.recipeJson(it, geo)) })))
    }

    /**
     * GET menus/draft/candidate?recipe_id: whether the draft menu holds the recipe, whether it is full, and for each
     * nutrition standard how the draft with the recipe compares with the meal's recommended range (CandidateResponse).
     */
    private fun draftCandidate(call: Call): MockResponse {
        val recipe = call.query("recipe_id")?.toLongOrNull()?.let { store.recipeById(it) } ?: throw ApiError(404, "No such recipe")
        val ids = store.draftMenu(call.signedIn()).longs("recipe_ids")
        val added = recipe.long("id") in ids
        val dishes = ids.mapNotNull { store.recipeById(it) } + if (added) emptyList() else listOf(recipe)
        val standards = call.signedIn().child("body_profile")?.let { store.bodyProfileJson(it, null, call.geo).objs("nutrition_standards") }.orEmpty()
        val checks = standards.map { s ->
            val name = s.str("nutrition_name")!!
            val sum = dishes.sumOf { it.child("nutritions")?.dbl(name) ?: 0.0 }
            val min = s.child("recommended_intake_range")?.dbl("min")
            val max = s.child("recommended_intake_range")?.dbl("max")
            val excess = if (max != null && max > 0) sum / max else 0.0
            val short = if (min != null && min > 0) sum / min else 1.0
            obj("nutrition_name" to name, "excess_ratio" to excess, "short_ratio" to short,
                "status" to when { excess > 1.0 -> "excess"; short < 1.0 -> "short"; else -> "fit" })
        }
        return ok(obj("candidate" to obj("is_already_added" to added,
            "is_reached_dish_count_limit" to (!added && ids.size >= LocalStore.DRAFT_MENU_DISH_LIMIT), "nutrition_checks" to checks)))
    }

    /**
     * GET menus/draft/nutritional_supplementary_recipes: for each nutrient the draft holds less of than the
     * one-meal standard's recommended minimum, the three recipes not in the draft richest in it.
     */
    private fun supplementaryRecipes(call: Call): MockResponse {
        val ids = store.draftMenu(call.signedIn()).longs("recipe_ids")
        val draft = ids.mapNotNull { store.recipeById(it) }
        val geo = call.geo
        val standards = store.bodyProfileJson(profile(call), null, geo).objs("nutrition_standards")
        val candidates = store.publishedRecipes().filter { it.long("id") !in ids }
        return ok(obj("suggestions" to standards.mapNotNull { s ->
            val name = s.str("nutrition_name")!!
            val min = s.child("recommended_intake_range")?.dbl("min") ?: return@mapNotNull null
            if (draft.sumOf { it.child("nutritions")?.dbl(name) ?: 0.0 } >= min) return@mapNotNull null
            val richest = candidates.filter { (it.child("nutritions")?.dbl(name) ?: 0.0) > 0.0 }
                .sortedByDescending { it.child("nutritions")?.dbl(name) ?: 0.0 }.take(3)
            if (richest.isEmpty()) null
            else obj("nutrition" to obj("name" to name, "label" to s.str("nutrition_name_label")), "recipes" to richest.map { simpleRecipeJson(it, geo) })
        }))
    }

    // ---- the shopping list draft ---------------------------------------------------------------

    private fun shoppingListDraft(call: Call): MockResponse =
        ok(obj("shopping_list_history" to store.shoppingListDraftJson(call.signedIn(), call.geo)))

    /** POST shopping_list_histories/draft/{recipes,menus}?recipe_id|menu_id&person_num. */
    private fun addToShoppingList(call: Call, type: String, idName: String): MockResponse {
        val refId = call.query(idName)?.toLongOrNull() ?: throw ApiError(422, "$idName is missing", mapOf(idName to listOf("can't be blank")))
        store.addToShoppingList(call.signedIn(), type, refId, call.query("person_num")?.toLongOrNull() ?: 1)
        return noContent()
    }

    /** GET shopping_list_histories?page&per_page: the finished lists, newest first. */
    private fun shoppingListHistories(call: Call): MockResponse {
        val user = call.signedIn()
        val (page, pagination) = paginate(store.shoppingListHistories(user).reversed(), call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("pagination" to pagination, "shopping_list_histories" to page.map { store.shoppingListHistoryJson(user, it, geo) }))
    }

    /** PUT shopping_list_histories/draft/copy?shopping_history_id: the history's recipes and menus go into the draft. */
    private fun copyShoppingList(call: Call): MockResponse {
        val user = call.signedIn()
        val history = store.shoppingListHistory(user, call.query("shopping_history_id")?.toLongOrNull() ?: throw ApiError(404, "No shopping list history"))
        history.objs("records").forEach { r -> store.addToShoppingList(user, r.str("type")!!, r.long("ref_id")!!, r.long("person_num") ?: 1) }
        return noContent()
    }

    /** PATCH shopping_list_history_items/{id}?checked: ShoppingListHistoryItemResponse. */
    private fun checkShoppingListItem(call: Call): MockResponse {
        val checked = call.query("checked")?.toBooleanStrictOrNull() ?: throw ApiError(422, "checked is missing", mapOf("checked" to listOf("can't be blank")))
        return ok(obj("shopping_list_history_item" to store.checkShoppingListItem(call.signedIn(), call.param("id"), checked)))
    }

    // ---- meal records ------------------------------------------------------------------------

    /** GET tabesheets?begin_date&end_date: the meals of those days, by day and timing. */
    private fun tabesheets(call: Call): MockResponse {
        val user = call.signedIn()
        val begin = day(call.query("begin_date"))
        val end = day(call.query("end_date"))
        val list = store.tabesheets(user).filter { s -> val d = s.str("had_on")!!; (begin == null || d >= begin) && (end == null || d <= end) }
            .sortedWith(compareBy({ it.str("had_on") }, { LocalStore.MEAL_TIMINGS.indexOf(it.str("timing")) }, { it.long("id") }))
        val geo = call.geo
        return ok(obj("tabesheets" to list.map { store.tabesheetJson(user, it, geo) }))
    }

    /** The parts of a multipart/form-data body: text fields by name (several for "x[]"), and the names of file parts. */
    private fun multipart(call: Call): Pair<List<Pair<String, String>>, Set<String>> {
        val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(400, "The request body is not multipart/form-data")
        val fields = ArrayList<Pair<String, String>>()
        val files = HashSet<String>()
        okhttp3.MultipartReader(call.request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (name == null) part.body.readByteArray()
                else if (disposition.contains("filename=")) { files.add(name); part.body.readByteArray() } else fields.add(name to part.body.readUtf8())
            }
        }
        return fields to files
    }

    /** POST tabesheets/{id}/dishes (dish_type[], dish_id[], title[], had_ratio[], gram[], photo[]): the meal's dishes after adding. */
    private fun postTabesheetDishes(call: Call): MockResponse {
        val sheet = store.tabesheet(call.signedIn(), call.param("id"))
        val (fields, files) = multipart(call)
        val names = listOf("dish_type", "dish_id", "title", "had_ratio", "gram")
        val values = names.associateWith { n -> fields.filter { it.first == "$n[]" }.map { it.second } }
        val count = maxOf(values.values.maxOf { it.size }, if ("photo[]" in files) 1 else 0)
        if (count == 0) throw ApiError(422, "No dish is given", mapOf("dish_type" to listOf("can't be blank")))
        for (i in 0 until count) store.saveTabesheetDish(sheet, null, names.associateWith { values[it]!!.getOrNull(i) }, "photo[]" in files && i == 0)
        val geo = call.geo
        return ok(obj("evvevan_dishes" to sheet.objs("dishes").map { store.tabesheetDishJson(sheet, it, geo) }), 201)
    }

    /** DELETE tabesheets/{id}/dishes?evvevan_dish_id[]: the meal's dishes that are left. */
    private fun deleteTabesheetDishes(call: Call): MockResponse {
        val sheet = store.tabesheet(call.signedIn(), call.param("id"))
        val ids = call.url.queryParameterValues("evvevan_dish_id[]").mapNotNull { it?.toLongOrNull() }
        @Suppress("UNCHECKED_CAST")
        val dishes = sheet.getOrPut("dishes") { mutableListOf<Any?>() } as MutableList<JsonObject>
        ids.forEach { id -> if (!dishes.removeIf { it.long("id") == id }) throw ApiError(404, "No dish $id") }
        val geo = call.geo
        return ok(obj("evvevan_dishes" to dishes.map { store.tabesheetDishJson(sheet, it, geo) }))
    }

    /** PUT tabesheets/{id}/dishes/{evvevan_dish_id} (dish_type, dish_id, title, had_ratio, gram, photo): the dish. */
    private fun putTabesheetDish(call: Call): MockResponse {
        val sheet = store.tabesheet(call.signedIn(), call.param("id"))
        val dishId = call.param("evvevan_dish_id")
        val dish = sheet.objs("dishes").firstOrNull { it.long("id") == dishId } ?: throw ApiError(404, "No dish $dishId")
        val (fields, files) = multipart(call)
        val saved = store.saveTabesheetDish(sheet, dish, fields.toMap(), "photo" in files)
        return ok(store.tabesheetDishJson(sheet, saved, call.geo))
    }

    /** GET telletia/meal?keyword&meal_type&timing&sort&page&per_page: the catalogue's menus whose name or description holds the keyword. */
    private fun telletiaMeal(call: Call): MockResponse {
        val keyword = call.query("keyword")?.trim().orEmpty()
        val type = call.query("meal_type")?.takeIf { it.isNotEmpty() }
        val found = store.telletiaMenus().filter { m ->
            (type == null || m.str("meal_type") == type) &&
                (keyword.isEmpty() || listOf("menu_name", "description", "store_name").any { m.str(it).orEmpty().contains(keyword, ignoreCase = true) })
        }
        val (page, _) = paginate(found, call.queryInt("page"), call.queryInt("per_page"))
        return ok(page.map { store.telletiaMenuJson(it) })
    }

    /**
     * POST telletia/image_analysis (multipart: the picture as "photo", "limit"): TelletiaImageAnalysedResult, the
     * catalogue's dishes the picture is taken for. The analysis works from the picture's bytes: their checksum picks
     * where in the catalogue the candidates start, so one picture always gives the same dishes and another picture
     * others; up to limit candidates, the likeliest first. A picture with no bytes is not a meal.
     */
    private fun telletiaImageAnalysis(call: Call): MockResponse {
        val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(400, "The request body is not multipart/form-data")
        var photo: ByteArray? = null
        var limit = 5
        okhttp3.MultipartReader(call.request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                when (Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)) {
                    "photo" -> photo = part.body.readByteArray()
                    "limit" -> limit = part.body.readUtf8().toIntOrNull() ?: limit
                    else -> part.body.readByteArray()
                }
            }
        }
        val picture = photo ?: throw ApiError(422, "No picture is given", mapOf("photo" to listOf("can't be blank")))
        val menus = store.telletiaMenus()
        if (picture.isEmpty() || menus.isEmpty()) {
            return ok(obj("data" to emptyList<Any?>(), "multi_meal_data" to emptyList<Any?>(), "image_type" to "other", "response_unknown" to null))
        }
        val start = (java.util.zip.CRC32().apply { update(picture) }.value % menus.size).toInt()
        val found = (0 until limit.coerceIn(1, menus.size)).map { menus[(start + it) % menus.size] }
        return ok(obj(
            "data" to found.mapIndexed { i, m ->
                obj("id" to m.str("menu_id"), "label" to m.str("menu_name"), "probability" to 0.9 - 0.1 * i,
                    "menu_info" to obj("description" to m.str("description"), "label" to m.str("menu_name"),
                        "other_nutritions" to store.nutritionListJson(m.child("nutritions"))))
            },
            "multi_meal_data" to emptyList<Any?>(), "image_type" to "meal", "response_unknown" to null,
        ))
    }

    /** GET user_telletia_menus?page&per_page: the menus this user recorded, newest first. */
    private fun userTelletiaMenus(call: Call): MockResponse {
        val user = call.signedIn()
        val (page, pagination) = paginate(store.userTelletiaMenus(user).reversed(), call.queryInt("page"), call.queryInt("per_page"))
        return ok(obj("pagination" to pagination, "user_telletia_menus" to page.map { store.userTelletiaMenuJson(user, it) }))
    }

    // ---- body records ------------------------------------------------------------------------

    /** A date or a date-time as the app sends it ("2024-04-01" or "2024-04-01T00:00:00+09:00"): its day. */
    private fun day(text: String?): String? = text?.takeIf { it.length >= 10 }?.substring(0, 10)

    private fun hasValue(record: JsonObject, kind: String): Boolean =
        if (kind == "sleep_cycles") record.objs(kind).isNotEmpty() else record[kind] != null

    private fun timingOrder(record: JsonObject): String = record.str("recorded_on") + (LocalStore.TIMINGS[record.str("timing")]?.first ?: 0)

    /** The records that hold a kind of value between from and to (days, both included). */
    private fun recordsBetween(call: Call, kind: String, from: String?, to: String?): List<JsonObject> =
        store.bodyRecords(call.signedIn()).filter { hasValue(it, kind) }
            .filter { r -> val d = r.str("recorded_on")!!; (from == null || d >= from) && (to == null || d <= to) }
            .sortedBy { timingOrder(it) }

    /**
     * GET body_records/{body_weights,blood_pressures,sleep_cycles}?from&to&order: BodyRecords;
     * with page and per_page (newest first unless order=asc): BodyRecordsPagination.
     */
    private fun bodyRecordsOf(call: Call, kind: String): MockResponse {
        val user = call.signedIn()
        if (call.query("page") != null) {
            val list = recordsBetween(call, kind, null, null).let { if (call.query("order") == "asc") it else it.reversed() }
            val (page, pagination) = paginate(list, call.queryInt("page"), call.queryInt("per_page"))
            return ok(obj("pagination" to pagination, "body_records" to page.map { store.bodyRecordJson(user, it) }))
        }
        val list = recordsBetween(call, kind, day(call.query("from")), day(call.query("to")))
        return ok(obj("body_records" to (if (call.query("order") == "desc") list.reversed() else list).map { store.bodyRecordJson(user, it) }))
    }

    /** GET body_records/{body_weights,blood_pressures}/previous?date: the newest record before that day. */
    private fun previousRecord(call: Call, kind: String): MockResponse {
        val before = day(call.query("date")) ?: throw ApiError(422, "date is missing", mapOf("date" to listOf("can't be blank")))
        val record = recordsBetween(call, kind, null, null).lastOrNull { it.str("recorded_on")!! < before }
        return ok(obj("body_records" to listOfNotNull(record?.let { store.bodyRecordJson(call.signedIn(), it) })))
    }

    private fun checkWeight(value: Double?): Double =
        value?.takeIf { it in 10.0..300.0 } ?: throw ApiError(422, "The weight is not valid", mapOf("value" to listOf("must be between 10 and 300")))

    private fun checkPressure(high: Long?, low: Long?): Pair<Long, Long> {
        if (high == null || low == null || high !in 40..300 || low !in 20..200 || low > high)
            throw ApiError(422, "The blood pressure is not valid", mapOf("blood_pressure" to listOf("is not valid")))
        return high to low
    }

    /** Sets a record's weight (body_weight, {value}) or blood pressure (blood_pressure, {high, low}). */
    private fun setBodyValue(record: JsonObject, kind: String, value: Map<String, Any?>, datasource: String?) {
        val old = record.child(kind)
        val stamp = LocalClock.stamp()
        val saved = obj("id" to (old?.long("id") ?: store.nextBodyValueId(kind)), "datasource" to (datasource ?: value.str("datasource") ?: "syreren"),
            "created_at" to (old?.str("created_at") ?: stamp), "updated_at" to stamp)
        if (kind == "body_weight") saved["value"] = checkWeight(value.dbl("value"))
        else checkPressure(value.long("high"), value.long("low")).let { (high, low) -> saved["high"] = high; saved["low"] = low }
        record[kind] = saved
    }

    /** PATCH body_records/{body_record_id}/body_weight (BodyWeight) or /blood_pressure (BloodPressure). */
    private fun patchBodyValue(call: Call, kind: String): MockResponse {
        setBodyValue(store.bodyRecord(call.signedIn(), call.param("body_record_id")), kind, call.json, null)
        return noContent()
    }

    /** Applies a CardRequest (recorded_at, timing, body_weight {value}, blood_pressure {low, high}, datasource) to a record. */
    private fun applyCard(record: JsonObject, card: JsonObject) {
        val datasource = card.str("datasource")
        card.child("body_weight")?.let { setBodyValue(record, "body_weight", it, datasource) }
        card.child("blood_pressure")?.let { setBodyValue(record, "blood_pressure", it, datasource) }
        card.str("recorded_at")?.let { record["recorded_at"] = it }
    }

    private fun checkTiming(timing: String?): String =
        timing?.takeIf { it in LocalStore.TIMINGS } ?: throw ApiError(422, "The timing is not valid", mapOf("timing" to listOf("is not included in the list")))

    /** POST body_records/cards: the record of the card's day and timing, made or updated. */
    private fun postCard(call: Call): MockResponse {
        val card = call.json
        val recordedOn = day(card.str("recorded_at")) ?: throw ApiError(422, "recorded_at is missing", mapOf("recorded_at" to listOf("can't be blank")))
        val user = call.signedIn()
        val record = store.bodyRecordOn(user, recordedOn, checkTiming(card.str("timing")), card.str("recorded_at"))
        applyCard(record, card)
        return ok(obj("body_record" to store.bodyRecordJson(user, record)), 201)
    }

    /** GET body_records/cards?recorded_on&timing: CardResponse, or 404 when nothing was recorded then. */
    private fun getCard(call: Call): MockResponse {
        val user = call.signedIn()
        val recordedOn = day(call.query("recorded_on"))
        val timing = checkTiming(call.query("timing"))
        val record = store.bodyRecords(user).firstOrNull { it.str("recorded_on") == recordedOn && it.str("timing") == timing }
            ?: throw ApiError(404, "Nothing is recorded on $recordedOn ($timing)")
        return ok(obj("body_record" to store.bodyRecordJson(user, record)))
    }

    private fun patchCard(call: Call): MockResponse {
        val user = call.signedIn()
        val record = store.bodyRecord(user, call.param("id"))
        applyCard(record, call.json)
        return ok(obj("body_record" to store.bodyRecordJson(user, record)))
    }

    /** Comparison: trend and difference of an average against the previous period's. */
    private fun comparison(now: Double?, before: Double?): JsonObject? {
        if (now == null || before == null) return null
        val diff = Math.round((now - before) * 10) / 10.0
        return obj("trend" to when { diff > 0 -> "up"; diff < 0 -> "down"; else -> "flat" }, "diff" to diff)
    }

    private fun weightAverageOf(call: Call, from: String?, to: String?): Double? =
        recordsBetween(call, "body_weight", from, to).mapNotNull { it.child("body_weight")?.dbl("value") }.takeIf { it.isNotEmpty() }?.average()

    /** GET body_records/body_weights/average?from&to&previous_period_from&previous_period_to: BodyWeightAverage. */
    private fun weightAverage(call: Call): MockResponse {
        val average = weightAverageOf(call, day(call.query("from")), day(call.query("to")))
        val previous = if (call.query("previous_period_from") == null) null
            else weightAverageOf(call, day(call.query("previous_period_from")), day(call.query("previous_period_to")))
        return ok(obj("average" to average?.let { Math.round(it * 10) / 10.0 }, "comparison" to comparison(average, previous)))
    }

    /**
     * GET body_records/body_weights/moving_averages?from&to&average_term: for each day from..to, the average of the
     * weights recorded in the term's days up to it (days without any are left out).
     */
    private fun weightMovingAverages(call: Call): MockResponse {
        val from = java.time.LocalDate.parse(day(call.query("from")) ?: throw ApiError(422, "from is missing"))
        val to = java.time.LocalDate.parse(day(call.query("to")) ?: throw ApiError(422, "to is missing"))
        val term = call.query("average_term")?.toLongOrNull()?.takeIf { it > 0 } ?: 1
        val averages = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.mapNotNull { d ->
            weightAverageOf(call, d.minusDays(term - 1).toString(), d.toString())?.let { obj("date" to d.toString(), "value" to Math.round(it * 10) / 10.0) }
        }.toList()
        return ok(obj("moving_averages" to averages))
    }

    /** GET body_records/blood_pressures/average?from&to: the morning and night averages (BloodPressureDay). */
    private fun bloodPressureAverage(call: Call): MockResponse {
        val records = recordsBetween(call, "blood_pressure", day(call.query("from")), day(call.query("to")))
        fun averageAt(timing: String): JsonObject? = records.filter { it.str("timing") == timing }.mapNotNull { it.child("blood_pressure") }
            .takeIf { it.isNotEmpty() }
            ?.let { bp -> obj("high" to Math.round(bp.map { it.dbl("high")!! }.average() * 10) / 10.0, "low" to Math.round(bp.map { it.dbl("low")!! }.average() * 10) / 10.0) }
        return ok(obj("average" to obj("morning" to averageAt("morning"), "night" to averageAt("night"))))
    }

    /**
     * GET body_records/blood_pressures/moving_averages?from&to&average_term: for each day from..to and timing, the
     * average of that timing's readings in the term's days up to it (days without any are left out).
     */
    private fun bloodPressureMovingAverages(call: Call): MockResponse {
        val from = java.time.LocalDate.parse(day(call.query("from")) ?: throw ApiError(422, "from is missing"))
        val to = java.time.LocalDate.parse(day(call.query("to")) ?: throw ApiError(422, "to is missing"))
        val term = call.query("average_term")?.toLongOrNull()?.takeIf { it > 0 } ?: 1
        val averages = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.flatMap { d ->
            val records = recordsBetween(call, "blood_pressure", d.minusDays(term - 1).toString(), d.toString())
            listOf("morning", "night").mapNotNull { timing ->
                records.filter { it.str("timing") == timing }.mapNotNull { it.child("blood_pressure") }.takeIf { it.isNotEmpty() }?.let { bp ->
                    obj("date" to d.toString(), "timing" to timing, "high" to Math.round(bp.map { it.dbl("high")!! }.average() * 10) / 10.0,
                        "low" to Math.round(bp.map { it.dbl("low")!! }.average() * 10) / 10.0)
                }
            }
        }.toList()
        return ok(obj("moving_averages" to averages))
    }

    /** POST body_records/sleep_cycles {recorded_on, bedtime_at, wakeup_at}, PUT body_records/sleep_cycles/{id}. */
    private fun saveSleepCycle(call: Call, id: Long?): MockResponse {
        val body = call.json
        val bedtime = LocalClock.parse(body.str("bedtime_at"))
        val wakeup = LocalClock.parse(body.str("wakeup_at"))
        if (bedtime == null || wakeup == null || !wakeup.isAfter(bedtime) || wakeup.isAfter(bedtime.plusDays(1)))
            throw ApiError(422, "The sleep times are not valid", mapOf("wakeup_at" to listOf("must be after bedtime_at, within a day")))
        val user = call.signedIn()
        val stamp = LocalClock.stamp()
        if (id != null) {
            val cycle = store.bodyRecords(user).flatMap { it.objs("sleep_cycles") }.firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No sleep cycle $id")
            cycle["bedtime_at"] = body.str("bedtime_at"); cycle["wakeup_at"] = body.str("wakeup_at"); cycle["updated_at"] = stamp
            return noContent()
        }
        val recordedOn = day(body.str("recorded_on")) ?: wakeup.toLocalDate().toString()
        val record = store.bodyRecordOn(user, recordedOn, null, body.str("wakeup_at"))
        @Suppress("UNCHECKED_CAST")
        (record.getOrPut("sleep_cycles") { mutableListOf<Any?>() } as MutableList<Any?>).add(obj("id" to store.nextBodyValueId("sleep_cycle"),
            "bedtime_at" to body.str("bedtime_at"), "wakeup_at" to body.str("wakeup_at"), "created_at" to stamp, "updated_at" to stamp))
        return ok(obj("body_record" to store.bodyRecordJson(user, record)), 201)
    }

    /** DELETE body_records/sleep_cycles/{id}: the cycle leaves its day's record. */
    private fun deleteSleepCycle(call: Call, id: Long): MockResponse {
        val record = store.bodyRecords(call.signedIn()).firstOrNull { r -> r.objs("sleep_cycles").any { it.long("id") == id } }
            ?: throw ApiError(404, "No sleep cycle $id")
        record["sleep_cycles"] = record.objs("sleep_cycles").filter { it.long("id") != id }.toMutableList<Any?>()
        return noContent()
    }

    /** Average minutes slept a night between from and to (a night with several sleeps counts their sum). */
    private fun sleepMinutes(call: Call, from: String?, to: String?): Double? =
        recordsBetween(call, "sleep_cycles", from, to).map { r ->
            r.objs("sleep_cycles").sumOf { c -> java.time.Duration.between(LocalClock.parse(c.str("bedtime_at")), LocalClock.parse(c.str("wakeup_at"))).toMinutes() }
        }.takeIf { it.isNotEmpty() }?.average()

    /** GET body_records/sleep_cycles/average?from&to&previous_period_from&previous_period_to: BrireBexAverage (hours in the comparison). */
    private fun sleepAverage(call: Call): MockResponse {
        val average = sleepMinutes(call, day(call.query("from")), day(call.query("to")))
        val previous = sleepMinutes(call, day(call.query("previous_period_from")), day(call.query("previous_period_to")))
            .takeIf { call.query("previous_period_from") != null }
        val minutes = average?.let { Math.round(it) }
        return ok(obj("average" to minutes?.let { obj("hour" to it / 60, "minute" to it % 60) },
            "comparison" to comparison(average?.div(60), previous?.div(60))))
    }

    /** PUT body_records/steps/import {datasource, steps: [{recorded_on, count}]}: each day's count is replaced. */
    private fun importSteps(call: Call): MockResponse {
        val user = call.signedIn()
        for (step in call.json.objs("steps")) {
            val recordedOn = day(step.str("recorded_on")) ?: throw ApiError(422, "recorded_on is missing", mapOf("recorded_on" to listOf("can't be blank")))
            val count = step.long("count")?.takeIf { it >= 0 } ?: throw ApiError(422, "The count is not valid", mapOf("count" to listOf("must be 0 or more")))
            store.bodyRecordOn(user, recordedOn, null, null)["step_count"] = count
        }
        return noContent()
    }

    /** GET body_records/steps/average?from&to&previous_period_from&previous_period_to: StepAverage. */
    private fun stepAverage(call: Call): MockResponse {
        fun averageOf(from: String?, to: String?): Double? =
            recordsBetween(call, "step_count", from, to).mapNotNull { it.long("step_count") }.takeIf { it.isNotEmpty() }?.average()
        val average = averageOf(day(call.query("from")), day(call.query("to")))
        val previous = if (call.query("previous_period_from") == null) null else averageOf(day(call.query("previous_period_from")), day(call.query("previous_period_to")))
        return ok(obj("average" to average?.let { Math.round(it) }, "comparison" to comparison(average, previous)))
    }

    /** PATCH body_records/configs {configs: [{item, timing: [...]}]}: ConfigResponse. */
    private fun patchBodyRecordConfigs(call: Call): MockResponse {
        val configs = store.bodyRecordConfigs(call.signedIn())
        for (c in call.json.objs("configs")) {
            val item = c.str("item")?.takeIf { it == "body_weight" || it == "blood_pressure" }
                ?: throw ApiError(422, "The item is not valid", mapOf("item" to listOf("is not included in the list")))
            val timings = (c["timing"] as? List<*>).orEmpty().map { it.toString() }
            timings.forEach { checkTiming(it) }
            configs[item] = timings.distinct().toMutableList<Any?>()
        }
        return ok(store.bodyRecordConfigsJson(call.signedIn()))
    }

    // ---- membership --------------------------------------------------------------------------

    /** POST membership_status?state: changes the user's membership state (MembershipStatus). */
    private fun postMembershipStatus(call: Call): MockResponse {
        val state = call.query("state")?.takeIf { it in MEMBERSHIP_STATES }
            ?: throw ApiError(422, "The state is not valid", mapOf("state" to listOf("is not included in the list")))
        val user = call.signedIn()
        user["membership_state"] = state
        user["membership_changed_at"] = LocalClock.stamp()
        return ok(obj("membership_status" to store.me(user, null, call.geo)["membership_status"]))
    }

    /** GET me/user_subscriptions?page&per_page: the purchases, newest first. */
    private fun userSubscriptions(call: Call): MockResponse {
        val user = call.signedIn()
        val (page, pagination) = paginate(store.userSubscriptions(user).reversed(), call.queryInt("page"), call.queryInt("per_page"))
        return ok(obj("pagination" to pagination, "user_subscriptions" to page.map { store.userSubscriptionJson(user, it) }))
    }

    /** GET me/user_subscriptions/current: the purchase that runs now, or 404. */
    private fun currentSubscription(call: Call): MockResponse {
        val user = call.signedIn()
        val current = store.userSubscriptions(user).filter { LocalClock.isShowing(it.str("purchased_at"), it.str("expires_at")) }
            .maxByOrNull { LocalClock.parse(it.str("purchased_at"))!! } ?: throw ApiError(404, "No subscription is running")
        return ok(obj("user_subscription" to store.userSubscriptionJson(user, current)))
    }

    // ---- more of the home tab's pages ------------------------------------------------------

    /** GET home/head_theme_categories: the category groups with their head themes. */
    private fun headThemeCategories(): MockResponse {
        val themes = store.data.objs("head_themes")
        return ok(obj("theme_category_groups" to store.data.objs("head_theme_categories").map { g ->
            obj("title" to g.str("title"), "label" to g.str("label"), "theme_categories" to g.objs("categories").map { c ->
                obj("title" to c.str("title"), "label" to c.str("label"), "themes" to c.longs("theme_ids").mapNotNull { id ->
                    themes.firstOrNull { it.long("theme_id") == id }?.let { obj("theme_id" to id, "title" to it.str("title")) }
                })
            })
        }))
    }

    /** The published articles, newest first. */
    private fun publishedArticles(): List<JsonObject> = store.data.objs("articles")
        .filter { LocalClock.isShowing(it.str("published_at"), null) }
        .sortedByDescending { LocalClock.parse(it.str("published_at")) }

    /** GET home/sensei_articles?per_page: the newest articles (SenseiArticle). */
    private fun senseiArticles(call: Call): MockResponse {
        val geo = call.geo
        return ok(obj("sensei_articles" to publishedArticles().take((call.queryInt("per_page") ?: 2).coerceIn(1, 20)).map { a ->
            obj("article_url" to store.baseUrl + "articles/" + a.long("id"), "id" to a.long("id"), "lead_paragraph" to a.str("lead_paragraph"),
                "photo_urls" to geo.photoUrls("cms_image_resource", a.long("id")!!), "title" to a.str("title"),
                "published_at" to a.str("published_at"), "article_tag" to a.child("tag"))
        }))
    }

    /** GET home/syokujinokihon_articles: the "basics" series (tag 95), numbered from the first. */
    private fun syokujinokihonArticles(): MockResponse {
        val series = publishedArticles().filter { it.child("tag")?.long("id") == 95L }.reversed()
        return ok(obj("syokujinokihon_articles" to series.mapIndexed { i, a ->
            obj("article_url" to store.baseUrl + "articles/" + a.long("id"), "id" to a.long("id"), "number" to "第${i + 1}回",
                "published_at" to a.str("published_at"), "title" to a.str("title"))
        }.reversed()))
    }

    /** SimpleRecipe: a recipe as the cooking basics list it. */
    private fun simpleRecipeJson(recipe: JsonObject, geo: Geometries): JsonObject = store.recipeJson(recipe, geo).apply {
        put("stored_servings", recipe.long("servings"))
        keys.retainAll(listOf("assigned_user_id", "author_name", "consultant_comment", "created_at", "episode", "handy_servings", "id", "is_basic",
            "keywords", "nutritionist_id", "nutritions", "outline", "photo_saved_at", "photo_urls", "recipe_id", "recipe_type", "servings",
            "short_introduction", "stored_servings", "title", "updated_at"))
        put("is_basic", true)
    }

    /** GET home/greeting: GreetingResponse, the greeting showing now (its wallpapers by month, its messages by hour), else 404. */
    private fun greeting(call: Call): MockResponse {
        val g = store.data.objs("greetings").firstOrNull { LocalClock.isShowing(it.str("starts_at"), it.str("ends_at")) }
            ?: throw ApiError(404, "No greeting is showing")
        val geo = call.geo
        return ok(obj("greeting" to obj("starts_at" to g.str("starts_at"), "ends_at" to g.str("ends_at"),
            "greeting_wallpapers" to g.objs("wallpapers").sortedBy { it.long("month") }.map { w ->
                obj("id" to w.long("id"), "month" to w.long("month"), "photo_urls" to geo.photoUrls("greeting_wallpaper", w.long("id")!!))
            },
            "greeting_messages" to g.objs("messages").sortedBy { it.long("start_hour") }.map { m ->
                obj("start_hour" to m.long("start_hour"), "end_hour" to m.long("end_hour"), "message" to m.str("message"))
            })))
    }

    /** GET home/food_articles/{id}: FoodArticleResponse, a food's article, its points in order and its nutrients per 100 g. */
    private fun foodArticle(call: Call): MockResponse {
        val id = call.param("id")
        val a = store.data.objs("food_articles").firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No food article $id")
        val values = a.child("nutritions") ?: obj()
        return ok(obj("food_article" to obj("display_name" to a.str("display_name"), "food_nutrition_id" to id,
            "photo_urls" to call.geo.photoUrls("food_article", id), "tags" to a.str("tags"),
            "food_article_items" to a.objs("items").mapIndexed { i, item ->
                obj("food_article_id" to id, "category" to item.str("category"), "type" to item.str("type"), "text" to item.str("text"), "position" to i + 1)
            },
            "nutritions" to store.data.objs("nutritions").filter { values.containsKey(it.str("name")) }.map { n ->
                obj("name" to n.str("name"), "name_label" to n.str("label"), "value" to values.dbl(n.str("name")!!),
                    "format" to obj("unit" to n.str("unit"), "rounding" to n.long("rounding")))
            })))
    }

    /** GET home/basic_recipe_indices: the cooking-basics chapters with their recipes. */
    private fun basicRecipeIndices(call: Call): MockResponse {
        val geo = call.geo
        return ok(obj("basic_recipe_indices" to store.data.objs("basic_recipe_indices").sortedBy { it.long("position") }.map { b ->
            val recipes = b.longs("recipe_ids").mapNotNull { store.recipeById(it) }
            val stamp = recipes.mapNotNull { it.str("published_at") }.maxOrNull() ?: "2024-01-01T00:00:00.000+09:00"
            obj("id" to b.long("id"), "title" to b.str("title"), "position" to b.long("position"), "last_modified_at" to stamp,
                "recipes" to recipes.map { simpleRecipeJson(it, geo) }, "photo_urls" to geo.photoUrls("basic_recipe_index", b.long("id")!!),
                "created_at" to stamp, "updated_at" to stamp)
        }))
    }

    /** GET basic_recipe_indices/{id}: one cooking-basics chapter with its recipes. */
    private fun basicRecipeIndex(call: Call): MockResponse {
        val id = call.param("id")
        val geo = call.geo
        val b = store.data.objs("basic_recipe_indices").firstOrNull { it.long("id") == id } ?: throw ApiError(404, "No basic recipe index $id")
        val recipes = b.longs("recipe_ids").mapNotNull { store.recipeById(it) }
        val stamp = recipes.mapNotNull { it.str("published_at") }.maxOrNull() ?: "2024-01-01T00:00:00.000+09:00"
        return ok(obj("basic_recipe_index" to obj("id" to id, "title" to b.str("title"), "position" to b.long("position"), "last_modified_at" to stamp,
            "recipes" to recipes.map { simpleRecipeJson(it, geo) }, "photo_urls" to geo.photoUrls("basic_recipe_index", id),
            "created_at" to stamp, "updated_at" to stamp)))
    }

    /** GET home/konafuunis: the newest short videos (konafuuni_count of them, all when absent) with their categories. */
    private fun homeKonafuunis(call: Call): MockResponse {
        val geo = call.geo
        val categories = konafuuniCategories(geo)
        val newest = store.data.objs("konafuunis").sortedByDescending { it.str("published_at") }
        val konafuunis = newest.take(call.queryInt("konafuuni_count") ?: newest.size).mapNotNull { k -> konafuuniJson(k, categories, geo) }
        return ok(obj("konafuunis" to obj("konafuunis" to konafuunis, "konafuuni_categories" to categories)))
    }

    /** GET konafuunis?konafuuni_category_id&page&per_page: Konafuunis, one category's short videos, newest first. */
    private fun konafuunisByCategory(call: Call): MockResponse {
        val categoryId = call.query("konafuuni_category_id")?.toLongOrNull() ?: throw ApiError(400, "konafuuni_category_id is required")
        val geo = call.geo
        val categories = konafuuniCategories(geo)
        val videos = store.data.objs("konafuunis").filter { it.long("konafuuni_category_id") == categoryId }.sortedByDescending { it.str("published_at") }
        val (page, pagination) = paginate(videos, call.queryInt("page"), call.queryInt("per_page"))
        return ok(obj("konafuunis" to page.mapNotNull { konafuuniJson(it, categories, geo) }, "pagination" to pagination))
    }

    /** The short-video categories in order (KonafuuniCategory). */
    private fun konafuuniCategories(geo: Geometries): List<JsonObject> = store.data.objs("konafuuni_categories").sortedBy { it.long("position") }.map { c ->
        val stamp = c.str("created_at")
        obj("id" to c.long("id"), "name" to c.str("name"), "description" to c.str("description"), "position" to c.long("position"),
            "photo_urls" to geo.photoUrls("konafuuni_category", c.long("id")!!), "photo_saved_at" to stamp, "created_at" to stamp, "updated_at" to stamp)
    }

    /** A short video (Konafuuni) with its category, still image, recipe and video, or null when its recipe is gone. */
    private fun konafuuniJson(k: JsonObject, categories: List<JsonObject>, geo: Geometries): JsonObject? {
        val id = k.long("id")!!
        val recipe = store.recipeById(k.long("recipe_id")!!) ?: return null
        val stamp = k.str("published_at")
        return obj("id" to id, "title" to k.str("title"), "konafuuni_category_id" to k.long("konafuuni_category_id"),
                "konafuuni_category" to categories.first { it.long("id") == k.long("konafuuni_category_id") },
                // four stills a video: the list's still-image row shows the second to the fourth
                "konafuuni_still_images" to (1..4).map { position -> obj("id" to id * 10 + position, "konafuuni_id" to id, "position" to position,
                    "photo_urls" to geo.photoUrls("konafuuni_still_image", id * 10 + position), "photo_saved_at" to stamp, "created_at" to stamp, "updated_at" to stamp) },
                "recipe_id" to k.long("recipe_id"), "recipe" to simpleRecipeJson(recipe, geo), "video_id" to id,
                "video" to obj("id" to id, "photo_urls" to geo.photoUrls("video", id), "video_urls" to obj("hls" to store.baseUrl + k.str("video")),
                    "youber_uuid" to "konafuuni-$id", "photo_saved_at" to stamp, "created_at" to stamp, "updated_at" to stamp),
                "youtube_url" to store.baseUrl + "konafuunis/$id", "published_at" to stamp, "created_at" to stamp, "updated_at" to stamp)
    }

    /** GET home/dietary_concern_food_groups/{dietary_concern_id}: the foods that suit a concern, by group. */
    private fun dietaryConcernFoodGroups(call: Call): MockResponse {
        val concernId = call.param("dietary_concern_id")
        val concern = store.concernById(concernId) ?: throw ApiError(404, "No dietary concern $concernId")
        val groups = store.data.objs("dietary_concern_food_groups").filter { it.long("dietary_concern_id") == concernId }
        val geo = call.geo
        val stamp = "2024-01-01T00:00:00.000+09:00"
        return ok(obj(
            "dietary_concern" to obj("id" to concernId, "name" to concern.str("name"), "display_name" to concern.str("display_name"),
                "recommended_food_sentence" to (concern.str("preface") ?: ""), "created_at" to stamp, "updated_at" to stamp),
            "dietary_concern_food_groups" to groups.sortedBy { it.long("position") }.map { g ->
                obj("id" to g.long("id"), "dietary_concern_id" to concernId, "display_name" to g.str("display_name"), "description" to g.str("description"),
                    "photo_saved_at" to stamp, "photo_urls" to geo.photoUrls("dietary_concern_food_group", g.long("id")!!), "position" to g.long("position"),
                    "dietary_concern_foods" to g.objs("foods").sortedBy { it.long("position") }.map { f ->
                        obj("id" to f.long("id"), "dietary_concern_food_group_id" to g.long("id"), "display_name" to f.str("display_name"),
                            "food_article_id" to f.long("food_article_id"), "description" to f.str("description"), "position" to f.long("position"))
                    })
            },
        ))
    }

    /** GET home/dietary_concern_food_group_recipes?dietary_concern_food_group_id&dietary_concern_food_id&page&per_page: RecipeSummary. */
    private fun dietaryConcernFoodGroupRecipes(call: Call): MockResponse {
        val groupId = call.query("dietary_concern_food_group_id")?.toLongOrNull()
        val foodId = call.query("dietary_concern_food_id")?.toLongOrNull()
        val ids = store.data.objs("dietary_concern_food_groups").filter { groupId == null || it.long("id") == groupId }
            .flatMap { it.objs("foods") }.filter { foodId == null || it.long("id") == foodId }.flatMap { it.longs("recipe_ids") }.distinct()
        val (page, pagination) = paginate(ids.mapNotNull { store.recipeById(it) }, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("pagination" to pagination, "recipes" to page.map { r ->
            store.recipeJson(r, geo).apply {
                keys.retainAll(listOf("id", "title", "published_at", "recipe_bookmarks_count", "photo_urls", "is_published_recently",
                    "recipe_author", "consultant_comment", "nutritions", "standard_recipe_tag_groups"))
            }
        }))
    }

    // ---- recipe search -----------------------------------------------------------------------

    /** The keywords each user searched recipes by, in order (GET recipes?q), behind frequently_used_keywords. */
    private val searchedKeywords = HashMap<Long, MutableList<String>>()

    /** A search text's words: split at spaces, the full-width one included. */
    private fun words(text: String?): List<String> =
        text.orEmpty().replace('\u3000', ' ').split(' ').map { it.trim().lowercase() }.filter { it.isNotEmpty() }

    /** What a keyword is looked for in: the recipe's title, introduction and ingredient names. */
    private fun searchText(recipe: JsonObject): String =
        (listOf(recipe.str("title"), recipe.str("short_introduction")) + recipe.objs("ingredients_per_serving").map { it.str("name") })
            .filterNotNull().joinToString(" ").lowercase()

    /**
     * GET recipes?q&negative_keywords&dish_types[]&cooking_times[]&wide_categories[]&feelings[]&scenes[]&cooking_method_features[]
     * &symptoms[]&theme_id&sort[name]&nutrition_sort[name|order]&statistics_only&page&per_page: the published recipes holding every word of q and none of
     * negative_keywords, of the dish types and cooking times asked, sorted and paged (Recipes); with
     * statistics_only, the count alone.
     */
    private fun searchRecipes(call: Call): MockResponse {
        val user = call.signedIn()
        val q = words(call.query("q"))
        val negative = words(call.query("negative_keywords"))
        val dishTypes = call.url.queryParameterValues("dish_types[]").filterNotNull().filter { it.isNotEmpty() }
        val maxMinutes = call.url.queryParameterValues("cooking_times[]").mapNotNull {
            when (it) { "less_than_15_min" -> 15L; "less_than_30_min" -> 30L; "less_than_60_min" -> 60L; "more_than_60_min" -> Long.MAX_VALUE; else -> null }
        }.maxOrNull()
        val wideCategories = call.url.queryParameterValues("wide_categories[]").filterNotNull().filter { it.isNotEmpty() }
        val feelings = call.url.queryParameterValues("feelings[]").filterNotNull().filter { it.isNotEmpty() }
        // The search screen's timing, how-to and condition tabs: a recipe with any of the asked timings, methods or conditions
        val scenes = call.url.queryParameterValues("scenes[]").filterNotNull().filter { it.isNotEmpty() }
        val cookingMethods = call.url.queryParameterValues("cooking_method_features[]").filterNotNull().filter { it.isNotEmpty() }
        val symptoms = call.url.queryParameterValues("symptoms[]").filterNotNull().filter { it.isNotEmpty() }
        val tags = { r: JsonObject -> store.data.objs("recipe_search_tags").firstOrNull { it.long("recipe_id") == r.long("id") } }
        // a facet's recipes (RecipeFacetFragment): those that also hold the facet's name
        val facet = call.queryInt("facet_id")?.let { id -> store.data.objs("recipe_search_facets").firstOrNull { it.long("id") == id.toLong() } ?: throw ApiError(404, "Not found") }
        val themeIds = call.queryInt("theme_id")?.let { id -> (store.data.objs("head_themes") + store.data.objs("fixed_themes")).firstOrNull { it.long("theme_id") == id.toLong() }?.longs("recipe_ids") ?: emptyList() }
        var recipes = store.publishedRecipes().filter { r ->
            val text = searchText(r)
            q.all { it in text } && negative.none { it in text } && (facet == null || words(facet.str("name")).all { it in text }) &&
                (dishTypes.isEmpty() || r.str("dish_type") in dishTypes) &&
                (maxMinutes == null || (r.long("creation_minutes") ?: 0) <= maxMinutes) &&
                (themeIds == null || r.long("id") in themeIds) &&
                (wideCategories.isEmpty() || tags(r)?.str("wide_category") in wideCategories) &&
                (feelings.isEmpty() || (tags(r)?.get("feelings") as? List<*>).orEmpty().any { it in feelings }) &&
                (scenes.isEmpty() || (tags(r)?.get("scenes") as? List<*>).orEmpty().any { it in scenes }) &&
                (cookingMethods.isEmpty() || (tags(r)?.get("cooking_methods") as? List<*>).orEmpty().any { it in cookingMethods }) &&
                (symptoms.isEmpty() || (tags(r)?.get("symptoms") as? List<*>).orEmpty().any { it in symptoms })
        }
        val nutrient = call.query("nutrition_sort[name]")?.takeIf { it.isNotEmpty() }
        recipes = when (call.query("sort[name]")) {
            "popularity" -> recipes.sortedByDescending { it.long("recipe_bookmarks_count") ?: 0 }
            "date" -> recipes.sortedByDescending { LocalClock.parse(it.str("published_at")) }
            else -> if (nutrient == null) recipes else recipes.sortedBy { it.child("nutritions")?.dbl(nutrient) ?: 0.0 }
                .let { if (call.query("nutrition_sort[order]") == "desc") it.reversed() else it }
        }
        val statisticsOnly = call.query("statistics_only") == "true"
        if (!statisticsOnly && q.isNotEmpty()) searchedKeywords.getOrPut(user.long("id")!!) { mutableListOf() }.add(call.query("q")!!.trim())
        val (page, pagination) = paginate(recipes, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("pagination" to pagination, "recipes" to if (statisticsOnly) emptyList() else page.map { r -> store.recipeJson(r, geo).also { it["ingredients"] = ingredientsJson(r, r.long("servings") ?: 1) } },
            "recipe_search_facets" to if (facet == null) searchFacets(call.query("q").orEmpty().trim(), recipes, geo) else emptyList()))
    }

    /**
     * The facets of the data set that narrow the found [recipes]: a facet whose name some of them hold, and not
     * all, with the searched keyword it refines.
     */
    private fun searchFacets(keyword: String, recipes: List<JsonObject>, geo: Geometries): List<JsonObject> =
        store.data.objs("recipe_search_facets").filter { f ->
            recipes.count { r -> words(f.str("name")).all { it in searchText(r) } } in 1 until recipes.size
        }.map { f ->
            obj("id" to f.long("id"), "facet_type_id" to f.long("facet_type_id"), "name" to f.str("name"),
                "recipe_search_facet_keyword" to obj("id" to f.long("facet_type_id"), "keyword" to keyword,
                    "created_at" to f.str("created_at"), "updated_at" to f.str("created_at")),
                "created_at" to f.str("created_at"), "updated_at" to f.str("created_at"),
                "photo_urls" to geo.photoUrls("recipe_search_facet", f.long("id")!!))
        }

    /**
     * GET weighted_foods?kinds[]&q&page&per_page: the data set's foods of the asked kinds whose name holds every word of
     * q, paged (WeightedFoods). A rice food weighs what the user set as their rice gram (me/manual_rice_gram), else
     * its usual amount; its nutritions are worked out from its values per 100 g for that weight.
     */
    private fun weightedFoods(call: Call): MockResponse {
        val kinds = call.url.queryParameterValues("kinds[]").filterNotNull().filter { it.isNotEmpty() }
        val q = words(call.query("q"))
        val riceGram = call.signedIn().child("body_profile")?.dbl("rice_gram")?.toLong()
        val foods = store.data.objs("weighted_foods").filter { f ->
            (kinds.isEmpty() || f.str("kind") in kinds) && q.all { it in "${f.str("display_name")} ${f.str("title")}".lowercase() }
        }
        val (page, pagination) = paginate(foods, call.queryInt("page"), call.queryInt("per_page"))
        val geo = call.geo
        return ok(obj("pagination" to pagination, "weighted_foods" to page.map { f -> weightedFoodJson(f, if (f.str("kind") == "rice") riceGram ?: f.long("gram")!! else f.long("gram")!!, geo) }))
    }

    /**
     * GET foods/{id}/nutritions?gram: FoodNutrition, the data set's food at the gram asked (else its usual amount), its
     * nutritions worked out from its values per 100 g for that weight.
     */
    private fun foodNutritions(call: Call): MockResponse {
        val food = store.weightedFood(call.param("id")) ?: throw ApiError(404, "No such food")
        val gram = call.query("gram")?.toDoubleOrNull()?.toLong()?.takeIf { it > 0 } ?: food.long("gram")!!
        val json = weightedFoodJson(food, gram, call.geo)
        return ok(obj("food" to json, "gram" to gram, "nutritions" to json["nutritions"], "unit" to food.str("unit")))
    }

    /** WeightedFood: [food] at [gram] grams. */
    private fun weightedFoodJson(food: JsonObject, gram: Long, geo: Geometries): JsonObject {
        val per100 = food.child("per_100g")
        val values = per100?.keys?.associateWith { (per100.dbl(it) ?: 0.0) * gram / 100.0 }
        val stamp = food.str("published_at")
        return obj("id" to food.long("id"), "food_nutrition_id" to food.long("food_nutrition_id"), "title" to food.str("title"),
            "display_name" to food.str("display_name"), "kind" to food.str("kind"), "unit" to food.str("unit"), "gram" to gram,
            "nutritions" to store.nutritionListJson(values), "photo_urls" to geo.photoUrls("weighted_food", food.long("id")!!),
            "photo_saved_at" to stamp, "published_at" to stamp, "created_at" to stamp, "updated_at" to stamp)
    }

    /** GET recipes/trend_keywords: the titles of the most bookmarked published recipes. */
    private fun trendKeywords(): List<String?> =
        store.publishedRecipes().sortedByDescending { it.long("recipe_bookmarks_count") ?: 0 }.take(5).map { it.str("title") }

    /** GET recipes/frequently_used_keywords: the keywords this user searched by, the most used first. */
    private fun frequentlyUsedKeywords(user: JsonObject): List<String> =
        searchedKeywords[user.long("id")!!].orEmpty().groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }

    /** GET recipes/autocomplete?q&limit: the recipe titles and ingredient names that hold q. */
    private fun autocomplete(q: String, limit: Int?): List<String> {
        val word = q.trim().lowercase()
        if (word.isEmpty()) return emptyList()
        return store.publishedRecipes().flatMap { r -> listOfNotNull(r.str("title")) + r.objs("ingredients_per_serving").mapNotNull { it.str("name") } }
            .distinct().filter { word in it.lowercase() }.take(limit ?: 10)
    }

    // ---- pictures --------------------------------------------------------------------------

    /** GET /photos/{model}/{geometry}/{id}.png: a plain picture of the asked size (at most 512 px a side). */
    private fun photo(path: String): MockResponse {
        val parts = path.trim('/').split('/')
        if (parts.size != 4) return error(404, "No such photo")
        val geometry = parts[2]
        val w = geometry.substringBefore('x').toIntOrNull()
        val h = geometry.substringAfter('x', "").trimEnd('c').toIntOrNull()
        val width = (w ?: h ?: 320).coerceIn(1, 512)
        val height = (h ?: w ?: 320).coerceIn(1, 512)
        val rgb = (parts[1] + parts[3]).hashCode() and 0x7F7F7F or 0x808080
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
            .setBody(Buffer().write(solidPng(width, height, rgb)))
    }
}
