package com.lorderel.android.data.enums

import java.util.Locale

/**
 * 栄養素の種類（たんぱく質・脂質・炭水化物）を表す列挙型。
 *
 * 各栄養素のグラムとカロリー(kcal)の換算係数を持ち、%との相互変換を提供します。
 *
 * @property kcal 各栄養素 1g 当たりのカロリー。
 */
enum class PFC(val kcal: Float) {
    Protein(4.0f),
    Fat(9.0f),
    Carbon(4.0f);

    /**
     * パーセンテージからグラム値へ変換します。
     *
     * @param percent 変換元のパーセンテージ。
     * @param energy 総エネルギー(kcal)。
     * @return 変換後のグラム値。
     */
    fun toGram(percent: Float, energy: Float): Float {
        // For example, 30% of 2000 kcal as Protein is 0.3 × 2000 / 4 = 150 g.
        return percent / 100 * energy / kcal
    }

    /**
     * グラム値からパーセンテージへ変換します。
     *
     * @param gram 変換元のグラム値。
     * @param energy 総エネルギー(kcal)。
     * @return 変換後のパーセンテージ。
     */
    fun toPercent(gram: Float, energy: Float): Float {
        // This is the inverse of toGram. Float division means an energy of 0 gives Infinity or NaN
        // instead of throwing.
        return gram * kcal / energy * 100
    }

    companion object {
        /**
         * 文字列から対応する PFC を取得します。
         *
         * 大文字小文字を区別しません。一致するものがない場合は null を返します。
         *
         * @param name "protein", "fat", "carbon" のいずれか。
         * @return 対応する PFC、または見つからない場合は null。
         */
        fun fromString(name: String?): PFC? {
            // Lowercasing uses the default locale, so "PROTEIN" matches. A null name gives null.
            return when (name?.lowercase(Locale.getDefault())) {
                "protein" -> Protein
                "fat" -> Fat
                "carbon" -> Carbon
                else -> null
            }
        }
    }
}
