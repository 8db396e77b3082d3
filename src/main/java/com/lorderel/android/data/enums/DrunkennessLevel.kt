/*
 * Drinking-amount levels identified by a raw key; None stands for a no-drink day.
 */
package com.lorderel.android.data.enums

enum class DrunkennessLevel(val key: String, label: String) {
    None("none", "休肝"),
    TooMuch("too_much", "飲み過ぎ"),
    SoSo("soso", "ほろ酔い"),
    Little("little", "まあまあ"),
    ;

    companion object {
        /**
         * Exact key match; unknown keys give null.
         */
        fun fromKey(key: String): DrunkennessLevel? {
            return values().find { it.key == key }
        }
    }
}
