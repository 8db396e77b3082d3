/*
 * Plain immutable record of a dish type tag; only display_name may be null.
 */
package com.lorderel.android.data.model

data class DishType(
    val created_at: String,
    val display_name: String?,
    val id: Int,
    val key: String,
    val name: String,
    val tag_group_id: Int,
    val tag_type: String,
    val updated_at: String
)
