/*
 * Marker type with no methods, so nothing is injected through it.
 */
package com.lorderel.android.syreren.ui.common.chipgroup;

public interface SymptomConditionHorizontalChipGroup_GeneratedInjector {
}
