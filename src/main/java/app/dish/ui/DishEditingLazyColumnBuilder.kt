/*
 * Fills a lazy list with three items for nutrition, potion and note editing, all reading one
 * shared MutableState dish. Name, nutrition and potion edits replace the stored dish with a copy()
 * that changes one field, so other fields survive; note edits go only to onDescriptionChanged,
 * leaving dishState untouched here.
 */
package app.dish.ui

import androidx.compose.runtime.MutableState
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.model.EvvevanDishToEdit

/**
 * Content of the dish editing list: nutrition card, potion card and note card.
 */
private class DishEditingLazyColumnBuilder(
    private val dishState: MutableState<EvvevanDishToEdit>,
    private val potions: List<Potion>,
    private val potionDialogVisible: MutableState<Boolean>,
    private val onDescriptionChanged: (String) -> Unit,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        // Reading dishState inside the item keeps name, nutritions and image current after each
        // write.
        lazyColumn.item {
            val nutritions = dishState.value.nutritions
            val dishName = dishState.value.dishName
            val dishImageData = dishState.value.dishImageData
            EditNutritionCardEntry(
                dishName = dishName,
                nutritions = nutritions,
                onDishNameChanged = { x -> dishState.value = dishState.value.copy(dishName = x) },
                onNutritionsChanged = { x -> dishState.value = dishState.value.copy(nutritions = x) },
                dishImageData = dishImageData
            )
        }
        lazyColumn.item {
            val potion = dishState.value.potion
            // onDialogShow only sets potionDialogVisible to true via writeVisible; the dish
            // changes only through onPotionChanged.
            EditPotionCardEntry(
                initialPotion = potion,
                potions = potions,
                onPotionChanged = { x -> dishState.value = dishState.value.copy(potion = x) },
                onDialogShow = { EvvevanDishEditingDialog.writeVisible(potionDialogVisible, true) }
            )
        }
        // The note shows the external image URL but never writes it.
        lazyColumn.item {
            NoteCardEntry(
                noteValue = dishState.value.description,
                externalImageUrl = dishState.value.sourceUrlWhenUsingExternalImage,
                onNoteChanged = onDescriptionChanged
            )
        }
    }
}
