/*
 * Moshi-mapped creative record; most properties keep their snake_case JSON names, and only
 * photoUrls is renamed through @Json.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * Dates stay raw strings with no parsing, and ends_at is the only nullable one.
 */
data class Creative(
    /**
     * クリエイティブ作成日
     */
    val created_at: String,

    /**
     * 公開終了日
     */
    val ends_at: String?,

    /**
     * Creative ID
     */
    val id: Int,

    /**
     * クリエイティブラベル
     */
    val katgut_label: String,

    /**
     * Creative 名
     */
    val name: String,

    /**
     * 写真保存日時
     */
    val photo_saved_at: String,

    @Json(name = "photo_urls")
    val photoUrls: PhotoUrls,

    /**
     * 順序
     */
    val priority: Int,

    /**
     * 商品 ID
     */
    val product_id: Int,

    /**
     * 公開開始日
     */
    val starts_at: String,

    /**
     * 説明文
     */
    val text: String,

    /**
     * クリエイティブ更新日
     */
    val updated_at: String,

    /**
     * 遷移先URL
     */
    val url: String
) : KinuPhotoGeometryParameterBuildable
