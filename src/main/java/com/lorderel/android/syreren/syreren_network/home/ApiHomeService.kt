/*
 * Declares the Retrofit endpoints that load the home screen's data: greetings, AI menu
 * suggestions, recipe segments, articles, ads, banners, queued menus, access history and
 * dietary-concern content. Retrofit builds each call from the annotations, and every method is
 * suspend, so callers await it from a coroutine. Most methods take a geometries map whose entries
 * are each added as a query parameter. Methods returning Response<T> let the caller check the HTTP
 * status and error body. Methods returning the bare model instead throw an HttpException on a
 * non-2xx status.
 */
package com.lorderel.android.syreren.syreren_network.home

import com.lorderel.android.data.model.ArticlesResponse
import com.lorderel.android.data.model.HeadThemeCategoriesResponse
import com.lorderel.android.data.model.HeadThemesResponse
import com.lorderel.android.data.model.HomeKonafuunisResponse
import com.lorderel.android.data.model.PrAdsResponse
import com.lorderel.android.syreren.syreren_network.home.response.AiMenuResponse
import com.lorderel.android.syreren.syreren_network.home.response.AppAnnouncementResponse
import com.lorderel.android.syreren.syreren_network.home.response.ArticleResponse
import com.lorderel.android.syreren.syreren_network.home.response.BannerResponse
import com.lorderel.android.syreren.syreren_network.home.response.BasicRecipeIndices
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroupRecipesResponse
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroupsResponse
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernThemeResponse
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernThemes
import com.lorderel.android.syreren.syreren_network.home.response.FeaturedArticlesResponse
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleResponse
import com.lorderel.android.syreren.syreren_network.home.response.GreetingResponse
import com.lorderel.android.syreren.syreren_network.home.response.KitchenResponse
import com.lorderel.android.syreren.syreren_network.home.response.LastMenuAccessTimesResponse
import com.lorderel.android.syreren.syreren_network.home.response.LastRecipeAccessTimesResponse
import com.lorderel.android.syreren.syreren_network.home.response.MenuSegmentsResponse
import com.lorderel.android.syreren.syreren_network.home.response.MonthlyResponse
import com.lorderel.android.syreren.syreren_network.home.response.QueuedMenuResponse
import com.lorderel.android.syreren.syreren_network.home.response.QueuedMenusResponse
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegment
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegmentsWithoutRecipesResponse
import com.lorderel.android.syreren.syreren_network.home.response.SenseiArticlesResponse
import com.lorderel.android.syreren.syreren_network.home.response.SyokujinokihonArticlesResponse
import com.lorderel.android.syreren.syreren_network.home.response.TodaysRecipeResponse
import com.lorderel.android.syreren.syreren_network.home.response.TodaysRecipesListResponse
import com.lorderel.android.syreren.syreren_network.home.response.everyday_recipe.EveryDayRecipeResponse
import com.lorderel.android.syreren.syreren_network.menu.response.Menus
import com.lorderel.android.util.share_item.campaign_juces.CampaignJucesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Paths without a leading slash are resolved relative to the base URL's path. Paths starting with
 * "/" (articles, cooking and foodstuff articles, head themes) are resolved from the host root, so
 * the two forms only match when the base URL has no path segment.
 */
interface ApiHomeService {

    companion object {
        const val ASSET_JSON_PATH = "mock/"
    }

    /**
     * Sends only the geometries entries as parameters; an empty map produces a bare
     * v1/home/greeting request.
     */
    @GET("v1/home/greeting")
    suspend fun getGreeting(@QueryMap geometries: Map<String, String>): Response<GreetingResponse>

    @GET("v1/ai_recommended_menus")
    suspend fun getAiRecommendedMenus(
        @Query("cuisine_type") cuisineType: String? = null,
        @Query("main_ingredient") mainIngredient: String? = null,
        @Query("feeling") feeling: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("nutrition_constraint_level") level: String? = null,
        @Query("symptoms[]") symptoms: Array<String> = emptyArray(),
        @Query("negative_menu_ids[]") negativeMenuIds: Array<Int> = emptyArray(),
        @Query("per_page") perPage: Int = 1,
        @Query("recipe_ids[]") recipeIds: List<Int>? = null,
        @Query("exclude_recent_suggested_recipes") excludeRecentSuggestedRecipes: Boolean?,
        @Query("food_ids[]") foodIds: List<Int>? = null,
        @QueryMap geometries: Map<String, String>
        ): Response<AiMenuResponse>

    @GET("v1/home/basic_recipe_indices")
    suspend fun getHomeBasicRecipeIndices(@QueryMap geometries: Map<String, String>): Response<BasicRecipeIndices>

    /**
     * Callers that omit the argument send platform=android.
     */
    @GET("v1/app_announcements/latest")
    suspend fun getAppAnnouncementsLatest(@Query("platform") platform: String = "android"): Response<AppAnnouncementResponse>

