/*
 * Lists three activity levels, each with a key, title, description and font name, and converts an
 * entry to the model type through its key.
 */
package com.lorderel.android.data.enums

enum class PhysicalActivity(val key: String, val title: String, val description: String, val fontName: String) {
    ExtremelyInactive("extremely_inactive", "あまり動かない（低い）", "継続的な活動時間が少なく1日の半分以上は座っている（多くの方が該当いたします）", "sit"),
    Sedentary("sedentary", "適度に動く（普通）", "通勤や仕事、家事などで1日に合計2時間程度、継続して体を動かしている", "walk"),
    ModeratelyActive("moderately_active", "よく動く（高い）", "仕事や家事、趣味などで頻繁に体を動かしている。またはスポーツなど活発な運動習慣を持っている", "run");

    /**
     * Builds the model only from this entry's key, so the title and description are not passed on.
     */
    fun toModel(): com.lorderel.android.data.model.PhysicalActivity {
        return com.lorderel.android.data.model.PhysicalActivity.createByKey(key)
    }

    companion object {
        /**
         * An unknown key silently becomes ExtremelyInactive. Call fromKeyOrNull when an unmatched
         * key must be told apart from a real match.
         */
        fun fromKey(key: String): PhysicalActivity {
            return fromKeyOrNull(key)
                ?: ExtremelyInactive
        }

        fun fromKeyOrNull(key: String): PhysicalActivity? {
            return values().firstOrNull { it.key == key }
        }
    }
}
