/*
 * Represents one shopping-list ingredient row and builds its checkbox-style text label; two
 * factories map either a network response item or a data-model item onto the same fields.
 */
package app.shoppinghistory

import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.ShoppingItems

data class IngredientsState(
    val id: Int,
    val checked: Boolean,
    val title: String,
    val unit: String,
  ) {
    /**
     * Built once from checked; e.g. title "Egg" and unit "2" give "☑ Egg 2" when checked and "□
     * Egg 2" otherwise.
     */
    val label: String =
        if (checked){
            "☑ $title $unit"
        } else {
            "□ $title $unit"
        }

    companion object {
        // API レスポンスの材料から生成する
        fun fromResponseItem(shoppingItems: ShoppingItems): IngredientsState {
          return IngredientsState(
              id = shoppingItems.id,
              checked = shoppingItems.checked,
              title = shoppingItems.name,
              unit = shoppingItems.quantity_in_words,
          )
        }
        // データモデルの材料から生成する
        fun fromDataItem(shoppingItems: com.lorderel.android.data.model.ShoppingItems): IngredientsState =
            IngredientsState(
                id = shoppingItems.id,
                checked = shoppingItems.checked,
                title = shoppingItems.name,
                unit = shoppingItems.quantity_in_words,
            )
    }
}
