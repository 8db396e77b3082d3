package com.lorderel.android.data.enums.tabering.evvevan

enum class EvvevanDishType(val value: String) {
    RECIPE("Recipe"),
    FOOD("Food"),
    FOOD_WEIGHT("FoodWeight"),
    USER_WEIGHTED_FOOD("UserWeightedFood"),
    /**
     * The value differs from the name here: "UserTelletiaMenu".
     */
    TELLETIA_MENU("UserTelletiaMenu")
}
