/*
 * Declares the Retrofit HTTP endpoints the app calls on its backend: recipe search and home feeds,
 * OAuth tokens and registration, the current user and nutrition settings, the menu draft and saved
 * menus, shopping lists, and body weight and blood pressure records. Retrofit builds the
 * implementation from these annotations, so a request is made only of the path, query, form fields
 * and body written here plus the caller's arguments. Many endpoints come in two forms: an RxJava
 * Single or Completable that errors on a failed request, and a suspend function for coroutines.
 * Suspend functions that return Response hand back non-2xx replies for the caller to inspect
 * instead of throwing. Null query values and empty arrays are left out of the URL, and Kotlin
 * fills in default argument values at the call site before Retrofit sees the call.
 */
package com.lorderel.android.syreren.syreren_repository.old

import com.lorderel.android.data.enums.ManualNutritionStandardsDisplayMode
import com.lorderel.android.data.model.AppAnnouncementResponse
import com.lorderel.android.data.model.ArticleResponse
import com.lorderel.android.data.model.ArticlesResponse
import com.lorderel.android.data.model.AutoComplete
import com.lorderel.android.data.model.BasicRecipeIndexResponse
import com.lorderel.android.data.model.BloodPressure
import com.lorderel.android.data.model.BloodPressureAverageResponse
import com.lorderel.android.data.model.BloodPressureMovingAverageResponse
import com.lorderel.android.data.model.DravaZoResponse
import com.lorderel.android.data.model.BodyRecords
import com.lorderel.android.data.model.BodyRecordsPagination
import com.lorderel.android.data.model.BodyWeight
import com.lorderel.android.data.model.BodyWeightAverage
import com.lorderel.android.data.model.BodyWeightMovingAverageResponse
import com.lorderel.android.data.model.CandidateResponse
import com.lorderel.android.data.model.CardRequest
import com.lorderel.android.data.model.CardResponse
import com.lorderel.android.data.model.ConfigRequest
import com.lorderel.android.data.model.ConfigResponse
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.data.model.EmailAddressResponse
import com.lorderel.android.data.model.FrequentlyUsedKeywords
import com.lorderel.android.data.model.HomeKonafuunisResponse
import com.lorderel.android.data.model.Ingredients
import com.lorderel.android.data.model.Konafuunis
import com.lorderel.android.data.model.LoginTokenResponse
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.NotificationMessages
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.data.model.PrAdsResponse
import com.lorderel.android.data.model.PreRegistrationStatusResponse
import com.lorderel.android.data.model.RegistrationResultResponse
import com.lorderel.android.data.model.RequestBodyRecords
import com.lorderel.android.data.model.RequestBodyRecordsBloodPressure
import com.lorderel.android.data.model.SecureDravaZoIcons
import com.lorderel.android.data.model.ShoppingItemResponse
import com.lorderel.android.data.model.SignupResponse
import com.lorderel.android.data.model.Themes
import com.lorderel.android.data.model.TodaysDietaryConcernRecipeTagSuggestionResponse
import com.lorderel.android.data.model.TodaysDietaryConcernRecipeTagSuggestions
import com.lorderel.android.data.model.TodaysQuickRecipeSuggestionResponse
import com.lorderel.android.data.model.TodaysQuickRecipeSuggestions
import com.lorderel.android.data.model.TodaysRecipe
import com.lorderel.android.data.model.TodaysRecipeSuggestionResponse
import com.lorderel.android.data.model.TodaysRecipeSuggestions
import com.lorderel.android.data.model.UpdateMessageResponse
import com.lorderel.android.data.model.UserShoppingListResponse
import com.lorderel.android.data.model.WeightedFoods
import com.lorderel.android.syreren.syreren_network.menu.response.BrateRenResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuSuggestions
import com.lorderel.android.syreren.syreren_network.menu.response.Menus
import com.lorderel.android.syreren.syreren_network.recipe.response.BasicRecipes
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipes
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import com.lorderel.android.syreren.syreren_repository.old.body.RequestManualNutritionStandards
import com.lorderel.android.syreren.syreren_repository.old.body.RequestRegistrationsProviderAuthenticate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import model.items.Symptom
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths that start with a slash resolve from the host root and ignore any path segment on the base
 * URL, while paths without one are appended to the base URL. Both forms are mixed below, so they
 * reach the same prefix only while the base URL has no path of its own.
 */
