/*
 * Declares the Retrofit endpoints for bookmark boxes, which are folders of menu bookmarks, and for
 * single menu bookmarks. They cover listing, creating, renaming and recoloring boxes, and deleting
 * them. Further calls check a title for duplicates, move bookmarks into or out of a box, and trash
 * or remark a bookmark. Every call is a suspend function returning the parsed body directly, so
 * Retrofit raises an exception on a non-2xx reply. No call has a @Body, so even POST, PUT and
 * PATCH carry their values only in the path and query string. Each path begins with a slash, so it
 * resolves from the host root rather than under the base URL's path.
 */
package com.lorderel.android.syreren.syreren_network.menu_bookmarks

import com.lorderel.android.data.model.CheckBookmarkBoxNameDuplicatedResponse
import com.lorderel.android.data.model.MenuBookmarkBoxResponse
import com.lorderel.android.data.model.MenuBookmarkBoxes
import com.lorderel.android.syreren.syreren_network.menu.response.BookmarkMenusResponse
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The list-taking calls send menu_bookmark_ids[] once per element. For example, ids [3, 5] give
 * menu_bookmark_ids[]=3&menu_bookmark_ids[]=5 with the brackets percent-encoded, and an empty list
 * sends none. Each geometries entry becomes its own query parameter alongside page, per_page, q
 * and order_by. A key that repeats one of those names sends that parameter twice.
 */
interface ApiMenuBookmarksService {

    /**
     * メニューブックマークBOXに献立を追加する
     */
    @POST("/v1/menu_bookmark_folders/{id}/menus")
    suspend fun addMenuBookmarkToMenuBox(@Path("id") bookmarkBoxId: Int, @Query("menu_bookmark_ids[]") menuBookmarkIds: List<Int>): MenuBookmarkBoxResponse

    /**
     * 指定したブックマークボックス名が既に存在するか確認する
     */
    @GET("/v1/menu_bookmark_folders/title_exists")
    suspend fun checkDuplicateMenuBookmarkBoxName(@Query("title") title: String): CheckBookmarkBoxNameDuplicatedResponse

    /**
     * メニューブックマークBOXを新規作成する
     */
    @POST("/v1/menu_bookmark_folders")
    suspend fun createMenuBookmarkBox(@Query("title") boxName: String,@Query("color") colorName: String): MenuBookmarkBoxResponse

    /**
     * メニューブックマークBOXを削除する
     */
    @DELETE("/v1/menu_bookmark_folders/{id}/")
    suspend fun deleteMenuBookmarkBox(@Path("id") id:Int): MenuBookmarkBoxResponse

    /**
     * メニューブックマークBOXの名前と色を変更する
     */
    @PUT("/v1/menu_bookmark_folders/{original_id}/")
    suspend fun editMenuBookmarkBox(@Path("original_id") originalBookmarkBoxId: Int,@Query("title") boxName: String,@Query("color") colorName: String): MenuBookmarkBoxResponse

    /**
     * 入力したキーワードをもとにブックマークBoxに登録されていないメニューブックマークを取得する
     */
    @GET("/v1/menu_bookmark_folders/{id}/addable_bookmarks")
    suspend fun getBoxAddableMenuBookmarks(@Path("id") bookmarkBoxId:Int,
                                           @Query("page") page:Int,
                                           @Query("per_page") perPage:Int,
                                           @Query("q") q:String,
                                           @Query("order_by") order:String,
                                           @QueryMap geometries:Map<String,String>): BookmarkMenusResponse

    /**
     * ユーザーが作成したブックマークボックスの一覧を取得
     */
    @GET("/v1/menu_bookmark_folders")
    suspend fun getMenuBookmarkBoxes(@Query("page") page: Int,
                                     @Query("per_page") perPage: Int): MenuBookmarkBoxes

    /**
     * 指定したメニューブックマークBOXの献立を取得
     */
    @GET("/v1/menu_bookmark_folders/{id}/menus")
    suspend fun getMenuBoxBookmarks(@Path("id") bookmarkBoxId:Int,
                                    @Query("page") page:Int,
                                    @Query("per_page") perPage:Int,
                                    @Query("q") q:String,
                                    @Query("order_by") order:String,
                                    @QueryMap geometries:Map<String,String>): BookmarkMenusResponse

    /**
     * 指定したメニューブックマークに remark を行う
     */
    @PATCH("/v1/menu_bookmarks/{id}/remark")
    suspend fun patchRemarkMenuBookmark(@Path("id") menuBookmarkId: Int, @QueryMap geometries:Map<String,String>): Menu

    /**
     * 指定したメニューブックマークを削除する
     */
    @PATCH("/v1/menu_bookmarks/{id}/trash")
    suspend fun patchTrashMenuBookmark(@Path("id") menuBookmarkId: Int): Menu

    /**
     * メニューブックマークBOXから献立を削除する
     */
    @DELETE("/v1/menu_bookmark_folders/{id}/menus")
    suspend fun removeMenuBookmarkFromMenuBox(@Path("id") bookmarkBoxId: Int, @Query("menu_bookmark_ids[]") menuBookmarkIds:List<Int>): MenuBookmarkBoxResponse
}
