/*
 * Stores one memo meal for a draft as a Room row, holding optional text, raw photo bytes and a
 * photo URL, and links it to its DraftEvveVan through draftEvvevanId.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting the parent DraftEvveVan also deletes its memo rows through the cascade.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DraftEvveVan::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("draftEvvevanId"),
            onDelete = ForeignKey.CASCADE
        )]
)

/**
 * A null id lets Room assign one on insert, and type defaults to MEMO so callers need not set it.
 */
data class DraftEvveVanUserMemoMeal(
    @PrimaryKey(autoGenerate = true)
    override val id: Long? = null,
    val draftEvvevanId: Long? = null,
    override val evvevanDishId: Int? = null,
    val memo: String? = null,
    val photo: ByteArray? = null,
    val photoUrl: String? = null,
    override val type: DraftEvvevanMealEntityType = DraftEvvevanMealEntityType.MEMO,
) : DraftEvveVanMealEntity
