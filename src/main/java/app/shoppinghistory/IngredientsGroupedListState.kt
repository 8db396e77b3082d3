/*
 * Turns shopping groups and their items into display sections, each with a header, a group color
 * and item rows. fromDataModels maps data-model groups and items into the network response types
 * and then calls buildGroupedStates, so both sources share one grouping path. Each section also
 * precomputes a plain-text form of its header and item labels.
 */
package app.shoppinghistory

import androidx.compose.ui.graphics.Color
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.ShoppingGroups
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.ShoppingItems
import theme2.SyrerenColors

data class IngredientsGroupedListState(
  val header: String,
  val headerColor: Color,
  val items: List<IngredientsState>,
) {
  /**
   * Computed once at construction; e.g. header "Meat" with labels "□ Beef 200g" and "☑ Egg 2"
   * gives "Meat", a blank line, then one label per line.
   */
  val text: String = "$header\n\n${items.joinToString("\n") { it.label }}"

  companion object {

    // データモデルを API レスポンスの型に変換してからグループ化する
    fun fromDataModels(
        shoppingGroup: List<com.lorderel.android.data.model.ShoppingGroups>,
        shoppingItems: List<com.lorderel.android.data.model.ShoppingItems>,
    ): List<IngredientsGroupedListState> {

        val responseGroups = shoppingGroup.map {
            ShoppingGroups(
                display_name = it.display_name,
                position = it.position,
                shopping_group = it.shopping_group
            )
        }

        val responseItems = shoppingItems.map {
            com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.ShoppingItems(
                checked = it.checked,
                id = it.id,
                is_moderate_amount = it.is_moderate_amount,
                name = it.name,
                quantity_in_words = it.quantity_in_words,
                shopping_group = it.shopping_group,
                shopping_list_history_id = 0
            )
        }

        return buildGroupedStates(responseGroups, responseItems)
    }

    // グループごとに、同じ shopping_group の材料をまとめる
    fun buildGroupedStates(
        shoppingGroups: List<ShoppingGroups>,
        shoppingItems: List<ShoppingItems>
    ): List<IngredientsGroupedListState> {
        // Sections follow the order of shoppingGroups, not their position field. A group with no
        // matching items gets an empty list, and items whose key matches no group are left out.
        // E.g. groups meat, fish with items a(meat), b(fish), c(meat) give meat [a, c], fish [b].
        return shoppingGroups.map { group ->
            IngredientsGroupedListState(
                header = group.display_name,
                headerColor = colorForGroup(group),
                items = shoppingItems
                    .filter { it.shopping_group == group.shopping_group }
                    .map          { IngredientsState.fromResponseItem(it) }
            )
        }
    }

    /**
     * Any key not listed here gets SyrerenColors.others_color.
     */
    private fun colorForGroup(group: ShoppingGroups) = when (group.shopping_group) {
        "vegetable_and_fruit" ->     SyrerenColors.vegetable_and_fruit_color
        "meat" ->                    SyrerenColors.meat_color
        "egg_and_milk" ->            SyrerenColors.eggs_and_milk_color
        "fish_and_seaweed" ->        SyrerenColors.fish_and_seaweed_color
        "bean_and_konjaku" ->        SyrerenColors.beans_and_konjaku_color
        "other" ->                   SyrerenColors.other_color
        else -> SyrerenColors.others_color
    }
  }
}