interface ApiSyrerenService {

    /**
     * Replaces the body profile with this id, using the same request type as registration finish.
     * Each entry of the geometries map becomes an extra query parameter next to the JSON body.
     */
    @PUT("v1/body_profiles/{id}")
    fun putBodyProfiles(
        @Path("id") id: Int,
        @Body requestRegistrationsFinish: RequestRegistrationsFinish,
        @QueryMap geometries: Map<String, String>,
    ): Single<DravaZoResponse>

    /**
     * Coroutine twin of putBodyProfiles: a failed status comes back inside the Response instead of
     * as an exception, so callers check isSuccessful before reading the body.
     */
    @PUT("v1/body_profiles/{id}")
    suspend fun putBodyProfilesCoroutine(
        @Path("id") id: Int,
        @Body requestRegistrationsFinish: RequestRegistrationsFinish,
        @QueryMap geometries: Map<String, String>,
    ): Response<DravaZoResponse>

    /**
     * Searches recipes inside one facet. Each array element is sent as its own repeated parameter,
     * e.g. scenes = arrayOf("a", "b") sends scenes[] twice and an empty array sends none.
     * nutrition_sort[name]=asc is sent unless the caller overrides it.
     */
    @GET("/v1/recipes")
    fun getRecipeFacets(
        @Query("q") query: String,
        @Query("facet_id") facetId: Int,
        @Query("check_menu_stage_limit") checkMenuStageLimit: Boolean,
        @Query("page") page: Int = 0,
        @Query("per_page") perPage: Int = 10,
        @Query("nutrition_sort[name]") nutritionSortName: String = "asc",
        @QueryMap geometries: Map<String, String>,
        @Query("allergen_free[]") allergen: Array<String> = arrayOf(),
        @Query("scenes[]") scenes: Array<String> = arrayOf(),
        @Query("wide_categories[]") wideCategories: Array<String> = arrayOf(),
        @Query("feelings[]") feelings: Array<String> = arrayOf(),
    ): Single<Recipes>

    @GET("v1/recipes/frequently_used_keywords")
    suspend fun getFrequentlyUsedKeywordsCoroutine(): Response<FrequentlyUsedKeywords>

    /**
     * Both parameters are required, so an empty q is still sent as q= with the given limit.
     */
    @GET("v1/recipes/autocomplete")
    suspend fun getAutoComplete(
        @Query("q") q: String,
        @Query("limit") limit: Int
    ): Response<AutoComplete>

    /**
     * Password grant that also sends a device uuid; grant_type is password unless overridden. With
     * form encoding every field travels in the request body, not the URL.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun postOauthTokenWithUUID(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("uuid") uuid: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password",
    ): Single<OAuthToken>

    /**
     * Assertion grant built from a provider name and token. code and authenticated_by are nullable
     * and are dropped from the form when null, while every other field is always sent.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun postOauthTokenCoroutine(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("provider") provider: String,
        @Field("token") token: String,
        @Field("grant_type") grantType: String = "assertion",
        @Field("code") code: String?,
        @Field("authenticated_by") authenticatedBy: String?,
    ): Response<OAuthToken>

    /**
     * POST with no body; the uuid goes in the query string.
     */
    @POST("/v1/registrations/signup")
    fun postRegistrationsSignUp(
        @Query("uuid") uuid: String,
    ): Single<SignupResponse>

    @POST("/v1/registrations/finish")
    fun postRegistrationsFinish(
        @Body requestDravaZo: RequestRegistrationsFinish,
    ): Single<RegistrationResultResponse>

    @POST("/v1/registrations/finish")
    suspend fun postRegistrationsFinishCoroutine(
        @Body requestDravaZo: RequestRegistrationsFinish,
    ): Response<RegistrationResultResponse>

    /**
     * Two getMeCoroutine overloads share this endpoint. This one adds the geometries map, and the
     * next sends the should-throw-error header instead; Kotlin picks between them by argument
     * count.
     */
    @GET("/v1/me")
    suspend fun getMeCoroutine(
        @Query("manual_nutrition_standards_display_mode") manualNutritionStandardsDisplayMode: String,
        @QueryMap geometries: Map<String, String>,
    ): Response<Me>

