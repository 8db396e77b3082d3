package com.lorderel.android.data.enums

/**
 * レシピの種類を表す列挙型。
 *
 * @property id 種類を一意に表す ID。
 * @property key 種類のキー。
 * @property displayName UI に表示する表示名。
 */
enum class RecipeType(val id: Int, val key: String, val displayName: String) {
    /**
     * Ids run 1 to 12, with Food at 100. They differ from ordinals, so look them up with findById.
     */
    CarbohydrateDish(1, "CARBOHYDRATE_DISH", "主食"),
    MainDish(2, "MAIN_DISH", "主菜"),
    CarbohydrateMainDish(3, "CARBOHYDRATE_MAIN_DISH", "主食/主菜"),
    SideDish(4, "SIDE_DISH", "副菜"),
    Soup(5, "SOUP", "汁もの"),
    Drink(6, "DRINK", "ドリンク"),
    Sauce(7, "SAUCE", "たれ・ソース"),
    Dressing(8, "DRESSING", "ドレッシング"),
    ColdDessert(9, "COLD_DESSERT", "冷たい菓子・デザート"),
    OtherDessert(10, "OTHER_DESSERT", "その他のおやつ・デザート"),
    SauceOrDressing(11, "SAUCE_OR_DRESSING", "たれ・ドレッシング"),
    Dessert(12, "DESSERT", "おやつ・デザート"),
    Food(100, "FOOD", "単品");

    companion object {
        /**
         * ID から該当する [RecipeType] を検索する。
         *
         * @param id 検索対象の ID。null の場合は null。
         * @return 一致する [RecipeType]、見つからない場合は null。
         */
        fun findById(id: Int?): RecipeType? {
            // Every id is non-null, so a null or unknown id gives null.
            return entries.firstOrNull { it.id == id }
        }

        /**
         * キーから該当する [RecipeType] を検索する。
         *
         * @param key 検索対象のキー。
         * @return 一致する [RecipeType]、見つからない場合は null。
         */
        fun findByKey(key: String?): RecipeType? {
            // Every key is non-null, so a null or unknown key gives null.
            return entries.firstOrNull { it.key == key }
        }
    }
}
