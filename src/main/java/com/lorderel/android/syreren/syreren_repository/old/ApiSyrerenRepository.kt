/*
 * Declares the operations the app uses for user profile and sign-in tokens, recipes, menus,
 * shopping lists, articles, body records, search-detail selections and BrateRen state. Several
 * reads come in two forms: an RxJava Single, and a Flow of retrofit Response or a suspend
 * function. The Response form lets a caller check the HTTP status before reading the body. Many
 * reads take a list of KinuPhotoGeometryParameter values that defaults to empty, so callers can
 * leave it out. The Flow<*> members leave the element type unstated, so callers must cast what
 * they collect.
 */
package com.lorderel.android.syreren.syreren_repository.old

import com.lorderel.android.data.enums.ManualNutritionStandardsDisplayMode
import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.model.BasicRecipeIndexResponse
import com.lorderel.android.data.model.BodyRecordsPagination
import com.lorderel.android.data.model.CandidateResponse
import com.lorderel.android.data.model.CardRequest
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.data.model.HomeKonafuunisResponse
import com.lorderel.android.data.model.Ingredients
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.Konafuunis
import com.lorderel.android.data.model.LoginTokenResponse
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.data.model.ShoppingItemResponse
import com.lorderel.android.data.model.SignupResponse
import com.lorderel.android.data.model.UpdateMessageResponse
import com.lorderel.android.data.model.UserShoppingListResponse
import com.lorderel.android.data.model.WeightedFoods
import com.lorderel.android.syreren.database.entity.CookingTime
import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.device.model.CookingMethod
import com.lorderel.android.syreren.syreren_network.menu.response.BrateRenResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuSuggestions
import com.lorderel.android.syreren.syreren_network.menu.response.Menus
import com.lorderel.android.syreren.syreren_network.recipe.response.BasicRecipes
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipes
import com.lorderel.android.syreren.syreren_repository.old.body.RequestManualNutritionStandards
import com.lorderel.android.syreren.syreren_repository.old.params.RecipeFacetParams
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.old.params.WeightedFoodParams

import com.lorderel.android.data.enums.CookingTimeRange

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import model.items.Allergen
import model.items.Symptom

import kotlinx.coroutines.flow.Flow

import com.lorderel.android.data.model.ArticlesResponse
import retrofit2.Response
import com.lorderel.android.data.model.BodyRecordsConfigs
import com.lorderel.android.data.model.CardResponse

/**
 * Members that take a SearchDetailType read or change search-detail selections; the rest return
 * Single, Completable, Response, Flow or plain results, so callers must know each member's wrapper type.
 */
interface ApiSyrerenRepository {

