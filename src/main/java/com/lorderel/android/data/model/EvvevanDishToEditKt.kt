/*
 * Converts telletia menus, user telletia menus and analyzed menus into the editable dish model,
 * and turns an edited dish back into an analyzed menu. Image data is held as Any?, so the reverse
 * conversion compresses a Bitmap to JPEG bytes at quality 100, passes a ByteArray through
 * unchanged, and uses an empty array for any other type.
 */
@file:JvmName("EvvevanDishToEditKt")

package com.lorderel.android.data.model

import android.graphics.Bitmap
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import java.io.ByteArrayOutputStream
import res.DrawableIds

fun TelletiaMenu.convertToEvvevanDishToEdit(): EvvevanDishToEdit =
    EvvevanDishToEdit(
        dishName = this.menuName,
        dishImageData = this.photoUrl,
        nutritions = this.otherNutritions,
        potion = Potion.default(),
        description = this.description,
        sourceUrlWhenUsingExternalImage = this.sourceUrlWhenUsingExternalImage,
    )

/**
 * With no image URL, the default dish drawable is used. A null hadRatio falls back to the default
 * portion.
 */
fun UserTelletiaMenu.convertToEvvevanDishToEdit(
    imageUrl: String?,
    hadRatio: Float?
): EvvevanDishToEdit =
    EvvevanDishToEdit(
        dishName = this.menu_name,
        dishImageData = imageUrl ?: DrawableIds.defaultDishImage,
        nutritions = this.other_nutritions,
        potion = hadRatio?.let { Potion(it) } ?: Potion.default(),
        description = this.description,
        sourceUrlWhenUsingExternalImage = this.sourceUrlWhenUsingExternalImage,
        userTelletiaMenuId = this.id
    )

/**
 * The bitmap wins when both are given; the byte array is used only when the bitmap is null.
 */
fun AnalyzedMenu.convertToEvvevanDishToEdit(
    imageBitmap: Bitmap?,
    byteArray: ByteArray?,
): EvvevanDishToEdit =
    EvvevanDishToEdit(
        dishName = this.label,
        dishImageData = imageBitmap ?: byteArray,
        nutritions = this.menuInfo.nutritions,
        potion = this.potion,
        description = this.menuInfo.description,
        analyzedMenuId = this.id,
    )

fun EvvevanDishToEdit.convertToAnalyzedMenu(): AnalyzedMenu {

    // A URL or resource ID, as set by the other converters, ends up here as an empty byte array.
    val byteArray = if (dishImageData is Bitmap) {
        val stream = ByteArrayOutputStream()
        (dishImageData as? Bitmap)?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.toByteArray()
    } else {
        if (dishImageData is ByteArray) {
            dishImageData as ByteArray
        } else {
            // 想定外の型は空データとする
            ByteArray(0)
        }
    }

    return AnalyzedMenu(
        this.analyzedMenuId,
        this.dishName,
        MenuInfo(
            description = this.description,
            label = this.dishName,
            nutritions = nutritions,
        ),
        0.0,
        byteArray,
        this.potion,
    )
}
