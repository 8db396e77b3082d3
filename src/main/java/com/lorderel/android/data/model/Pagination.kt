/*
 * Paging metadata with no Json annotations, so property names are the snake_case keys; adjacent
 * pages may be null.
 */
package com.lorderel.android.data.model

data class Pagination(
    val total_count: Int,
    val per_page: Int,
    val total_pages: Int,
    val current_page: Int,
    val next_page: Int?,
    val prev_page: Int?,
    val is_first_page: Boolean,
    val is_last_page: Boolean,
    val is_out_of_range: Boolean
)
