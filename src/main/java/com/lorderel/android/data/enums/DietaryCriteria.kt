/*
 * Pairs per-meal and per-day criteria with their string resource ids.
 */
package com.lorderel.android.data.enums

import res.AppStrings

enum class DietaryCriteria(val textStringResId: Int) {
    Meal(AppStrings.dietary_criteria_meal),
    Daily(AppStrings.dietary_criteria_daily),
}
