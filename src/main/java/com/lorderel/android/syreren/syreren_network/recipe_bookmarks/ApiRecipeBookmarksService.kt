/*
 * Declares the HTTP calls for saved recipes and for the folders ('boxes') that group them, as
 * suspend functions that Retrofit turns into requests. Bookmarks are listed, created, re-marked,
 * trashed and checked for folder membership. Folders are paged, created, edited, deleted,
 * name-checked, and filled or emptied. Every argument travels in the path or the query string;
 * none is sent in a body. Because these suspend functions return plain types rather than Response,
 * Retrofit throws HttpException on a non-2xx status.
 */
package com.lorderel.android.syreren.syreren_network.recipe_bookmarks

import com.lorderel.android.data.model.BookmarkRecipesResponse
import com.lorderel.android.data.model.CheckBookmarkBoxNameDuplicatedResponse
import com.lorderel.android.data.model.CheckExistInBoxResponse
import com.lorderel.android.data.model.RecipeBookmarkBoxResponse
import com.lorderel.android.data.model.RecipeBookmarkBoxes
import com.lorderel.android.data.model.RecipeBookmarkResponse
import com.lorderel.android.data.model.RecipeBookmarksResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service of the recipe bookmarks and bookmark boxes, created by ServiceModule. Its calls
 * are declared with the bookmark repositories that make them (recipe_bookmarks, recipe_bookmark_box).
 */
interface ApiRecipeBookmarksService {

    /**
     * The leading slash resolves against the base URL's host and drops any path the base URL has.
     * dish_types[] is repeated once per array element, so the default empty array adds none. Each
     * geometries entry becomes its own query parameter.
     */
    @GET("/v1/recipe_bookmarks")
    suspend fun getRecipeBookmarks(@Query("page") pageNo: Int,
                                   @Query("per_page") perPage: Int,
                                   @Query("q") q: String,
                                   @Query("order_by") order: String,
                                   @QueryMap geometries: Map<String, String>,
                                   @Query("dish_types[]") dishTypes: Array<String> = emptyArray()): RecipeBookmarksResponse

    /**
     * The recipe id goes in the query string even though this is a POST. The Unit return reports
     * only success or a thrown failure.
     */
    @POST("/v1/recipe_bookmarks")
    suspend fun postRecipeBookmarks(@Query("recipe_id") recipeId: Int)

    /**
     * This call sends no body, so whatever it changes is carried only by the geometries entries as
     * query parameters.
     */
    @PATCH("/v1/recipe_bookmarks/{id}/remark")
    suspend fun patchRemarkRecipeBookmark(@Path("id") recipeBookmarkId: Int, @QueryMap geometries: Map<String, String>)

    /**
     * Unlike the remark call, this returns the bookmark parsed from the response.
     */
    @PATCH("/v1/recipe_bookmarks/{id}/trash")
    suspend fun patchTrashRecipeBookmark(@Path("id") recipeBookmarkId: Int): RecipeBookmarkResponse

    @GET("/v1/recipe_bookmarks/{id}/is_saved_to_folder")
    suspend fun checkRecipeAddedToBox(@Path("id") recipeBookmarkId: Int): CheckExistInBoxResponse

    @GET("/v1/recipe_bookmark_folders")
    suspend fun getRecipeBookmarkBoxes(@Query("page") pageNo: Int,
                                       @Query("per_page") perPage: Int): RecipeBookmarkBoxes

    /**
     * Title and colour name are sent as query parameters, so Retrofit URL-encodes them.
     */
    @POST("/v1/recipe_bookmark_folders")
    suspend fun createRecipeBookmarkBox(@Query("title") boxName: String, @Query("color") colorName: String): RecipeBookmarkBoxResponse

    /**
     * The path keeps its trailing slash, and original_id picks the folder to edit.
     */
    @PUT("/v1/recipe_bookmark_folders/{original_id}/")
    suspend fun editRecipeBookmarkBox(@Path("original_id") originalBookmarkBoxId: Int, @Query("title") boxName: String, @Query("color") colorName: String): RecipeBookmarkBoxResponse

    @DELETE("/v1/recipe_bookmark_folders/{id}/")
    suspend fun deleteRecipeBookmarkBox(@Path("id") id: Int): RecipeBookmarkBoxResponse

    /**
     * This call queries by the title alone, with no folder id, so the check cannot exclude the
     * folder being renamed.
     */
    @GET("/v1/recipe_bookmark_folders/title_exists")
    suspend fun checkDuplicateRecipeBookmarkBoxName(@Query("title") title: String): CheckBookmarkBoxNameDuplicatedResponse

    /**
     * Paging, search, order and geometry filters have the same shape as getRecipeBookmarks, but
     * results are limited to one folder's recipes.
     */
    @GET("/v1/recipe_bookmark_folders/{id}/recipes")
    suspend fun getRecipeBoxBookmarks(@Path("id") boxId: Int,
                                      @Query("page") pageNo: Int,
                                      @Query("per_page") perPage: Int,
                                      @Query("q") q: String,
                                      @Query("order_by") order: String,
                                      @QueryMap geometries: Map<String, String>): BookmarkRecipesResponse

    /**
     * This takes the same parameters as getRecipeBoxBookmarks but returns bookmarks that can still
     * be added to the folder.
     */
    @GET("/v1/recipe_bookmark_folders/{id}/addable_bookmarks")
    suspend fun getBoxAddableRecipeBookmarks(@Path("id") boxId: Int,
                                             @Query("page") page: Int,
                                             @Query("per_page") perPage: Int,
                                             @Query("q") q: String,
                                             @Query("order_by") order: String,
                                             @QueryMap recipeGeometryQueryMap: Map<String, String>): BookmarkRecipesResponse

    /**
     * recipe_bookmark_ids[] repeats once per list element, so adding three bookmarks sends three
     * parameters, and an empty list sends none.
     */
    @POST("/v1/recipe_bookmark_folders/{id}/recipes")
    suspend fun addRecipeBookmarkToRecipeBox(@Path("id") bookmarkBoxId: Int, @Query("recipe_bookmark_ids[]") recipeBookmarkIds: List<Int>): RecipeBookmarkBoxResponse

    /**
     * A DELETE with the same query shape as the add call, so a whole list is removed in one
     * request.
     */
    @DELETE("/v1/recipe_bookmark_folders/{id}/recipes")
    suspend fun removeRecipeBookmarkFromRecipeBox(@Path("id") bookmarkBoxId: Int, @Query("recipe_bookmark_ids[]") recipeBookmarkIds: List<Int>): RecipeBookmarkBoxResponse
}
