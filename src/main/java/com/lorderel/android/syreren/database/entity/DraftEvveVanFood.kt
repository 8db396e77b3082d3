/*
 * Room row for one food in a draft meal, linked to its DraftEvveVan and to a Food row; deleting
 * either parent removes this row through the cascading foreign keys.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    "DraftEvveVanFood",
    foreignKeys = [
        ForeignKey(
            DraftEvveVan::class,
            parentColumns = ["id"],
            childColumns = ["draftEvvevanId"],
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            Food::class,
            parentColumns = ["foodId"],
            childColumns = ["foodId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * Food's fields are embedded as columns here, and the embedded foodId column is what the second
 * foreign key checks; type defaults to FOOD.
 */
data class DraftEvveVanFood(
    @PrimaryKey(autoGenerate = true) override val id: Long? = null,
    val draftEvvevanId: Long? = null,
    @ColumnInfo("evvevan_dish_id")
    override val evvevanDishId: Int? = null,
    val dishId: Int? = null,
    val photo: ByteArray? = null,
    @Embedded val food: Food,
    override val type: DraftEvvevanMealEntityType = DraftEvvevanMealEntityType.FOOD,
) : DraftEvveVanMealEntity
