/*
 * Declares the Retrofit calls for searching the meal catalog, analysing a photo, and storing,
 * listing, reading and changing the user's saved meal records. A typical path starts with a
 * catalog search or an image analysis. createTelletiaMeal then stores the chosen menu's name and
 * nutrients. Saved records are read back through the paged history or by their saved id, and
 * updateTelletiaMeal overwrites one of them. createTelletiaMeal and updateTelletiaMeal share one
 * list of query names. The path /v1/telletia/meal serves both the search (GET) and the creation
 * (POST).
 */
package com.lorderel.android.syreren.syreren_network.evvevan.telletia

import okhttp3.MultipartBody
import com.lorderel.android.data.model.TelletiaImageAnalysedResult
import com.lorderel.android.data.model.TelletiaMenu
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.data.model.UserTelletiaMenusHistoryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.PUT

/**
 * Retrofit builds the implementation at runtime from these annotations. Each method is a suspend
 * function returning Response, so a non-2xx status comes back as a value that the caller must
 * check with isSuccessful, while connection failures still throw. Every path begins with a slash,
 * so it resolves against the host root of the base URL, and any path segment in that base URL is
 * dropped. Float query values are written with their toString form, so 12.5f goes out as 12.5 and
 * 0f as 0.0.
 */
interface ApiTelletiaService {
    /**
     * Searches the catalog one page at a time. Retrofit leaves out a query parameter whose value
     * is null, so a null mealType sends no meal_type at all. An empty sort string, the default in
     * GetTelletiaMenuRequest, still goes out as sort= with no value. With page 2 and perPage 20
     * the query includes page=2&per_page=20. The result is only the list of menus on that page.
     */
    @GET("/v1/telletia/meal")
    suspend fun getTelletiaMenu(
        @Query("keyword") keyword: String,
        @Query("meal_type") mealType: String?,
        @Query("timing") timing: String,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<List<TelletiaMenu>>

    /**
     * The multipart body is expected to come from PostTelletiaImageBody.toMultiPartBody, whose
     * part names the server reads.
     */
    @POST("/v1/telletia/image_analysis")
    suspend fun getTelletiaImageAnalysis(@Body body: MultipartBody): Response<TelletiaImageAnalysedResult>

    /**
     * Lists the user's saved menus page by page, with page and per_page taken from
     * GetUserTelletiaMenusHistoryRequest.
     */
    @GET("/v1/user_telletia_menus")
    suspend fun getUserTelletiaMenusHistory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<UserTelletiaMenusHistoryResponse>

    /**
     * The id here is the user's saved record id, not the catalog menu_id used by
     * createTelletiaMeal.
     */
    @GET("/v1/user_telletia_menus/{id}")
    suspend fun getUserTelletiaMenu(
        @Path("id") telletiaMenuId: String,
    ): Response<UserTelletiaMenu>

    /**
     * Every field, including all nutrient values, travels as a query parameter rather than a body.
     * recordType should be a UserTelletiaMenuRecordType value string such as "meal" or "image".
     */
    @POST("/v1/telletia/meal")
    suspend fun createTelletiaMeal(
        @Query("record_type")
        recordType: String,
        @Query("menu_id")
        menuId: String,
        @Query("menu_name")
        menuName: String,
        @Query("description")
        description: String,
        @Query("store_name")
        storeName: String,

        @Query("image_url")
        imageUrl: String,
        @Query("source_url")
        sourceUrl: String,
        @Query("source_image_url")
        sourceImageUrl: String,

        @Query("calorie")
        calorie: Float,
        @Query("protein")
        protein: Float,
        @Query("lipid")
        lipid: Float,
        @Query("carbohydrate")
        carbohydrate: Float,
        @Query("salt_amount")
        saltAmount: Float,
        @Query("available_carbohydrate")
        availableCarbohydrate: Float,
        @Query("fiber")
        fiber: Float,
        @Query("kalium")
        kalium: Float,
        @Query("calcium")
        calcium: Float,
        @Query("magnesium")
        magnesium: Float,
        @Query("phosphorus")
        phosphorus: Float,
        @Query("iron")
        iron: Float,
        @Query("zinc")
        zinc: Float,
        @Query("copper")
        copper: Float,
        @Query("selenium")
        selenium: Float,
        @Query("molybdenum")
        molybdenum: Float,
        @Query("vitamin_a")
        vitaminA: Float,
        @Query("vitamin_d")
        vitaminD: Float,
        @Query("vitamin_e")
        vitaminE: Float,
        @Query("vitamin_b1")
        vitaminB1: Float,
        @Query("vitamin_b2")
        vitaminB2: Float,
        @Query("vitamin_b6")
        vitaminB6: Float,
        @Query("vitamin_b12")
        vitaminB12: Float,
        @Query("folate")
        folate: Float,
        @Query("vitamin_c")
        vitaminC: Float,
        @Query("alcohol")
        alcohol: Float,
        @Query("n3_fatty_acid")
        n3FattyAcid: Float,
        @Query("n6_fatty_acid")
        n6FattyAcid: Float,
        @Query("saturated_fat")
        saturatedFat: Float,
        @Query("cholesterol")
        cholesterol: Float,
        @Query("trans_fatty_acid")
        transFattyAcid: Float,
    ): Response<UserTelletiaMenu>

    /**
     * The query parameters must stay in step with createTelletiaMeal. The path id picks the saved
     * record to change, and menu_id still names the catalog menu.
     */
    @PUT("/v1/user_telletia_menus/{id}")
    suspend fun updateTelletiaMeal(
        @Path("id")
        userTelletiaMenuId: String,
        @Query("record_type")
        recordType: String,
        @Query("menu_id")
        menuId: String,
        @Query("menu_name")
        menuName: String,
        @Query("description")
        description: String,
        @Query("store_name")
        storeName: String,

        @Query("image_url")
        imageUrl: String,
        @Query("source_url")
        sourceUrl: String,
        @Query("source_image_url")
        sourceImageUrl: String,
        @Query("calorie")
        calorie: Float,
        @Query("protein")
        protein: Float,
        @Query("lipid")
        lipid: Float,
        @Query("carbohydrate")
        carbohydrate: Float,
        @Query("salt_amount")
        saltAmount: Float,
        @Query("available_carbohydrate")
        availableCarbohydrate: Float,
        @Query("fiber")
        fiber: Float,
        @Query("kalium")
        kalium: Float,
        @Query("calcium")
        calcium: Float,
        @Query("magnesium")
        magnesium: Float,
        @Query("phosphorus")
        phosphorus: Float,
        @Query("iron")
        iron: Float,
        @Query("zinc")
        zinc: Float,
        @Query("copper")
        copper: Float,
        @Query("selenium")
        selenium: Float,
        @Query("molybdenum")
        molybdenum: Float,
        @Query("vitamin_a")
        vitaminA: Float,
        @Query("vitamin_d")
        vitaminD: Float,
        @Query("vitamin_e")
        vitaminE: Float,
        @Query("vitamin_b1")
        vitaminB1: Float,
        @Query("vitamin_b2")
        vitaminB2: Float,
        @Query("vitamin_b6")
        vitaminB6: Float,
        @Query("vitamin_b12")
        vitaminB12: Float,
        @Query("folate")
        folate: Float,
        @Query("vitamin_c")
        vitaminC: Float,
        @Query("alcohol")
        alcohol: Float,
        @Query("n3_fatty_acid")
        n3FattyAcid: Float,
        @Query("n6_fatty_acid")
        n6FattyAcid: Float,
        @Query("saturated_fat")
        saturatedFat: Float,
        @Query("cholesterol")
        cholesterol: Float,
        @Query("trans_fatty_acid")
        transFattyAcid: Float,
    ): Response<UserTelletiaMenu>
}
