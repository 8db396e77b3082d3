/*
 * Names the dietary concern groups; only NYUUGAN has members in DietaryConcern's map.
 */
package com.lorderel.android.data.enums

enum class DietaryConcernGroup {
    CANCER, PREGNANCY, DIALYSIS, DIGESTIVE, HEMO, SHINZONBYO, BOWEL, DIET, CKD, NYUUGAN, FRAIL
}
