@file:JvmName("SearchDetailAppCompatCheckBoxKt")

package com.lorderel.android.syreren.ui.common.search_detail

/**
 * Sets the detail, resolving the type from its key.
 */
fun com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox.applyDetail(key: String, type: String): kotlin.Unit =
    setDetail(key, com.lorderel.android.syreren.database.entity.SearchDetailType.fromKey(type)!!)
