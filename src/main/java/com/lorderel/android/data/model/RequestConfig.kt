/*
 * Pairs an item name with its list of timing names, without JSON annotations.
 */
package com.lorderel.android.data.model

data class RequestConfig(
    val item: String,
    val timing: List<String>
)