    @GET("v1/home/magazines")
    suspend fun getMonthlyMagazines(): Response<MonthlyResponse>

    @GET("v1/home/kitchens")
    suspend fun getOfficialKitchen(@QueryMap geometries: Map<String, String>): Response<KitchenResponse>

    /**
     * page is required, and the geometries entries are appended after it.
     */
    @GET("v1/home/recipe_segments/ai_recommended")
    suspend fun getAiRecommended(
        @Query("page") page: Int,
        @QueryMap geometries: Map<String, String>
    ): Response<RecipeSegment>

    @GET("v1/home/todays_recipe")
    suspend fun getHomeTodaysRecipe(@QueryMap geometries: Map<String, String>): Response<TodaysRecipeResponse>

    /**
     * Both paging values are required here, unlike the sensei and featured article calls, which
     * have defaults.
     */
    @GET("v1/home/todays_recipes")
    suspend fun getHomeTodaysRecipesList(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @QueryMap geometries: Map<String, String>
    ): Response<TodaysRecipesListResponse>

    /**
     * The default perPage is 2. Parameters are written in declaration order, so the geometries
     * entries come before per_page in the query string.
     */
    @GET("v1/home/sensei_articles")
    suspend fun getSenseiArticles(
        @QueryMap geometries: Map<String, String>,
        @Query("per_page") perPage: Int = 2
    ): Response<SenseiArticlesResponse>

    /**
     * Returns the model directly, so an error status throws instead of returning a Response. Each
     * tag id adds its own tag_ids[] parameter, and page and per default to 1 and 10.
     */
    @GET("/v1/articles")
    suspend fun getArticles(
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 10,
        @Query("tag_ids[]") tagIds: Array<Int>,
        @QueryMap geometries: Map<String, String>,
    ): ArticlesResponse

    /**
     * perPage defaults to 9.
     */
    @GET("v1/home/featured_articles")
    suspend fun getFeaturedArticles(
        @QueryMap geometries: Map<String, String>,
        @Query("per_page") perPage: Int = 9
    ): Response<FeaturedArticlesResponse>

    /**
     * Shares the ArticleResponse model with the foodstuff endpoint below, and both default to 4
     * items.
     */
    @GET("/v1/home/cooking_articles")
    suspend fun getHomeCookingArticles(
        @QueryMap geometries: Map<String, String>,
        @Query("per_page") perPage: Int = 4
    ): Response<ArticleResponse>

    @GET("/v1/home/foodstuff_articles")
    suspend fun getHomeFoodstuffArticles(
        @QueryMap geometries: Map<String, String>,
        @Query("per_page") perPage: Int = 4,
    ): Response<ArticleResponse>

    /**
     * The Int named id fills the {type} segment, so id=3 requests
     * v1/home/recipe_segments/dish_types/3.
     */
    @GET("v1/home/recipe_segments/dish_types/{type}")
    suspend fun getDishType(
        @Path("type") id: Int,
        @Query("page") page: Int,
        @QueryMap geometries: Map<String, String>
    ): Response<RecipeSegment>

    /**
     * recipe_count defaults to 10 and is sent on every call.
     */
    @GET("v1/dietary_concern_themes")
    suspend fun getDietaryConcernThemes(
        @QueryMap geometries: Map<String, String>,
        @Query("recipe_count") recipeCount: Int = 10
    ): Response<DietaryConcernThemes>

