@file:JvmName("SearchDetailChipKt")

package com.lorderel.android.syreren.ui.common.search_detail

/**
 * Sets the detail of the chip, resolving the type from its key.
 */
fun com.lorderel.android.syreren.ui.common.search_detail.SearchDetailChip.applyDetail(
    key: String,
    type: String,
    ): kotlin.Unit =
    setDetail(key, com.lorderel.android.syreren.database.entity.SearchDetailType.fromKey(type)!!)
