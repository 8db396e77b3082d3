/*
 * Holds Japanese messages about adding a recipe to the menu in progress: already added, full,
 * degrees of exceeding criteria, or fitting.
 */
package com.lorderel.android.data.enums

enum class BrateRenCandidate(val rawValue: String) {
    IsAlreadyAdded("作成中の献立帳に追加されています"),
    IsReachedDishCountLimit("作成中の献立帳に、これ以上レシピが入りません"),
    IsRatherExceedAnyNutrition("作成中の献立の食事基準をややオーバーします"),
    IsExceedAnyNutrition("作成中の献立の食事基準を上回っています"),
    IsPrettyExceedAnyNutrition("作成中の献立の食事基準をかなりオーバーします"),
    IsShortAnyNutrition("作成中の献立の食事基準に収まります")
    ;
}