    /**
     * id fills the {id} segment, and both paging values must be supplied.
     */
    @GET("v1/dietary_concern_themes/{id}")
    suspend fun getDietaryConcernThemesId(
        @Path("id") id: Int,
        @QueryMap geometries: Map<String, String>,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Response<DietaryConcernThemeResponse>

    /**
     * platform and version are required strings with no defaults.
     */
    @GET("v1/home/recipe_segments")
    suspend fun getRecipeSegmentsWithoutRecipes(
        @QueryMap geometries: Map<String, String>,
        @Query("platform") platform: String,
        @Query("version") version: String
    ): Response<RecipeSegmentsWithoutRecipesResponse>

    /**
     * Returns PrAdsResponse directly, so a non-2xx status surfaces as an exception.
     */
    @GET("v1/home/pr_ads")
    suspend fun getHomePrAds(
        @Query("platform") platform: String,
        @QueryMap geometries: Map<String, String>
    ): PrAdsResponse

    /**
     * A POST with no request body: the menu id travels only as the menu_id query parameter.
     */
    @POST("v1/home/queued_menus")
    suspend fun postQueuedMenus(@Query("menu_id") menuId: Int): Response<QueuedMenuResponse>

    /**
     * type and key are URL-encoded into the path. A key containing "/" is encoded as %2F rather
     * than creating an extra segment. perPage defaults to 5, and this call sends no geometries.
     */
    @GET("v1/home/menu_segments/search_menus/{type}/{key}")
    suspend fun getHomeSearchMenus(
        @Path("type") type: String,
        @Path("key") key: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 5,
    ): Response<Menus>

    /**
     * Uses the v2 path and returns the model directly. perPage defaults to 1, so each page
     * normally holds one queued menu.
     */
    @GET("v2/home/queued_menus")
    suspend fun getQueuedMenus(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 1,
        @QueryMap geometries: Map<String, String>
    ): QueuedMenusResponse

    @GET("v1/home/menu_segments")
    suspend fun getHomeMenuSegments(): Response<MenuSegmentsResponse>

    /**
     * Takes no parameters, and an error status throws because there is no Response wrapper.
     */
    @GET("/v1/home/head_theme_categories")
    suspend fun getHeadThemeCategories(): HeadThemeCategoriesResponse

    /**
     * limit defaults to 3.
     */
    @GET("/v1/home/head_themes")
    suspend fun getHeadThemes(
        @Query("limit") limit: Int = 3
    ): HeadThemesResponse

    @GET
    suspend fun getSegmentRecipesBySegmentName(
        @Url homeSegmentUrl: String,
        @Query("page") page: Int,
        @QueryMap geometries: Map<String, String>
    ): Response<RecipeSegment>

    /**
     * id fills the {id} segment of the suggestion path for one dietary-concern tag.
     */
    @GET("v1/home/recipe_segments/dietary_concern_recipe_tag_suggestions/{id}")
    suspend fun getSuggestion(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @QueryMap geometries: Map<String, String>
    ): Response<RecipeSegment>

    @GET("v1/home/syokujinokihon_articles")
    suspend fun getSyokujinokihonArticles(): Response<SyokujinokihonArticlesResponse>

    /**
     * Defaults request page 1 with 10 items and statistics_only=false. statistics_only is always
     * sent, even when the caller does not set it.
     */
    @GET("v1/last_menu_access_times")
    suspend fun getLastMenuAccessTimes(
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("statistics_only") statisticsOnly: Boolean = false,
        @QueryMap geometries: Map<String, String>
    ): LastMenuAccessTimesResponse

    /**
     * id fills the {id} segment, and the article model is returned directly.
     */
    @GET("v1/home/food_articles/{id}")
    suspend fun getFoodArticle(
        @Path("id") id: Int,
        @QueryMap geometries: Map<String, String>
    ): FoodArticleResponse

    @GET("v1/itoen_yasai_campaign_products")
    suspend fun getItoenYasaiJuces(@QueryMap geometries: Map<String, String>): CampaignJucesResponse

    /**
     * A null count leaves out konafuuni_count, leaving the item count to the server.
     */
    @GET("v1/home/konafuunis")
    suspend fun getHomeKonafuunis(@Query("konafuuni_count") konafuuniCount: Int?): Response<HomeKonafuunisResponse>

    /**
     * Only page is required besides geometries, and the model is returned unwrapped.
     */
    @GET("v1/home/everyday_recipes")
    suspend fun getHomeEverydayRecipes(
        @Query("page") page: Int,
        @QueryMap geometries: Map<String, String>
    ) : EveryDayRecipeResponse

    /**
     * Unlike the bracketed keys above, dish_types carries no "[]" suffix. Each element repeats as
     * dish_types=value, and an empty array sends no dish_types at all.
     */
    @GET("v1/last_recipe_access_times")
    suspend fun getLastRecipeAccessTimes(
        @QueryMap geometries: Map<String, String>,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("dish_types") dishTypes: Array<String> = emptyArray(),
        @Query("statistics_only") statisticsOnly: Boolean = false,
    ): Response<LastRecipeAccessTimesResponse>

    /**
     * platform must be supplied on every call because it has no default.
     */
    @GET("v1/app_banner_links")
    suspend fun getBannerLinks(
        @QueryMap geometries: Map<String, String>,
        @Query("platform") platform: String
    ): Response<BannerResponse>

    /**
     * dietaryConcernId fills the {dietary_concern_id} segment.
     */
    @GET("v1/home/dietary_concern_food_groups/{dietary_concern_id}")
    suspend fun getDietaryConcernFoodGroups(
        @Path("dietary_concern_id") dietaryConcernId: Int,
        @QueryMap geometries: Map<String, String>
    ): DietaryConcernFoodGroupsResponse

    /**
     * Either id may be null, and a null id is left out of the query. Passing only the group id,
     * for example, sends dietary_concern_food_group_id with page and per_page.
     */
    @GET("v1/home/dietary_concern_food_group_recipes")
    suspend fun getDietaryConcernFoodGroupRecipes(
        @Query("dietary_concern_food_group_id") dietaryConcernFoodGroupId: Int?,
        @Query("dietary_concern_food_id") dietaryConcernFoodId: Int?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @QueryMap geometries: Map<String, String>
    ): DietaryConcernFoodGroupRecipesResponse
}