    @Headers("should-throw-error: false")
    @GET("/v1/me")
    suspend fun getMeCoroutine(
        @Query("manual_nutrition_standards_display_mode") manualNutritionStandardsDisplayMode: String,
    ): Response<Me>


    /**
     * Password grant that sends an email field where the other password grants send username, and
     * sends no uuid.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password",
    ): Single<OAuthToken>

    /**
     * Single form of postOauthTokenCoroutine with the same fields, defaults and null handling.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun postOauthToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("provider") provider: String,
        @Field("token") token: String,
        @Field("grant_type") grantType: String = "assertion",
        @Field("code") code: String?,
        @Field("authenticated_by") authenticatedBy: String?,
    ): Single<OAuthToken>

    /**
     * Swaps a refresh token for a new OAuthToken. Of the oauth/token calls, only this one sends
     * the should-notify-unauthorized header, set to true.
     */
    @FormUrlEncoded
    @Headers("should-notify-unauthorized: true")
    @POST("oauth/token")
    fun postRefreshToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token",
    ): Single<OAuthToken>

    /**
     * Passing null for konafuuniCount leaves konafuuni_count out of the URL entirely.
     */
    @GET("v1/home/konafuunis")
    fun getHomeKonafuunis(
        @Query("konafuuni_count") konafuuniCount: Int?,
    ): Single<HomeKonafuunisResponse>

    @GET("v1/home/themes")
    fun getHomeThemes(
        @QueryMap geometries: Map<String, String>,
    ): Single<Themes>

    @GET("v1/home/basic_recipes")
    fun getHomeBasicRecipes(
        @QueryMap geometries: Map<String, String>,
    ): Single<BasicRecipes>

    /**
     * Main recipe search. page defaults to 0 here, while getArticles and getWeightedFoods default
     * to 1, so a caller that pages must keep to this method's starting value. sort[name],
     * nutrition_sort[name], nutrition_sort[order] and theme_id are skipped when null; e.g.
     * nutritionSortName = "x" with nutritionSortOrder = null sends only nutrition_sort[name]=x.
     */
    @GET("/v1/recipes")
    fun getRecipes(
        @Query("q") query: String,
        @Query("negative_keywords") negative_keywords: String,
        @Query("dish_types[]") dishTypes: Array<String> = arrayOf(),
        @Query("cooking_method_features[]") cookingMethodFeatures: Array<String> = arrayOf(),
        @Query("symptoms[]") symptoms: Array<String> = arrayOf(),
        @Query("check_menu_stage_limit") checkMenuStageLimit: Boolean = false,
        @Query("cooking_times[]") cookingTimes: Array<String> = arrayOf(), // 調理時間・時短
        @Query("nutrition_sort[name]") nutritionSortName: String? = null,
        @Query("nutrition_sort[order]") nutritionSortOrder: String? = null,
        @Query("per_page") perPage: Int = 10,
        @Query("theme_id") themeId: Int? = null,
        @Query("page") page: Int = 0,
        @QueryMap geometries: Map<String, String>,
        @Query("sort[name]") sort: String? = null,
        @Query("allergen_free[]") allergen: Array<String> = arrayOf(), // アレルギー
        @Query("scenes[]") scenes: Array<String> = arrayOf(), // シーン
        @Query("wide_categories[]") wideCategories: Array<String> = arrayOf(), // 料理区分
        @Query("feelings[]") feelings: Array<String> = arrayOf(), // 心
    ): Single<Recipes>

    /**
     * Same endpoint and filters as getRecipes, but it has no paging and no geometries map. By
     * default it sends statistics_only=true, nutrition_sort[name]=asc and geometries[recipe]=m.
     */
    @GET("/v1/recipes")
    fun getRecipesStatistics(
        @Query("q") query: String,
        @Query("negative_keywords") negative_keywords: String,
        @Query("dish_types[]") dishTypes: Array<String> = arrayOf(),
        @Query("cooking_method_features[]") cookingMethodFeatures: Array<String> = arrayOf(),
        @Query("symptoms[]") symptoms: Array<String> = arrayOf(),
        @Query("check_menu_stage_limit") checkMenuStageLimit: Boolean = false,
        @Query("cooking_times[]") cookingTimes: Array<String> = arrayOf(),
        @Query("statistics_only") statisticsOnly: Boolean = true,
        @Query("nutrition_sort[name]") nutritionSortName: String = "asc",
        @Query("geometries[recipe]") geometriesRecipe: Array<String> = arrayOf("m"),
        @Query("allergen_free[]") allergen: Array<String> = arrayOf(), // アレルギー
        @Query("scenes[]") scenes: Array<String> = arrayOf(), // シーン
        @Query("wide_categories[]") wideCategories: Array<String> = arrayOf(), // 料理区分
        @Query("feelings[]") feelings: Array<String> = arrayOf(), // 心
    ): Single<Recipes>

    /**
     * Article list filtered by tag ids, each sent as its own tag_ids[] parameter. Paging starts at
     * 1, and the page size goes under per rather than per_page.
     */
    @GET("/v1/articles")
    @Headers("should-throw-error: false")
    suspend fun getArticles(
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 10,
        @Query("tag_ids[]") tagIds: Array<Int>,
        @QueryMap geometries: Map<String, String>,
    ): Response<ArticlesResponse>

    /**
     * The path value may be a permanent link or an id, both passed as a string. Retrofit
     * percent-encodes it, so a slash inside the value stays within one segment.
     */
    @GET("/v1/articles/{permanent_link_or_id}")
    @Headers("should-throw-error: false")
    suspend fun getArticle(
        @Path("permanent_link_or_id") permanentLinkOrId: String,
        @QueryMap geometries: Map<String, String>,
    ): Response<ArticleResponse>


    @GET("v1/home/todays_recipe")
    fun getHomeTodaysRecipe(
        @QueryMap geometries: Map<String, String>
    ): Single<TodaysRecipe>

    /**
     * Without an id this returns the suggestion groups. The overload below takes one group's id
     * and pages its recipes, leaving page or per_page out when null.
     */
    @GET("v1/home/todays_recipe_suggestions")
    fun getHomeTodaysRecipeSuggestions(
        @QueryMap geometries: Map<String, String>
    ): Single<TodaysRecipeSuggestions>

    @GET("v1/home/todays_recipe_suggestions/{id}")
    fun getHomeTodaysRecipeSuggestions(
        @Path("id") id: Int,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @QueryMap geometries: Map<String, String>
    ): Single<TodaysRecipeSuggestionResponse>

    /**
     * Sends geometries[recipe]=m by default in place of a geometries map. The paged overload below
     * sends neither.
     */
    @GET("v1/home/todays_dietary_concern_recipe_tag_suggestions")
    fun getHomeTodayDietaryConcernRecipeTagSuggestions(
        @Query("geometries[recipe]") geometriesRecipe: Array<String> = arrayOf("m")
        ): Single<TodaysDietaryConcernRecipeTagSuggestions>

    @GET("v1/home/todays_dietary_concern_recipe_tag_suggestions/{id}")
    fun getHomeTodayDietaryConcernRecipeTagSuggestions(
        @Path("id") id: Int,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Single<TodaysDietaryConcernRecipeTagSuggestionResponse>

    /**
     * Same list-then-by-id pair as getHomeTodaysRecipeSuggestions; here the paged overload also
     * takes the geometries map.
     */
    @GET("v1/home/todays_quick_recipe_suggestions")
    fun getHomeTodaysQuickRecipeSuggestions(
        @QueryMap geometries: Map<String, String>
    ): Single<TodaysQuickRecipeSuggestions>

    @GET("v1/home/todays_quick_recipe_suggestions/{id}")
    fun getHomeTodaysQuickRecipeSuggestions(
        @Path("id") id: Int,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @QueryMap geometries: Map<String, String>
        ): Single<TodaysQuickRecipeSuggestionResponse>

    @GET("v1/menus/{id}")
    fun getMenu(@Path("id") menuId: Int): Single<MenuResponse>

    /**
     * platform has no default here, unlike getAppAnnouncementsLatest.
     */
    @GET("v1/home/pr_ads")
    fun getHomePrAds(
        @Query("platform") platform: String,
        @QueryMap geometries: Map<String, String>
    ): Single<PrAdsResponse>

    /**
     * The second argument, rePassword, is sent as password_confirmation. Positional callers
     * therefore pass email, confirmation, then password, which differs from the form's field
     * order.
     */
    @FormUrlEncoded
    @POST("/v1/registrations/pre_register")
    fun postRegistrationsPreRegister(
        @Field("email") email: String,
        @Field("password_confirmation") rePassword: String,
        @Field("password") password: String,
    ): Single<PreRegistrationStatusResponse>

    /**
     * The email is sent under the query name address.
     */
    @GET("v1/secure_account_credentials/email")
    fun getSecureAccountCredentialsEmail(
        @Query("address") email: String
    ): Single<EmailAddressResponse>

    @POST("/v1/registrations/provider_authenticate")
    fun postRegistrationsProviderAuthenticate(
        @Body requestRegistrationsProviderAuthenticate: RequestRegistrationsProviderAuthenticate
    ): Single<SignupResponse>

    /**
     * Coroutine twin of postRegistrationsProviderAuthenticate that returns failures inside the
     * Response.
     */
    @POST("/v1/registrations/provider_authenticate")
    suspend fun postRegistrationsProviderAuthenticateCoroutine(
        @Body requestRegistrationsProviderAuthenticate: RequestRegistrationsProviderAuthenticate
    ): Response<SignupResponse>

    @GET("v1/update_message")
    fun getUpdateMessage(
        @Query("platform") platform: String,
        @Query("version") version: String,
    ): Single<UpdateMessageResponse>

    /**
     * Coroutine form of getUpdateMessage that also sends the should-throw-error header.
     */
    @GET("v1/update_message")
    @Headers("should-throw-error: false")
    suspend fun getUpdateMessageCoroutine(
        @Query("platform") platform: String,
        @Query("version") version: String,
    ): Response<UpdateMessageResponse>

    /**
     * Returns the body directly, so a non-2xx status throws rather than arriving as a Response.
     * getRecipeSuggestionsOld-style callers use getBrateRenSuggestionsOld, the Single form of the
     * same request.
     */
    @GET("v1/menus/draft/suggestions")
    suspend fun getBrateRenSuggestions(
        @QueryMap geometries: Map<String, String>
    ): MenuSuggestions

    @GET("v1/menus/draft/suggestions")
    fun getBrateRenSuggestionsOld(
        @QueryMap geometries: Map<String, String>
    ): Single<MenuSuggestions>

    /**
     * platform defaults to android.
     */
    @GET("v1/app_announcements/latest")
    fun getAppAnnouncementsLatest(
        @Query("platform") platform: String = "android"
    ):
            Single<AppAnnouncementResponse>

    /**
     * The import calls return Response<Void?>. No body is parsed, so success is judged by the
     * status code alone.
     */
    @Headers("should-throw-error: false")
    @POST("/v1/body_records/body_weights/import")
    suspend fun postBodyWeightImport(
        @Body bodyRecords: RequestBodyRecords
    ): Response<Void?>

    @Headers("should-throw-error: false")
    @POST("/v1/body_records/blood_pressures/import")
    suspend fun postBloodPressureImport(
        @Body bodyRecords: RequestBodyRecordsBloodPressure
    ): Response<Void?>

    /**
     * Fetches body records for the given date string; it sends the same header as the imports.
     */
    @Headers("should-throw-error: false")
    @GET("/v1/body_records/blood_pressures/previous")
    suspend fun getBloodPressurePrevious(
        @Query("date") date: String
    ): Response<BodyRecords>

    @Headers("should-throw-error: false")
    @GET("/v1/body_records/configs")
    suspend fun getReliefDiaryConfig(): Response<ConfigResponse>

    /**
     * Sends the changed config as JSON and returns the config from the reply.
     */
    @Headers("should-throw-error: false")
    @PATCH("/v1/body_records/configs")
    suspend fun patchReliefDiaryConfig(
        @Body config: ConfigRequest
    ): Response<ConfigResponse>

    @Headers("should-throw-error: false")
    @GET("/v1/body_records/body_weights/previous")
    suspend fun getBodyWeightPrevious(
        @Query("date") date: String
    ): Response<BodyRecords>

    /**
     * servings is required and is sent with every ingredient request.
     */
    @GET("/v1/recipes/{id}/ingredients")
    fun getRecipeIngredients(
        @Path("id") recipeId: Int,
        @Query("servings") servings: Int,
    ): Single<Ingredients>

    @GET("/v1/recipes/{id}")
    fun getRecipe(
        @Path("id") recipeId: Int,
        @QueryMap geometries: Map<String, String>
    ): Single<RecipeDetailResponse>

    @GET("v1/basic_recipe_indices/{id}")
    fun getBasicRecipeIndices(
        @Path("id") id: Int,
        @QueryMap geometries: Map<String, String>
    ): Single<BasicRecipeIndexResponse>

    /**
     * message and feature travel as URL query parameters on a POST with no body. The Completable
     * only signals completion or an error.
     */
    @POST("v1/goikens")
    fun postGoikens(
        @Query("message") message: String,
        @Query("feature") feature: String,
        @Query("platform") platform: String = "android",
    ): Completable

    /**
     * name defaults to an empty string, which is still sent as name=.
     */
    @POST("v1/support_requests")
    fun postSupportRequests(
        @Query("from") from: String,
        @Query("body") body: String,
        @Query("name") name: String = "",
    ): Completable

    @POST("v1/login_tokens")
    fun postLoginToken(
        @Query("destination") destination: String,
    ): Single<LoginTokenResponse>

    /**
     * The reply is parsed straight into a list rather than a wrapper object.
     */
    @GET("v1/symptom")
    fun getSymptom(): Single<List<Symptom>>

    /**
     * Suspend form that returns Menus directly, so a failed status throws. Unlike
     * getMyCollectedMenus, it also sends order_by.
     */
    @GET("v1/collected_menus")
    suspend fun getMyMenus(
        @Query("page") page : Int,
        @Query("per_page") perPage: Int,
        @Query("q") q: String,
        @Query("order_by") order: String,
        @QueryMap geometries: Map<String, String>,
    ): Menus

    @GET("v1/collected_menus")
    fun getMyCollectedMenus(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("q") q: String,
        @QueryMap geometries: Map<String, String>,
    ): Single<Menus>

    /**
     * Every paging argument is required; none has a default.
     */
    @GET("v1/konafuunis")
    fun getKonafuuni(
        @Query("konafuuni_category_id") konafuuniCategoryId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<Konafuunis>

    /**
     * kinds must be supplied and is repeated once per element. q defaults to empty and is still
     * sent as q=, with page 1 and per_page 5 unless overridden.
     */
    @GET("v1/weighted_foods")
    fun getWeightedFoods(
        @Query("kinds[]") kinds: Array<String>,
        @Query("q") q: String = "",
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 5,
        @QueryMap geometries: Map<String, String>
    ): Single<WeightedFoods>

    /**
     * Adds a food to the draft menu, omitting gram when it is null. The draft calls that follow
     * all act on the single v1/menus/draft resource, so additions, removals, putBrateRen and
     * putBrateRenFinish change the same server-side draft.
     */
    @POST("v1/menus/draft/foods")
    fun postBrateRenFoods(
        @Query("food_id") foodId: Int,
        @Query("gram") gram: Int?
    ): Completable

    @POST("v1/menus/draft/recipes")
    fun postBrateRenRecipes(
        @Query("recipe_id") recipeId: Int,
    ): Completable

    @GET("v1/menus/draft")
    fun getBrateRen(): Single<BrateRenResponse>

    @PUT("v1/menus/draft")
    fun putBrateRen(@Query("menu_id") menuId: Int): Completable

    @DELETE("v1/menus/draft/foods/{id}")
    fun deleteBrateRenFoods(@Path("id") foodId: Int): Completable

    @DELETE("v1/menus/draft/recipes/{id}")
    fun deleteBrateRenRecipes(@Path("id") recipeId: Int): Completable

    @PUT("v1/menus/draft/finish")
    fun putBrateRenFinish(): Completable

    /**
     * Takes a recipe id and returns a CandidateResponse for the draft.
     */
    @GET("v1/menus/draft/candidate")
    fun getBrateRenCandidate(
        @Query("recipe_id") recipeId: Int,
    ): Single<CandidateResponse>

    /**
     * Single form of getMeCoroutine with geometries.
     */
    @GET("/v1/me")
    fun getMe(
        @Query("manual_nutrition_standards_display_mode") manualNutritionStandardsDisplayMode: String,
        @QueryMap geometries: Map<String, String>
    ): Single<Me>

    /**
     * display_mode defaults to unread.
     */
    @GET("v1/me/notification_messages")
    fun getNotificationMessages(
        @Query("display_mode") displayMode: String = "unread"
    ): Single<NotificationMessages>

    /**
     * servings is nullable and is omitted when null.
     */
    @GET("v1/user_shopping_lists/{id}")
    fun getUserShoppingLists(
        @Path("id") menuId: Int,
        @Query("servings") servings: Int?
    ): Single<UserShoppingListResponse>

    /**
     * Removes one manual nutrition standard by name and returns the updated Me. The display mode
     * defaults to the value of the ALL entry of ManualNutritionStandardsDisplayMode.
     */
    @DELETE("v1/me/manual_nutrition_standards")
    fun deleteManualNutritionStandards(
        @Query("nutrition_name") nutritionName: String,
        @Query("manual_nutrition_standards_display_mode") manualNutritionStandardsDisplayMode: String = ManualNutritionStandardsDisplayMode.ALL.value
    ): Single<Me>

    /**
     * The Float ratio is written into the query string as text on a POST with no body.
     */
    @POST("v1/me/calorific_ratio_of_one_meal")
    fun postCalorificRatioOfOneMeal(
            @Query("calorific_ratio_of_one_meal") calorificRatioOfOneMeal: Float
    ): Single<Me>

    /**
     * Two overloads share this name: this one posts a JSON list to the list path, and the next
     * sets a single standard through query parameters.
     */
    @POST("v1/me/manual_nutrition_standards/list")
    fun postManualNutritionStandards(
        @Body requestManualNutritionStandards: RequestManualNutritionStandards
    ): Single<Me>

    @POST("v1/me/manual_nutrition_standards")
    fun postManualNutritionStandards(
        @Query("nutrition_name") nutritionName: String,
        @Query("max_intake") maxIntake: Float,
        @Query("manual_nutrition_standards_display_mode") manualNutritionStandardsDisplayMode: String = ManualNutritionStandardsDisplayMode.ALL.value,
    ): Single<Me>

    /**
     * List form of deleteManualNutritionStandards; each name is sent as its own nutrition_names[]
     * parameter.
     */
    @DELETE("/v1/me/manual_nutrition_standards/list")
    fun deleteManualNutritionStandards(
        @Query("nutrition_names[]") nutritionNames: Array<String>,
        @Query("manual_nutrition_standards_display_mode") manualNutritionStandardsDisplayMode: String = ManualNutritionStandardsDisplayMode.ALL.value
    ): Single<Me>

    /**
     * Sets the checked state of one shopping list item and returns that item.
     */
    @PUT("v1/shopping_list_items/{id}")
    fun putShoppingListItem(
        @Path("id") id: Int,
        @Query("checked") checked: Boolean
    ): Single<ShoppingItemResponse>

    /**
     * rice_gram is an Int, so fractional grams cannot be sent.
     */
    @POST("/v1/me/manual_rice_gram")
    fun postMeManualRiceGram(@Query("rice_gram") riceGram: Int): Single<Me>

    /**
     * Deletes a saved menu; unlike the draft calls it targets a menu by id.
     */
    @DELETE("v1/menus/{id}")
    fun deleteMenu(@Path("id") menuId: Int): Completable

    @GET("v1/dietary_concern_groups")
    fun getDietaryConcernGroups(
        @Query("platform") platform: String,
        @Query("version") version: String
    ): Single<DietaryConcernGroups>

    @GET("v1/secure_body_profile_icons")
    fun getSecureDravaZoIcons(
        @QueryMap geometries: Map<String, String>
    ): Single<SecureDravaZoIcons>


    /**
     * The card calls return Response<Void?>, except getBodyRecordsCards. Success is read from the
     * status code, and create and patch both send a CardRequest body.
     */
    @POST("/v1/body_records/cards")
    suspend fun postBodyRecordsCards(
        @Body cardRequest: CardRequest
    ): Response<Void?>

    /**
     * recorded_on and timing are both required strings and are sent as given.
     */
    @GET("/v1/body_records/cards")
    suspend fun getBodyRecordsCards(
        @Query("recorded_on") recordedOn: String,
        @Query("timing") timing: String
    ): Response<CardResponse>

    @DELETE("/v1/body_records/cards/{id}")
    suspend fun deleteBodyRecordsCards(
        @Path("id") id: Int
    ): Response<Void?>

    @PATCH("/v1/body_records/cards/{id}")
    suspend fun patchBodyRecordsCards(
        @Path("id") id: Int,
        @Body cardRequest: CardRequest
    ): Response<Void?>

    /**
     * Paged listing with order=desc and ignore_no_record=false by default, while the date-range
     * form below defaults to asc.
     */
    @GET("/v1/body_records/blood_pressures")
    @Headers("should-throw-error: false")
    suspend fun getBodyRecordsBloodPressuresPagination(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("order") order: String = "desc",
        @Query("ignore_no_record") ignoreNoRecord : Boolean = false
    ): Response<BodyRecordsPagination>

    /**
     * groupBy is nullable here and is omitted when null, whereas getBodyRecordsBodyWeights
     * requires it.
     */
    @GET("/v1/body_records/blood_pressures")
    suspend fun getBodyRecordsBloodPressures(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("group_by") groupBy: String?,
        @Query("order") order: String = "asc"
    ): Response<BodyRecords>

    /**
     * Patches the blood pressure part of one body record addressed by body_record_id;
     * deleteBloodPressure targets the same path.
     */
    @PATCH("/v1/body_records/{body_record_id}/blood_pressure")
    suspend fun patchBloodPressure(
        @Path("body_record_id") id: Int,
        @Body bloodPressure: BloodPressure
    ): Response<Void?>

    @DELETE("/v1/body_records/{body_record_id}/blood_pressure")
    suspend fun deleteBloodPressure(
        @Path("body_record_id") id: Int,
    ): Response<Void?>

    @GET("/v1/body_records/blood_pressures/average")
    @Headers("should-throw-error: false")
    suspend fun getBloodPressureAverage(
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<BloodPressureAverageResponse>

    /**
     * average_term is an Int sent as given.
     */
    @GET("/v1/body_records/blood_pressures/moving_averages")
    @Headers("should-throw-error: false")
    suspend fun getBloodPressureMovingAverage(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("average_term") term: Int
    ): Response<BloodPressureMovingAverageResponse>

    /**
     * Paged body weight listing with the same defaults as the blood pressure listing.
     */
    @GET("/v1/body_records/body_weights")
    @Headers("should-throw-error: false")
    suspend fun getBodyRecordsBodyWeightsPagination(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("order") order: String = "desc",
        @Query("ignore_no_record") ignoreNoRecord : Boolean = false
    ): Response<BodyRecordsPagination>

    /**
     * Body weight counterpart of getBodyRecordsBloodPressures, but group_by must be passed.
     */
    @GET("/v1/body_records/body_weights")
    @Headers("should-throw-error: false")
    suspend fun getBodyRecordsBodyWeights(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("group_by") groupBy: String,
        @Query("order") order: String = "asc"
    ): Response<BodyRecords>

    /**
     * Patches only the body weight part of the record; deleteBodyWeight removes that part at the
     * same path.
     */
    @PATCH("/v1/body_records/{body_record_id}/body_weight")
    suspend fun patchBodyWeight(
        @Path("body_record_id") id: Int,
        @Body weight: BodyWeight
    ): Response<Void?>

    @DELETE("/v1/body_records/{body_record_id}/body_weight")
    suspend fun deleteBodyWeight(
        @Path("body_record_id") id: Int,
    ): Response<Void?>

    /**
     * The previous-period bounds default to null and are then left out of the URL, so only from
     * and to are sent.
     */
    @GET("/v1/body_records/body_weights/average")
    suspend fun getWeightAverage(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("previous_period_from") previousPeriodFrom: String? = null,
        @Query("previous_period_to") previousPeriodTo: String? = null
    ): Response<BodyWeightAverage>

    /**
     * Body weight counterpart of getBloodPressureMovingAverage. It has no should-throw-error
     * header.
     */
    @GET("/v1/body_records/body_weights/moving_averages")
    suspend fun getWeightMovingAverage(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("average_term") term: Int
    ): Response<BodyWeightMovingAverageResponse>
}
