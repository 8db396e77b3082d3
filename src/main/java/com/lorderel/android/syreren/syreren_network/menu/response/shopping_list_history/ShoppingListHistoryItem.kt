package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

import com.squareup.moshi.Json

//買い物リスト履歴の一つのアイテムを表す
data class ShoppingListHistoryItem(
    val id: Int, //アイテムのid
    val name: String, //買い物アイテム名
    @Json(name = "quantity_in_words") val quantityInWords: String,
    val checked: Boolean, //チェックされているかどうか
    @Json(name = "shopping_group") val shoppingGroup: String, // 買い物グループ名
    @Json(name = "is_moderate_amount") val isModerateAmount: Boolean, //適量かどうか
    @Json(name = "shopping_list_history_id") val shoppingListHistoryId: Int //所属するShoppingListHistoryのID
)