    /**
     * By default this asks for the "all_modifiable" display mode and no geometries, and gives Me
     * in a Single, unlike getMeFlow below.
     */
    fun getMe(
        manualNutritionStandardsDisplayMode: String = "all_modifiable",
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Single<Me>

    /**
     * Takes the same parameters and defaults as getMe but emits Response<Me>, so a collector can
     * check the status code before reading the body.
     */
    fun getMeFlow(
        manualNutritionStandardsDisplayMode: String = "all_modifiable",
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Flow<Response<Me>>

    fun getToken(email: String, password: String): Single<OAuthToken>

    /**
     * code and authenticatedBy default to null. postOauthTokenCoroutine takes the same arguments
     * but returns a Flow of Response instead of a Single.
     */
    fun postOauthToken(
        provider: String,
        token: String,
        code: String? = null,
        authenticatedBy: String? = null
    ): Single<OAuthToken>

    fun postOauthTokenCoroutine(
        provider: String,
        token: String,
        code: String? = null,
        authenticatedBy: String? = null
    ): Flow<Response<OAuthToken>>

    fun postOauthTokenWithUUID(uuid: String): Single<OAuthToken>

    /**
     * Paging here starts at page 1 with five items per page by default, while getRecipes and
     * getRecipeFacets default page to 0.
     */
    fun getWeightedFoods(
        weightedFoodParams: WeightedFoodParams,
        page: Int = 1,
        perPage: Int = 5,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Single<WeightedFoods>

    fun getDietaryConcernGroups(): Single<DietaryConcernGroups>

    /**
     * The count is nullable, so a caller may pass null instead of a number.
     */
    fun getHomeKonafuunis(konafuuni_count: Int?): Single<HomeKonafuunisResponse>
    /**
     * Unlike getHomeKonafuunis, paging is explicit: page and perPage have no defaults.
     */
    fun getKonafuuni(
        konafuuniCategoryId: Int,
        page: Int,
        perPage: Int
    ): Single<Konafuunis>

    fun getHomeBasicRecipes(geometries: List<KinuPhotoGeometryParameter> = emptyList()) : Single<BasicRecipes>

    fun getRecipes(
        recipesParams: RecipesParams,
        page: Int = 0,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Single<Recipes>

    fun getRecipeFacets(
        recipeFacetParams: RecipeFacetParams,
        page: Int = 0,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Single<Recipes>

    fun getRecipe(
        id: Int,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Single<RecipeDetailResponse>

    /**
     * servings is nullable here, while getRecipeIngredients requires a value.
     */
    fun getUserShoppingLists(menuId: Int, servings: Int?): Single<UserShoppingListResponse>

    fun putShoppingListItem(id: Int, checked: Boolean): Single<ShoppingItemResponse>

    fun getRecipeIngredients(id: Int, servings: Int): Single<Ingredients>

    /**
     * limit defaults to 5. The element type of the Flow is unstated, so collectors must cast each
     * item.
     */
    fun getAutoComplete(
        q: String,
        limit: Int = 5
    ): Flow<*>

    /**
     * per defaults to 1 and page to 10. tagIds has no default and sits between defaulted
     * parameters, so a caller who skips per or page must pass tagIds by name.
     */
    fun getArticlesAsFlow(
        per: Int = 1,
        page: Int = 10,
        tagIds: Array<Int>,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Flow<Response<ArticlesResponse>>

    fun getCookingTime(): Flow<List<CookingTime>>

    fun getFrequentlyUsedKeywordsFlow(): Flow<*>

    /**
     * Emits Int? rather than Boolean. A caller that needs a flag must map the value, for example
     * treating 1 as true the way IsCheckedMapCollector does.
     */
    fun selectIsSelectedFromKey(
        key: String,
        type: SearchDetailType
    ): Flow<Int?>

    /**
     * The same key and type pair names the entry that selectIsSelectedFromKey reads.
     */
    suspend fun updateIsSelectedFromKey(
        isSelected: Boolean,
        key: String,
        type: SearchDetailType
    )

    suspend fun resetSelectedByType(type: SearchDetailType)

    /**
     * from and body are required and name has a default. The Completable reports only completion
     * or error, with no response body.
     */
    fun postSupportRequests(
        from: String,
        body: String,
        name: String = ""
    ): Completable

    fun getUpdateMessage(): Single<UpdateMessageResponse>

    fun postLoginToken(destination: String): Single<LoginTokenResponse>

    fun getBasicRecipeIndices(
        id: Int,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Single<BasicRecipeIndexResponse>

    /**
     * Suspends and returns no value, so any fetched config is not handed back to the caller.
     */
    suspend fun fetchAndSaveReliefDiaryConfig()

    fun getReliefDiaryConfig(): Flow<BodyRecordsConfigs>

    fun getReliefDiaryConfigName(name: String): Flow<*>

    /**
     * config defaults to "body_weight", so a call that passes only timing reads that config.
     */
    fun getReliefDiaryConfigTiming(
        timing: Int,
        config: String = "body_weight"
    ): Flow<*>

    /**
     * Returns the whole Me record rather than just the changed field.
     */
    fun postMeManualRiceGram(riceGram: Int): Single<Me>

    fun getBodyRecordsCards(
        recordedOn: String,
        timing: String
    ): Flow<Response<CardResponse>>

    /**
     * The suspend body-record writes return Response<Void?>?. Callers must handle a null result as
     * well as check the status of a non-null Response.
     */
    suspend fun deleteBodyRecordsCards(id: Int): Response<Void?>?

    suspend fun patchBodyRecordsCards(
        id: Int,
        body: CardRequest
    ): Response<Void?>?

    suspend fun postBodyRecordsCards(
        body: CardRequest
    ): Response<Void?>?

    suspend fun getBodyRecordsBloodPressuresPagination(
        page: Int,
        perPage: Int,
        order: Order = Order.DESC,
        ignoreNoRecord: Boolean = false
    ): Response<BodyRecordsPagination>?

    suspend fun getBodyRecordsBodyWeightsPagination(
        page: Int,
        perPage: Int,
        order: Order = Order.DESC,
        ignoreNoRecord: Boolean = false
    ): Response<BodyRecordsPagination>?

    suspend fun fetchBloodPressure(date: String)

    fun postRegistrationsSignUp(uuid: String): Single<SignupResponse>

    fun getSearchDetailFromType(type: SearchDetailType): Flow<List<SearchDetail>>

    fun getSearchDetailIsSelected(type: SearchDetailType): Flow<List<SearchDetail>>

    /**
     * Only getBrateRen and getBrateRenCandidate return a value, as a Single. The put, post and
     * delete calls below return Completable and signal only completion or error.
     */
    fun getBrateRen(): Single<BrateRenResponse>

    fun putBrateRen(menuId: Int): Completable

    fun putBrateRenFinish(): Completable

    /**
     * Nullable Boolean, so a collector can see three states: true, false or null.
     */
    fun isChecked(key: String): Flow<Boolean?>

    fun postBrateRenRecipes(recipeId: Int): Completable

    fun deleteBrateRenRecipes(recipeId: Int): Completable

    /**
     * gram is nullable, so a food can be posted without an amount.
     */
    fun postBrateRenFoods(
        foodId: Int,
        gram: Int?
    ): Completable

    fun deleteBrateRenFoods(foodId: Int): Completable

    fun getBrateRenCandidate(recipeId: Int): Single<CandidateResponse>

    /**
     * The suspend form returns MenuSuggestions directly, while getBrateRenSuggestionsOld wraps
     * the same type in Single.
     */
    suspend fun getBrateRenSuggestions(geometries: List<KinuPhotoGeometryParameter> = emptyList()) : MenuSuggestions

    fun getBrateRenSuggestionsOld(geometries: List<KinuPhotoGeometryParameter> = emptyList()) : Single<MenuSuggestions>

    /**
     * page, perPage and q have no defaults, so every call must supply a query string.
     */
    fun getMyMenus(
        page: Int,
        perPage: Int,
        q: String,
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
    ): Single<Menus>

    fun getMenu(menuId: Int): Single<MenuResponse>

    fun deleteMenu(menuId: Int): Completable

    /**
     * Every filter is required, so a caller passes an empty array for each filter it does not use.
     * The result type is Recipes, the same as getRecipes.
     */
    fun getRecipesStatistics(
        query: String,
        negativeKeyword: String,
        dishTypes: Array<String>,
        cookingMethods: Array<CookingMethod>,
        symptoms: Array<Symptom>,
        checkMenuStageLimit: Boolean,
        cookingTimes: Array<CookingTimeRange>,
        allergen: Array<Allergen>,
        scenes: Array<String>,
        wideCategories: Array<String>,
        feelings: Array<String>
    ): Single<Recipes>

    /**
     * This overload sets one nutrition limit by name, with a display mode defaulting to
     * ManualNutritionStandardsDisplayMode.ALL.value. The next overload takes a whole
     * RequestManualNutritionStandards and has no mode parameter.
     */
    fun postManualNutritionStandards(
        nutritionName: String,
        maxIntake: Float,
        manualNutritionStandardsDisplayMode: String = ManualNutritionStandardsDisplayMode.ALL.value,
    ): Single<Me>

    fun postManualNutritionStandards(
        manualNutritionStandards: RequestManualNutritionStandards
    ): Single<Me>

    /**
     * Mirrors the post overloads: one name with a defaulted mode, or an array of names with no
     * mode argument.
     */
    fun deleteManualNutritionStandards(
        nutritionName: String,
        manualNutritionStandardsDisplayMode: String = ManualNutritionStandardsDisplayMode.ALL.value,
    ): Single<Me>

    fun deleteManualNutritionStandards(
        nutritionNames: Array<String>,
    ): Single<Me>

    fun postCalorificRatioOfOneMeal(
        calorificRatioOfOneMeal: Float,
    ): Single<Me>

    fun postGoikens(message: String, feature: String): Completable
}
